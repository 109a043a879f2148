// Stand-in for CameraX's no-op CameraDevice.StateCallback.
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;

public final class s0_2 extends CameraDevice.StateCallback {
    @Override
    public void onOpened(CameraDevice camera) {
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
    }

    @Override
    public void onError(CameraDevice camera, int error) {
    }
}
