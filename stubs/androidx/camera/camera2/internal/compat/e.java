// Stand-in for CameraX's CameraCaptureSessionStateCallbacks executor wrapper: the wrapped callback a.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

public class e {
    public final CameraCaptureSession.StateCallback a;

    public e(CameraCaptureSession.StateCallback a) {
        this.a = a;
    }
}
