// Stand-in for CameraX's merged utility class; t() is the main thread's handler, C() shows or hides a view.
package androidx.camera.core.impl.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class e {
    public static Handler t() {
        return new Handler(Looper.getMainLooper());
    }

    public static void C(View view, boolean show, boolean goneWhenHidden, boolean animate) {
        view.setVisibility(show ? View.VISIBLE : goneWhenHidden ? View.GONE : View.INVISIBLE);
    }
}
