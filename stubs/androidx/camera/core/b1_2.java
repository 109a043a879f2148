// Stand-in for CameraX's Logger.
package androidx.camera.core;

import android.util.Log;

public final class b1_2 {
    private b1_2() {
    }

    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void c(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void g(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void h(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
