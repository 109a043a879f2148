// Stand-in for CameraX's combined CameraDevice.StateCallback: hands each event to every callback.
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

public final class r0_2 extends CameraDevice.StateCallback {
    private final List<CameraDevice.StateCallback> callbacks;

    public r0_2(List<CameraDevice.StateCallback> callbacks) {
        this.callbacks = new ArrayList<>(callbacks);
    }

    @Override
    public void onOpened(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onOpened(camera);
        }
    }

    @Override
    public void onClosed(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onClosed(camera);
        }
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onDisconnected(camera);
        }
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        for (CameraDevice.StateCallback callback : callbacks) {
            callback.onError(camera, error);
        }
    }
}
