package app.activity;

import android.app.Activity;

/**
 * Screens that hand their page to the float window: the screen's task goes to the background,
 * where the float window stays shown.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void process(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.moveTaskToBack(true);
        }
    }
}
