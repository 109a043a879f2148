// Stand-in for CameraX's TransformationInfo: crop rect, rotation, target rotation, camera transform and mirroring.
package androidx.camera.core;

import android.graphics.Rect;

public class k_2 {
    public final Rect a;
    public final int b;
    public final int c;
    public final boolean d;
    public final boolean e;

    public k_2(Rect a, int b, int c, boolean d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public String toString() {
        return "TransformationInfo{crop=" + a + ", rotation=" + b + ", targetRotation=" + c + "}";
    }
}
