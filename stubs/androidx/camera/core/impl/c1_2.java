// Stand-in for CameraX's PreviewConfig: the preview's options.
package androidx.camera.core.impl;

public class c1_2 implements p0_2 {
    public final b1_2 a;

    public c1_2(b1_2 a) {
        this.a = a;
    }
}
