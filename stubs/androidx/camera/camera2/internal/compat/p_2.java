// Stand-in for CameraX's CameraManagerCompat availability-callback wrapper: b is the wrapped callback.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraManager;

public class p_2 {
    public final CameraManager.AvailabilityCallback b;

    public p_2(CameraManager.AvailabilityCallback b) {
        this.b = b;
    }
}
