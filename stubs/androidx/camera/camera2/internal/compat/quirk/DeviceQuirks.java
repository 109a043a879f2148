// Stand-in for CameraX's DeviceQuirks: the quirks that this device has.
package androidx.camera.camera2.internal.compat.quirk;

import java.util.ArrayList;
import java.util.List;

public final class DeviceQuirks {
    private static final List<Object> QUIRKS = new ArrayList<>();

    static {
        if (ExcludedSupportedSizesQuirk.load()) {
            QUIRKS.add(new ExcludedSupportedSizesQuirk());
        }
    }

    private DeviceQuirks() {
    }

    /** The device's quirk of the class, or null. */
    public static <T> T get(Class<T> quirkClass) {
        for (Object quirk : QUIRKS) {
            if (quirkClass.isInstance(quirk)) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }
}
