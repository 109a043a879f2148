// Stand-in for an R8-merged ExoPlayer class: the Assertions helper, SntpClient's lock (i) and whether its time offset is known (j), and Log.e (u).
package k9;

import android.util.Log;

public final class a_2 {
    public static final Object i = new Object();
    public static boolean j;

    public static void h(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void u(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
