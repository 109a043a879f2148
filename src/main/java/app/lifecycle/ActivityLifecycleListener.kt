package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.chat.uikit.TabActivity
import common.AppManager
import events.AnalyticsTracker

/**
 * Only the resume callback does any work.
 */
class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(p0: Activity, p1: Bundle?) {

    }

    override fun onActivityStarted(p0: Activity) {

    }

    override fun onActivityResumed(p0: Activity) {
        // This is set on every resume, so it follows the activity that came to the front most
        // recently.
        AppManager.currentActivity = p0
        v4.a_2.a.c = p0
        // The exact class is compared, so subclasses of TabActivity do not trigger the refresh.
        if (p0.javaClass == TabActivity::class.java){
            // Refresh the underage configuration when the main tab screen comes back
            AnalyticsTracker.tracker.send(null,"update_underage_config")
        }
    }

    override fun onActivityPaused(p0: Activity) {

    }

    override fun onActivityStopped(p0: Activity) {

    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {

    }

    override fun onActivityDestroyed(p0: Activity) {

    }
}
