// Stand-in for AndroidX core's ActivityRecreator.LifecycleCheckCallbacks: the callbacks of the activity being recreated.
package app.relaunch;

import android.app.Activity;

import activityutil.RecreateCallbacks;

public class RelaunchCallbacks extends RecreateCallbacks {
    public final Activity target;

    public RelaunchCallbacks(Activity target) {
        this.target = target;
    }
}
