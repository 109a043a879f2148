// Stand-in for MiPush's scheduled-job manager under a minified name: m() runs a job on its worker thread after a delay in seconds.
package com.xiaomi.push;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class j_2 {
    private static j_2 instance;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private j_2() {
    }

    public static synchronized j_2 j(Context context) {
        if (instance == null) {
            instance = new j_2();
        }
        return instance;
    }

    public void m(Runnable job, int delaySeconds) {
        executor.schedule(job, delaySeconds, TimeUnit.SECONDS);
    }
}
