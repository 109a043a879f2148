/*
 * Thin static wrappers that pass a tag and message straight to Android's Log.
 */
package common;

import android.util.Log;

/**
 * The app's log helpers.
 */
public final class LogUtils {
    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logWarning(String tag, String msg) {
        Log.w(tag, msg);
    }
}
