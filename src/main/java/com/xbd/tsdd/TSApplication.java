package com.xbd.tsdd;

import android.app.Application;

import appcontext.AppContextHolder;
import app.lifecycle.ActivityLifecycleListener;

/**
 * The application; it registers the app-wide lifecycle callbacks as they are added.
 */
public class TSApplication extends Application {
    /** When the app last came to the foreground, in epoch milliseconds; 0 while in the background. */
    public long startTime;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.instance.setContext(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
    }
}
