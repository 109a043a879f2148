// Stand-in for CameraX's resolution info value: a is the resolution.
package androidx.camera.core;

import android.util.Size;

public class g_2 {
    public final Size a;

    public g_2(Size a) {
        this.a = a;
    }
}
