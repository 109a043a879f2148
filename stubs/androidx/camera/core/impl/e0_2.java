// Stand-in for CameraX's CaptureConfig: what one capture request is built from.
package androidx.camera.core.impl;

import java.util.List;

public final class e0_2 {
    /**
     * Its id lacks the camerax.core. prefix of CameraX's rotation option.
     */
    public static final c_2 h = new c_2("captureConfig.rotation", Integer.class);

    public final List surfaces;
    public final b1_2 b;
    public final int c;
    public final List d;
    public final boolean useRepeatingSurface;
    public final v1_2 tags;
    public final Object cameraCaptureResult;

    public e0_2(List surfaces, b1_2 implementationOptions, int templateType, List callbacks,
            boolean useRepeatingSurface, v1_2 tags, Object cameraCaptureResult) {
        this.surfaces = surfaces;
        this.b = implementationOptions;
        this.c = templateType;
        this.d = callbacks;
        this.useRepeatingSurface = useRepeatingSurface;
        this.tags = tags;
        this.cameraCaptureResult = cameraCaptureResult;
    }
}
