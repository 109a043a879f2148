// Stand-in for an R8-merged Runnable in this package; kind 2 is WorkManager's foreground update: it shows the work's notification and completes the future.
package com.dianping.logan;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.impl.utils.futures.j_2;

import work.ForegroundDetails;

public final class h_2 implements Runnable {
    private final Object b;
    private final Object c;
    private final Object d;
    private final Object e;

    public h_2(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public void run() {
        j_2 future = (j_2) b;
        try {
            ForegroundDetails details = (ForegroundDetails) d;
            NotificationManager manager = (NotificationManager) ((Context) e).getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(c.toString(), details.notificationId, details.notification);
            future.j(null);
        } catch (Throwable t) {
            future.k(t);
        }
    }
}
