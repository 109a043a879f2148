// Stand-in for AndroidX core's ActivityRecreator lifecycle callbacks: activity holds the token being recreated.
package activityutil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Every callback is empty here, while AndroidX's track the activity being recreated.
 */
public class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object activity;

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

    @Override
    public void onActivityDestroyed(Activity a) {
    }
}
