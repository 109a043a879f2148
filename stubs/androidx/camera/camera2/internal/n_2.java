// Stand-in for CameraX camera2's capture-callback holder: the CaptureCallback in b.
package androidx.camera.camera2.internal;

public class n_2 {
    public final Object b;

    public n_2(Object b) {
        this.b = b;
    }
}
