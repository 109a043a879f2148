/*
 * Runs one of three actions on an activity, picked by mode. Mode 0 finishes it with no transition
 * animation, mode 1 passes it to ActivityHelper.process, and any other value restarts it unless it
 * is already finishing. A restart uses recreate on API 28 and later. Below that it first tries a
 * reflective relaunch built from the members cached in RelaunchReflection, and falls back to
 * recreate when those are missing or anything throws.
 */
package app.webview;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.lang.reflect.Method;

import app.activity.ActivityHelper;
import app.relaunch.RelaunchCallbacks;
import app.relaunch.RelaunchReflection;
import prirator.DispatchRunnable;

public final class ActivityRefresher implements Runnable {
    public final int mode;
    public final Activity activity;

    @Override
    public final void run() {
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                // Mode 0 does nothing for a null activity; the restart branch needs a non-null
                // one.
                if (activity != null) {
                    Log.d("FixedFloatHelper", "showFloatWindowFromActivity: 执行Activity.finish()");
                    activity.finish();
                    // Passing 0, 0 right after finish suppresses the closing animation.
                    activity.overridePendingTransition(0, 0);
                }
                return;
            case 1:
                ActivityHelper.process(activity);
                return;
            default:
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        boolean oreo = sdk == 26 || sdk == 27;
                        Method method = RelaunchReflection.relaunchMethod;
                        // On API 26 and 27 the cached relaunch method is required; on every level,
                        // at least one of the two stop methods has to be present.
                        if ((!oreo || method != null) && (RelaunchReflection.legacyStopMethod != null || RelaunchReflection.stopMethod != null)) {
                            try {
                                Object token = RelaunchReflection.tokenField.get(activity);
                                if (token != null) {
                                    Object mainThread = RelaunchReflection.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        Application application = activity.getApplication();
                                        RelaunchCallbacks callbacks = new RelaunchCallbacks(activity);
                                        // Registration and the first post happen before the
                                        // relaunch call; the finally posts task 29 with the
                                        // application and callbacks whether or not that call
                                        // throws.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = RelaunchReflection.mainHandler;
                                        handler.post(new DispatchRunnable(28, callbacks, token));

                                        try {
                                            if (oreo) {
                                                method.invoke(mainThread, token, null, null, 0, false, null, null, false, false);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new DispatchRunnable(29, application, callbacks));
                                        }
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // falls back to a plain recreate below
                            }
                        }
                        // Reached when the token or main thread is null, when a required
                        // reflective member is missing, or after the reflective path threw.
                        activity.recreate();
                    }
                }
                return;
        }
    }

    public ActivityRefresher(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
