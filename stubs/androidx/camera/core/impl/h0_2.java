// Stand-in for CameraX's DeferrableSurface: a() closes it.
package androidx.camera.core.impl;

public class h0_2 {
    public boolean closed;

    public void a() {
        closed = true;
    }
}
