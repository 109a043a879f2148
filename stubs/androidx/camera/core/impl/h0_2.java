// Stand-in for CameraX's DeferrableSurface: a() closes it, b() gives back one use.
package androidx.camera.core.impl;

public class h0_2 {
    public boolean closed;
    public int useCount;

    public void a() {
        closed = true;
    }

    /** Gives back one use of the surface. */
    public void b() {
        if (useCount > 0) {
            useCount--;
        }
    }
}
