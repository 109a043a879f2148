// Stand-in for CameraX's SupportedSurfaceCombination of one camera.
package androidx.camera.camera2.internal;

import android.content.Context;

public final class o1_2 {
    public final Context context;
    public final String cameraId;
    public final androidx.camera.camera2.internal.compat.q_2 cameraManager;
    public final com.xiaomi.push.z0_2 profileHelper;

    /**
     * Only stores its arguments; CameraX's constructor reads the camera's characteristics and
     * builds its surface combinations.
     */
    public o1_2(Context context, String cameraId, androidx.camera.camera2.internal.compat.q_2 cameraManager, com.xiaomi.push.z0_2 profileHelper) {
        this.context = context;
        this.cameraId = cameraId;
        this.cameraManager = cameraManager;
        this.profileHelper = profileHelper;
    }
}
