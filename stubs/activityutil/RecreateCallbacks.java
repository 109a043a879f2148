// Stand-in for AndroidX core's ActivityRecreator lifecycle callbacks: the activity being recreated and its token.
package activityutil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    /** The token of the activity being recreated, set on the main thread once the relaunch is asked for. */
    public Object activity;
    /** The activity being recreated, until it is destroyed. */
    public Activity target;

    public RecreateCallbacks(Activity target) {
        this.target = target;
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == target) {
            target = null;
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }
}
