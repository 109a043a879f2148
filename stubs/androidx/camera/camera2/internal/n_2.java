// Stand-in for CameraX camera2's capture-callback holder: the CaptureCallback in b.
package androidx.camera.camera2.internal;

public class n_2 {
    public final Object b;
    /** The completer of the request's future. */
    public androidx.concurrent.futures.h_2 c;

    public n_2(Object b) {
        this.b = b;
    }
}
