// Stand-in for CameraX's MutableOptionsBundle: an options bundle that takes new values.
package androidx.camera.core.impl;

import java.util.Comparator;
import java.util.EnumMap;
import java.util.TreeMap;

public final class w0_2 extends b1_2 implements v0_2 {
    private w0_2(TreeMap<c_2, EnumMap<Config$OptionPriority, Object>> options) {
        super(options);
    }

    public static w0_2 c() {
        return new w0_2(new TreeMap<>(Comparator.comparing(option -> option.a)));
    }

    public static w0_2 d(f0_2 config) {
        return new w0_2(copy(config));
    }

    /** Sets the value of the option at the lowest priority. */
    public void g(c_2 option, Object value) {
        e(option, Config$OptionPriority.OPTIONAL, value);
    }

    public void e(c_2 option, Config$OptionPriority priority, Object value) {
        options.computeIfAbsent(option, key -> new EnumMap<>(Config$OptionPriority.class)).put(priority, value);
    }
}
