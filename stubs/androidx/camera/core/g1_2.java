// Stand-in for CameraX's Preview.Builder: a holds its options.
package androidx.camera.core;

import androidx.camera.core.impl.w0_2;

public class g1_2 {
    public final w0_2 a = w0_2.c();
}
