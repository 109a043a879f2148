// Stand-in for CameraX's MutableTagBundle.
package androidx.camera.core.impl;

import android.util.ArrayMap;

public final class y0_2 extends v1_2 {
    private y0_2(ArrayMap tags) {
        super(tags);
    }

    public static y0_2 a() {
        return new y0_2(new ArrayMap());
    }
}
