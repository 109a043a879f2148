// Stand-in for CameraX's OptionsBundle: each option's values by priority, the options ordered by id.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import configoptions.OptionCallback;

public class b1_2 implements f0_2 {
    public static final b1_2 c = new b1_2(new TreeMap<>(Comparator.comparing(option -> option.a)));

    protected final TreeMap<c_2, EnumMap<Config$OptionPriority, Object>> options;

    protected b1_2(TreeMap<c_2, EnumMap<Config$OptionPriority, Object>> options) {
        this.options = options;
    }

    /** A copy of the config's options with all their priorities. */
    public static b1_2 b(f0_2 config) {
        // Always makes a copy, even of an instance of this class, which CameraX's
        // OptionsBundle.from hands back unchanged.
        return new b1_2(copy(config));
    }

    protected static TreeMap<c_2, EnumMap<Config$OptionPriority, Object>> copy(f0_2 config) {
        TreeMap<c_2, EnumMap<Config$OptionPriority, Object>> copy = new TreeMap<>(Comparator.comparing(option -> option.a));
        for (Object option : config.t()) {
            EnumMap<Config$OptionPriority, Object> values = new EnumMap<>(Config$OptionPriority.class);
            for (Object priority : config.C((c_2) option)) {
                values.put((Config$OptionPriority) priority, config.i((c_2) option, (Config$OptionPriority) priority));
            }
            copy.put((c_2) option, values);
        }
        return copy;
    }

    @Override
    public boolean a(c_2 option) {
        return options.containsKey(option);
    }

    @Override
    public Object r(c_2 option) {
        return i(option, b0(option));
    }

    @Override
    public Object c0(c_2 option, Object defaultValue) {
        return a(option) ? r(option) : defaultValue;
    }

    @Override
    public Object i(c_2 option, Config$OptionPriority priority) {
        Map<Config$OptionPriority, Object> values = options.get(option);
        if (values == null || !values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + option.a + " with priority " + priority);
        }
        return values.get(priority);
    }

    @Override
    public Config$OptionPriority b0(c_2 option) {
        EnumMap<Config$OptionPriority, Object> values = options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option.a);
        }
        return values.keySet().iterator().next();
    }

    @Override
    public Set C(c_2 option) {
        EnumMap<Config$OptionPriority, Object> values = options.get(option);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public Set t() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public void N(OptionCallback callback) {
        // Walks every option from the first, whereas CameraX's findOptions starts at an id prefix
        // and stops at the first id without it.
        for (c_2 option : options.keySet()) {
            if (!callback.onOption(option)) {
                return;
            }
        }
    }
}
