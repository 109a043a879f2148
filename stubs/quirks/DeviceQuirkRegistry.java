// Stand-in for CameraX's DeviceQuirks: the quirks of this device; none are known here.
package quirks;

import androidx.camera.core.impl.g1_2;

import java.util.ArrayList;

public final class DeviceQuirkRegistry {
    public static final g1_2 quirks = new g1_2(new ArrayList<>());

    private DeviceQuirkRegistry() {
    }
}
