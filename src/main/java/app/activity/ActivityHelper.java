package app.activity;

import android.app.Activity;

/**
 * Moves a screen out of the way without ending it.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Puts the activity's task behind the others, so that what is under it shows; the activity stays. */
    public static void process(Activity activity) {
        if (activity != null) {
            activity.moveTaskToBack(true);
        }
    }
}
