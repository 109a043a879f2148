// Stand-in for SmartRefreshLayout: whether it is refreshing, and the finish it schedules.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SmartRefreshLayout extends ViewGroup {
    /** What finishes a pending refresh instead of the default, when set. */
    public Finisher k0;
    public boolean refreshing;
    public boolean refreshSucceeded;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    /** Finishes the refresh after the delay, as a success or a failure. */
    public SmartRefreshLayout i(int delayed, boolean success) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            refreshing = false;
            refreshSucceeded = success;
        }, delayed);
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    public interface Finisher {
        void x();
    }
}
