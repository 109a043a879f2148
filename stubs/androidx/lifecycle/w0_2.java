// Stand-in for an R8-outlined helper placed in this class: logs a message with a number.
package androidx.lifecycle;

import android.util.Log;

public final class w0_2 {
    public static void u(int value, String message, String tag) {
        Log.w(tag, message + value);
    }

    /** Starts a builder with first, id, second, type and third, in that order. */
    public static StringBuilder s(byte type, String first, String id, String second, String third) {
        return new StringBuilder().append(first).append(id).append(second).append(type).append(third);
    }
}
