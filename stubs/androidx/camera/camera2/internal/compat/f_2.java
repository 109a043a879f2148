// Stand-in for CameraX's CameraCaptureSessionCompat API 28 implementation: holds the session.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

public final class f_2 {
    public final CameraCaptureSession a;
    public final Object b;

    public f_2(CameraCaptureSession session, Object params) {
        this.a = session;
        this.b = params;
    }
}
