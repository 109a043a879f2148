// Stand-in for CameraX's non-blocking image analyzer: u its lock, v the image waiting, w_2 the posted
// task, f(image) analyzes an image (it keeps the last one analyzed).
package androidx.camera.core;

public class o0_2 {
    public final Object u = new Object();
    public Object w_2;
    public w0_2 v;
    public w0_2 analyzed;

    public void f(w0_2 image) {
        analyzed = image;
    }
}
