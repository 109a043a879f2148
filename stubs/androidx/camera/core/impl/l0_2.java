// Stand-in for CameraX's ImageAnalysisConfig: the analysis options; e the output image format, b the
// back-pressure strategy.
package androidx.camera.core.impl;

public class l0_2 implements p0_2 {
    public static final c_2 e = new c_2("camerax.core.imageAnalysis.outputImageFormat", Integer.class);
    public static final c_2 b = new c_2("camerax.core.imageAnalysis.backpressureStrategy", Integer.class);
    public final b1_2 a;

    public l0_2(b1_2 a) {
        this.a = a;
    }
}
