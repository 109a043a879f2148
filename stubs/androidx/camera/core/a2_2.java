// Stand-in for CameraX's SurfaceRequest: its lock, resolution, and the transformation listener with its executor.
package androidx.camera.core;

import android.util.Size;

public final class a2_2 {
    public final Object a = new Object();
    public Size b;
    public Object m;
    public Object n;
}
