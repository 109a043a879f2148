// Stand-in for CameraX's CameraCaptureSessionCompat base implementation: holds the session and its executor.
package compat;

import android.hardware.camera2.CameraCaptureSession;

import wrapper.PlatformWrapper;

public final class CaptureSessionWrapper {
    public final CameraCaptureSession a;
    public final PlatformWrapper b;

    public CaptureSessionWrapper(CameraCaptureSession session, PlatformWrapper executor) {
        this.a = session;
        this.b = executor;
    }
}
