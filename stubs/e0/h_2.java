// Stand-in for CameraX's VirtualCameraCaptureResult: a capture result of a base result (or none), a tag bundle and a timestamp.
package e0;

import androidx.camera.core.impl.v1_2;

public class h_2 {
    public final Object a;
    public final v1_2 b;
    public final long c;

    public h_2(Object baseResult, v1_2 tagBundle, long timestamp) {
        a = baseResult;
        b = tagBundle;
        c = timestamp;
    }
}
