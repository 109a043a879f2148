/*
 * Checks, under Robolectric with the real application class, that each activity taken through
 * setup becomes AppManager.currentActivity and that only the tab screen fires the
 * update_underage_config endpoint. A recording endpoint is registered on the shared hub and a
 * local API server is started before any activity is built. Both are removed in finally so later
 * tests don't inherit them.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.dispatch.DelegateHolder;
import com.chat.uikit.TabActivity;
import com.xbd.tsdd.MainActivity;
import com.xbd.tsdd.TSApplication;
import common.AppManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import runner.AppTestRunner;
import server.ApiServer;
import server.Requests;

@RunWith(AppTestRunner.class)
@Config(application = TSApplication.class)
public class ActivityLifecycleListenerTest {
    @Test
    public void resumedActivityBecomesCurrentAndTabScreenRefreshesUnderageConfig() throws Exception {
        List<Object> calls = new ArrayList<>();
        // The handler only appends to the list, so the list's contents show how many refreshes
        // ran.
        DelegateHolder.hub.registerEndpoint("update_underage_config", "", 0, data -> calls.add("refresh"));
        // The tab screen's my tab asks the server for the user's info.
        ApiServer server = Requests.startServer();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertSame(main, AppManager.currentActivity);
            // Opening MainActivity alone must not trigger a refresh.
            assertEquals(0, calls.size());

            TabActivity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
            assertSame(tab, AppManager.currentActivity);
            assertEquals(List.of("refresh"), calls);
        } finally {
            // Unregistering here keeps the recording handler from receiving calls made by other
            // tests that share the hub.
            DelegateHolder.hub.unregisterEndpoint("update_underage_config");
            server.stop();
        }
    }
}
