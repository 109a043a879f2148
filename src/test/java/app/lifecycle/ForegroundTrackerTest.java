/*
 * Drives the application's foreground and background tracking through real activity lifecycles
 * under Robolectric, against a local API server. The first test opens the floating web window with
 * an icon click. It then checks four steps: the first started activity reports the user online
 * once and shows the window; stopping that activity clears startTime, detaches the window, clears
 * the auto-recover flag and stores a lock start time; and a restart with the auto-recover flag set
 * reattaches the window. The second test checks that the online-status reply updates only the
 * friends the server lists and stores the PC-session flag. Both tests set a uid, a token and
 * ConnectionHolder.state.b, and reset the state and server in finally.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.chat.base.R;
import com.chat.base.config.AppConfig;
import com.chat.base.config.PreferenceStore;
import com.xbd.tsdd.TSApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.dispatch.DelegateHolder;
import appcontext.AppContextHolder;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import java.util.List;
import java.util.Map;
import app.webview.FixedFloatHelper;
import app.webview.FloatWindowController;
import app.webview.WebIconClickListener;
import floatwindow.FloatWebWindow;
import s3.ConnectionHolder;
import server.ApiServer;
import server.Requests;

@RunWith(RobolectricTestRunner.class)
@Config(application = TSApplication.class)
public class ForegroundTrackerTest {
    @Test
    public void foregroundReportsOnlineAndRestoresTheFloatWindowThatTheBackgroundDismissed() throws Exception {
        ApiServer server = Requests.startServer();
        TSApplication app = (TSApplication) RuntimeEnvironment.getApplication();
        FloatWindowController controller = FixedFloatHelper.instance;
        try {
            // The uid is the prefix of the per-user preference keys used below, such as
            // u1_float_window_need_recover.
            AppConfig.setUid("u1");
            AppConfig.setToken("t1");
            ConnectionHolder.state.b = true;
            WebIconClickListener icon = new WebIconClickListener(app);
            icon.helperHolder = new DelegateHolder(app, 0);
            View webIv = new View(app);
            webIv.setId(R.id.webIv);
            // Clicking a view with id R.id.webIv makes the listener create the floating web window
            // on the shared FixedFloatHelper controller, whose container is then checked for
            // attachment.
            icon.onClick(webIv);
            View window = ((FloatWebWindow) controller.webWindow).container;
            // Setting this flag before any activity starts is what the later assertion that the
            // window is attached relies on.
            PreferenceStore.getInstance().putBoolean("u1_float_window_need_recover", true);

            ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
            assertTrue(app.startTime > 0);
            // The online report is sent asynchronously, so this loop polls up to 500 times at 10
            // ms (about five seconds). It idles the main looper on each pass so that posted
            // callbacks run, and it stops once one report has arrived.
            for (int i = 0; i < 500 && server.onlineReports.get() == 0; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // One more idle lets main-thread work queued after the report run before the
            // assertions.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, server.onlineReports.get());
            assertTrue(window.isAttachedToWindow());

            // Pausing and stopping the only activity moves the app into the background.
            screen.pause().stop();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, app.startTime);
            assertFalse(window.isAttachedToWindow());
            assertFalse(PreferenceStore.getInstance().getBoolean("u1_float_window_auto_recover"));
            assertTrue(PreferenceStore.getInstance().getLong("lock_start_time") > 0);

            // The background step cleared this flag, so it is set again to let the next start
            // restore the window.
            PreferenceStore.getInstance().putBoolean("u1_float_window_auto_recover", true);
            screen.start();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(window.isAttachedToWindow());
        } finally {
            ConnectionHolder.state.b = false;
            // Clearing webWindow keeps this test's window from staying on the shared controller.
            controller.webWindow = null;
            server.stop();
        }
    }

    @Test
    public void theOnlineReportsAnswerMarksOnlyTheFriendsThatReportedOnlineAndThePcSession() throws Exception {
        ApiServer server = Requests.startServer();
        try {
            AppConfig.setUid("u2");
            AppConfig.setToken("t1");
            ConnectionHolder.state.b = true;
            // The friend sync returns f1 and f2, but only f1 is listed as online, and the PC
            // session is reported online.
            server.syncLists.put("friend/sync", List.of(Map.of("uid", "f1"), Map.of("uid", "f2")));
            server.onlineUids.add("f1");
            server.pcOnline = true;
            WKChannel[] friends = {new WKChannel("f1", (byte) 1), new WKChannel("f2", (byte) 1)};
            for (WKChannel friend : friends) {
                friend.channelName = friend.channelID;
                friend.follow = 1;
                friend.status = 1;
                // Friends start with the opposite of the expected state (f1 offline, f2 online),
                // so the assertions show the reply turning f1 on and f2 off.
                friend.online = friend == friends[1] ? 1 : 0;
                WKIM.getInstance().getChannelManager().saveOrUpdateChannel(friend);
            }
            Robolectric.buildActivity(Activity.class).setup();
            // The update follows an asynchronous request, so the test polls until f1 is marked
            // online.
            Requests.until(() -> friends[0].online == 1);
            assertEquals(1, friends[0].online);
            assertEquals(0, friends[1].online);
            // The PC flag is read straight from the shared preferences file, under the
            // uid-prefixed key u2_pc_online.
            assertEquals(1, AppContextHolder.instance.getContext().getSharedPreferences(PreferenceStore.NAME, 0).getInt("u2_pc_online", 0));
        } finally {
            ConnectionHolder.state.b = false;
            server.stop();
        }
    }
}
