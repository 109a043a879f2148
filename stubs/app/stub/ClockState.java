// Stand-in for ExoPlayer's clock offset: the elapsed time when the clock was first started.
package app.stub;

import android.os.SystemClock;

public final class ClockState {
    public static final Object lock = new Object();
    public static final Object monitor = new Object();
    public static boolean started;
    public static long offset;

    private ClockState() {
    }

    public static long elapsedTime() {
        return SystemClock.elapsedRealtime();
    }
}
