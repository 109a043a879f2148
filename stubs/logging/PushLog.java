// Stand-in for the push SDK's log.
package logging;

import android.util.Log;

public final class PushLog {
    private static final String TAG = "PushLog";

    private PushLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
