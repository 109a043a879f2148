// Stand-in for a merged class that R8 placed in this package; kind 2 is CameraX's CamcorderProfileHelper.
package com.xiaomi.push;

public final class z0_2 {
    public final int kind;

    public z0_2(int kind) {
        this.kind = kind;
    }
}
