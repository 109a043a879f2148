// Stand-in for the R8-outlined helpers placed in this class: logs a message with a number; a one-entry fastjson object.
package androidx.lifecycle;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

public final class w0_2 {
    public static void u(int value, String message, String tag) {
        Log.w(tag, message + value);
    }

    /** A fastjson object holding the one key and value. */
    public static JSONObject h(String key, String value) {
        JSONObject object = new JSONObject();
        object.put(key, value);
        return object;
    }
}
