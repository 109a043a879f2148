/*
 * Keeps a record of which activity is in the foreground. On every resume it stores the activity in
 * shared global slots. When the resumed activity is exactly TabActivity, it also asks the endpoint
 * manager to run the "update_underage_config" action. All other lifecycle callbacks are empty.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.chat.uikit.TabActivity
import common.AppManager
import endpoint.EndpointManager

class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        // This is set on each resume and never cleared in this class, so it keeps pointing at the
        // last resumed activity even after that activity is paused or destroyed.
        AppManager.currentActivity = activity
        v4.a_2.a.c = activity
        // The classes are compared exactly, so a subclass of TabActivity does not trigger the
        // refresh.
        if (activity.javaClass == TabActivity::class.java){
            // Refresh the underage configuration when the main tab screen comes back
            EndpointManager.instance.invoke(null,"update_underage_config")
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
