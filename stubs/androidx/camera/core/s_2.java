// Stand-in for CameraX's initialization task: no camera is opened here; it completes the init future.
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.h_2;

import java.util.concurrent.Executor;

public class s_2 implements Runnable {
    public final t_2 cameraX;
    public final Context context;
    public final Executor executor;
    public final int attemptCount;
    public final h_2 completer;
    public final long startMs;

    public s_2(t_2 cameraX, Context context, Executor executor, int attemptCount, h_2 completer, long startMs) {
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.attemptCount = attemptCount;
        this.completer = completer;
        this.startMs = startMs;
    }

    @Override
    public void run() {
        // Only completes the future; CameraX's task sets up the cameras with these fields and
        // retries failed attempts.
        completer.a(null);
    }
}
