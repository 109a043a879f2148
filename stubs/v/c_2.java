// Stand-in for CameraX's CameraCaptureResultImageInfo: an image's info, read from its capture result.
package v;

import androidx.camera.core.impl.v1_2;

public class c_2 {
    public final e0.h_2 a;

    public c_2(e0.h_2 captureResult) {
        a = captureResult;
    }

    public long getTimestamp() {
        return a.c;
    }

    public v1_2 getTagBundle() {
        return a.b;
    }
}
