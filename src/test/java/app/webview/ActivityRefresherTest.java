package app.webview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityRefresherTest {
    @Test
    public void refreshRecreatesThePageAndModeZeroFinishesIt() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity page = controller.get();
        new ActivityRefresher(page, 2).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isDestroyed());
        assertNotSame(page, controller.get());
        assertFalse(controller.get().isFinishing());

        new ActivityRefresher(controller.get(), 0).run();
        assertTrue(controller.get().isFinishing());
    }
}
