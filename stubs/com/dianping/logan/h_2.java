// Stand-in for an R8-merged Runnable; kind 2 is WorkManager's foreground update: it keeps the info and completes the future.
package com.dianping.logan;

import androidx.work.impl.utils.futures.i_2;

import work.ForegroundDetails;
import workutils.ForegroundUpdater;

public final class h_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int f;

    public h_2(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = kind;
    }

    @Override
    public void run() {
        if (f == 2) {
            ((ForegroundUpdater) a).foreground = (ForegroundDetails) d;
            ((i_2) b).j(null);
        }
    }
}
