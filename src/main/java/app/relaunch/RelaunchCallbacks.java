package app.relaunch;

import android.app.Activity;

import activityutil.RecreateCallbacks;

/**
 * The lifecycle callbacks that follow an activity while it is relaunched.
 */
public final class RelaunchCallbacks extends RecreateCallbacks {
    public RelaunchCallbacks(Activity activity) {
        super(activity);
    }
}
