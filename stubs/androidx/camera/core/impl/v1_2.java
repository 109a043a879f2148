// Stand-in for CameraX's TagBundle: tags by key.
package androidx.camera.core.impl;

import android.util.ArrayMap;

public class v1_2 {
    public static final v1_2 b = new v1_2(new ArrayMap());

    public final ArrayMap a;

    public v1_2(ArrayMap tags) {
        this.a = tags;
    }
}
