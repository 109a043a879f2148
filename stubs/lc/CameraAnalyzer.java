// Stand-in for Jenly CameraScan's analyzer: counts the images its controller hands it.
package lc;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.w0_2;

public class CameraAnalyzer implements ImageAnalysis.Analyzer {
    public final CameraController controller;
    public int analyzed;

    public CameraAnalyzer(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void analyze(w0_2 image) {
        analyzed++;
    }
}
