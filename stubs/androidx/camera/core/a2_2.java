// Stand-in for CameraX's SurfaceRequest: the resolution asked for.
package androidx.camera.core;

import android.util.Size;

public class a2_2 {
    public final Size b;

    public a2_2(Size b) {
        this.b = b;
    }
}
