// Stand-in for CameraX's CamcorderProfileHelper.
package androidx.camera.camera2.internal;

import android.media.CamcorderProfile;

public interface d_2 {
    CamcorderProfile c(int cameraId, int quality);

    boolean l(int cameraId, int quality);
}
