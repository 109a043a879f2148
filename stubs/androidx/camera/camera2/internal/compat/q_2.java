// Stand-in for CameraX's CameraManagerCompat: the platform camera manager and the handler of its callbacks.
package androidx.camera.camera2.internal.compat;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

public final class q_2 {
    public final CameraManager manager;
    public final Handler handler;

    private q_2(CameraManager manager, Handler handler) {
        this.manager = manager;
        this.handler = handler;
    }

    public static q_2 a(Context context, Handler handler) {
        return new q_2((CameraManager) context.getSystemService(Context.CAMERA_SERVICE), handler);
    }
}
