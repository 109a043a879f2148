// Stand-in for CameraX's SurfaceProcessorNode.OutConfig under this name.
package outputs;

import android.graphics.Rect;

/**
 * Unlike the CameraX class, this stub holds no output size or format.
 */
public class OutConfig {
    public final int targets;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final boolean mirroring;

    public OutConfig(int targets, Rect cropRect, int rotationDegrees, boolean mirroring) {
        this.targets = targets;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
