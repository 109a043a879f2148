// Stand-in for the R8-outlined helpers placed in this class: logs a message with a number; a one-entry fastjson object.
package androidx.lifecycle;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

public final class w0_2 {
    public static void u(int value, String message, String tag) {
        Log.w(tag, message + value);
    }

    /** Starts a builder with first, id, second, type and third, in that order. */
    public static StringBuilder s(byte type, String first, String id, String second, String third) {
        return new StringBuilder().append(first).append(id).append(second).append(type).append(third);
    }

    /** A fastjson object holding the one key and value. */
    public static JSONObject h(String key, String value) {
        JSONObject object = new JSONObject();
        object.put(key, value);
        return object;
    }
}
