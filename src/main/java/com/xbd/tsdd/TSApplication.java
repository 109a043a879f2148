package com.xbd.tsdd;

import android.app.Application;

import com.bumptech.glide.manager.w;

import appcontext.AppContextHolder;
import app.dispatch.DelegateHolder;
import app.dispatch2.DispatchCallback;
import app.lifecycle.ActivityLifecycleListener;
import b4.LoginMenuItem;
import app.lifecycle.ForegroundTracker;
import kotlin.reflect.jvm.internal.impl.protobuf.c0_2;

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
        // After a login: the item whose click opens the tabs (DispatchCallback's login menu click).
        DelegateHolder.hub.registerEndpoint("login", "login_menus", 0, data -> new LoginMenuItem(new DispatchCallback(data, 0)));
        // The tracker reaches this application through its helper's holder.
        w foregroundHelper = new w();
        foregroundHelper.c = new c0_2(this, 0);
        registerActivityLifecycleCallbacks(new ForegroundTracker(foregroundHelper));
    }
}
