// Stand-in for CameraX's non-blocking image analyzer: u its lock, v the image waiting, w_2 the posted
// task, f(image) hands an image to the analyzer on its executor (it keeps the last one).
package androidx.camera.core;

public class o0_2 {
    public final Object u = new Object();
    public Object w_2;
    public w0_2 v;
    public w0_2 analyzed;

    public java.util.concurrent.Executor executor;
    public ImageAnalysis.Analyzer analyzer;

    /** Sets the analyzer and the executor that it runs on. */
    public void i(java.util.concurrent.Executor executor, ImageAnalysis.Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void f(w0_2 image) {
        analyzed = image;
        ImageAnalysis.Analyzer current = analyzer;
        if (current != null) {
            executor.execute(() -> current.analyze(image));
        }
    }
}
