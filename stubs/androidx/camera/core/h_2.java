// Stand-in for CameraX's SurfaceOutput camera input info under its obfuscated name: the input's size, crop, camera, rotation and mirroring.
package androidx.camera.core;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.v_2;

public class h_2 {
    public final Size inputSize;
    public final Rect inputCropRect;
    public final v_2 cameraInternal;
    public final int rotationDegrees;
    public final boolean mirroring;

    public h_2(Size inputSize, Rect inputCropRect, v_2 cameraInternal, int rotationDegrees, boolean mirroring) {
        this.inputSize = inputSize;
        this.inputCropRect = inputCropRect;
        this.cameraInternal = cameraInternal;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
