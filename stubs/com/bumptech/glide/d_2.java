// Stand-in for an R8-merged Glide/CameraX util; n() is Threads.checkMainThread.
package com.bumptech.glide;

import android.os.Looper;

public final class d_2 {
    private d_2() {
    }

    public static void n() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
