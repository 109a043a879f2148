// Stand-in for CameraX's Quirks: the device quirks that apply; b gets the quirk of a type, or null.
package androidx.camera.core.impl;

import java.util.List;

public class g1_2 {
    private final List<?> quirks;

    public g1_2(List<?> quirks) {
        this.quirks = quirks;
    }

    /** Whether a quirk of the given type applies. */
    public boolean a(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return true;
            }
        }
        return false;
    }

    /** The quirk of the given type that applies, or null. */
    public Object b(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
