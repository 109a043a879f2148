// Stand-in for CameraX's no-op capture callback.
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;

public final class j0_2 extends CameraCaptureSession.CaptureCallback {
}
