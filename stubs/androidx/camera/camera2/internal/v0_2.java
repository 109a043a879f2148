// Stand-in for CameraX's CaptureCallbackContainer: a platform capture callback as a camera capture callback.
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;

public final class v0_2 {
    public final CameraCaptureSession.CaptureCallback callback;

    public v0_2(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
