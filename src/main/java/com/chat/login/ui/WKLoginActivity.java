package com.chat.login.ui;

import android.app.Activity;

/**
 * The login screen. delayedAction is the work that it posts to run a moment after it is shown.
 */
public class WKLoginActivity extends Activity {
    public Runnable delayedAction;

    /** Runs the screen's delayed action once. */
    public static void runDelayedAction(WKLoginActivity activity) {
        Runnable action = activity.delayedAction;
        activity.delayedAction = null;
        if (action != null) {
            action.run();
        }
    }
}
