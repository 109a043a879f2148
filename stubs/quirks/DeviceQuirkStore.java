// Stand-in for CameraX's DeviceQuirks: the quirks of this device; none apply off a device.
package quirks;

import androidx.camera.core.impl.g1_2;

import java.util.Collections;

public final class DeviceQuirkStore {
    public static final g1_2 quirks = new g1_2(Collections.emptyList());

    private DeviceQuirkStore() {
    }
}
