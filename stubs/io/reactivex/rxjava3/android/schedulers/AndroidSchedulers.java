// Stand-in for RxAndroid's AndroidSchedulers: a() and mainThread() deliver on the main looper.
package io.reactivex.rxjava3.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;

public final class AndroidSchedulers {
    public static Scheduler a() {
        return new Scheduler(run -> new Handler(Looper.getMainLooper()).post(run));
    }

    public static Scheduler mainThread() {
        return a();
    }
}
