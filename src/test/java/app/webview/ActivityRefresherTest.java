/*
 * ActivityRefresher acts on an activity by mode: 0 finishes it, 1 moves its task to the back, 2
 * recreates it. PageActivity counts recreate and moveTaskToBack calls instead of performing them.
 * The test shows that once the activity is finishing, modes 1 and 2 do nothing.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityRefresherTest {
    /** A page screen that counts how it is refreshed or sent back. */
    public static class PageActivity extends Activity {
        int recreated;
        int movedBack;

        /**
         * Counting without calling super keeps the same instance alive, so the later modes run
         * against it.
         */
        @Override
        public void recreate() {
            recreated++;
        }

        @Override
        public boolean moveTaskToBack(boolean nonRoot) {
            movedBack++;
            return true;
        }
    }

    @Test
    public void eachModeFinishesSendsBackOrRefreshesThePage() {
        PageActivity page = Robolectric.buildActivity(PageActivity.class).setup().get();
        new ActivityRefresher(page, 2).run();
        new ActivityRefresher(page, 1).run();
        assertEquals(1, page.recreated);
        assertEquals(1, page.movedBack);

        // After mode 0 finishes the page, running modes 2 and 1 again leaves both counters at 1.
        new ActivityRefresher(page, 0).run();
        assertTrue(page.isFinishing());
        new ActivityRefresher(page, 2).run();
        new ActivityRefresher(page, 1).run();
        assertEquals(1, page.recreated);
        assertEquals(1, page.movedBack);
    }
}
