package app.task;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.w0_2;

/**
 * A posted action on target, chosen by index: 3 hands an image to the analyzer in target.
 */
public class IndexedAction implements ImageAnalysis.Analyzer {
    public final Object target;
    public final int index;

    public IndexedAction(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void analyze(w0_2 image) {
        if (index == 3) {
            ((ImageAnalysis.Analyzer) target).analyze(image);
        }
    }
}
