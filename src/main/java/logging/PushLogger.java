/*
 * Writes push messages to Logcat at info level, under the tag PUSH unless another tag is given.
 */
package logging;

import android.util.Log;

/**
 * The push code's log.
 */
public final class PushLogger {
    private PushLogger() {
    }

    public static void log(String msg) {
        log("PUSH", msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
