// Stand-in for CameraX's merged utility class; t() is the main thread's handler.
package androidx.camera.core.impl.utils;

import android.os.Handler;
import android.os.Looper;

public abstract class e {
    public static Handler t() {
        return new Handler(Looper.getMainLooper());
    }
}
