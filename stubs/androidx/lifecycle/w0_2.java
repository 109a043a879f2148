// Stand-in for an R8-outlined helper placed in this class: logs a message with a number.
package androidx.lifecycle;

import android.util.Log;

public final class w0_2 {
    public static void u(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
