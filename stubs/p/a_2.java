// Stand-in for CameraX's DeviceQuirks: a holds the quirks of this device (none here).
package p;

import androidx.camera.core.impl.g1_2;

import java.util.Collections;

public final class a_2 {
    public static final g1_2 a = new g1_2(Collections.emptyList());

    private a_2() {
    }
}
