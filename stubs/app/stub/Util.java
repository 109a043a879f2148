// Stand-in for ExoPlayer's Util under the app's name: SDK level, handlers, time units and a floor search over a sorted list.
package app.stub;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public final class Util {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private Util() {
    }

    /** A handler on this thread's looper, or the main looper's when this thread has none. */
    public static Handler createHandler(Object callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /** Index of the last element below value, or of the first equal one when inclusive; -1 if none. */
    public static int binarySearchFloor(List<? extends Comparable> list, Long value, boolean inclusive) {
        int index = Collections.binarySearch((List) list, value);
        if (index < 0) {
            return -(index + 2);
        }
        while (--index >= 0 && list.get(index).compareTo(value) == 0) {
        }
        return inclusive ? index + 1 : index;
    }

    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
