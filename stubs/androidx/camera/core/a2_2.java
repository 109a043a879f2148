// Stand-in for CameraX's SurfaceRequest: the resolution asked for, its lock, and the transformation listener with its executor.
package androidx.camera.core;

import android.util.Size;

public class a2_2 {
    public final Object a = new Object();
    public final Size b;
    public Object m;
    public Object n;

    public a2_2() {
        this(null);
    }

    public a2_2(Size b) {
        this.b = b;
    }
}
