// Stand-in for CameraX's ImageAnalysis: its config, p its lock, o the analyzer that gets each image,
// q the analyzer set, n() marks it active.
package androidx.camera.core;

import androidx.camera.core.impl.l0_2;

public class ImageAnalysis extends UseCase {
    public final l0_2 config;
    public final Object p = new Object();
    public final o0_2 o = new o0_2();
    public Analyzer q;
    public boolean active;

    public ImageAnalysis(l0_2 config) {
        this.config = config;
    }

    public void n() {
        active = true;
    }

    public interface Analyzer {
        void analyze(w0_2 image);
    }
}
