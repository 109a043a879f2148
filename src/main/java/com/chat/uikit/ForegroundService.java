package com.chat.uikit;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import app.dispatch2.DispatchCallback;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Keeps the app's background sync running while it is started: each tick of its timer goes to
 * DispatchCallback, which runs the sync tasks when the network is up.
 */
public class ForegroundService extends Service {
    private Disposable timer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (timer == null || timer.isDisposed()) {
            timer = Observable.interval(0, 5, TimeUnit.MINUTES)
                    .f(new DispatchCallback(this, 0), error -> Log.e("ForegroundService", "timer", error), Functions.c);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.dispose();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
