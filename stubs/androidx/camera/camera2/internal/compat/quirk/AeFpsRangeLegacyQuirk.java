// Stand-in for CameraX's AeFpsRangeLegacyQuirk: the auto-exposure frame-rate range that a legacy device needs.
package androidx.camera.camera2.internal.compat.quirk;

import android.util.Range;

public class AeFpsRangeLegacyQuirk {
    public final Range<Integer> a;

    public AeFpsRangeLegacyQuirk(Range<Integer> range) {
        this.a = range;
    }
}
