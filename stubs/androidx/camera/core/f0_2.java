// Stand-in for CameraX's ImageAnalysis.Builder: a holds its options.
package androidx.camera.core;

import androidx.camera.core.impl.w0_2;

public class f0_2 {
    public final w0_2 a = w0_2.c();
}
