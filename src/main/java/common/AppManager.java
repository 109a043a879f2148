package common;

import android.app.Activity;

/**
 * Keeps the activity that was resumed most recently.
 */
public final class AppManager {
    public static Activity currentActivity;

    private AppManager() {
    }
}
