// Stand-in for CameraX's SurfaceRequest: its lock, and the transformation listener with its executor.
package androidx.camera.core;

public final class a2_2 {
    public final Object a = new Object();
    public Object m;
    public Object n;
}
