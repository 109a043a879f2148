// Stand-in for the R8-outlined helpers placed in this class: StringBuilder starts, a concatenation (O) and CameraX's config defaults.
package android.support.v4.media.session;

import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.m0_2;
import androidx.camera.core.impl.z1;
import androidx.camera.core.x_2;

public final class f_2 {
    // CameraX's config defaults: each reads its option, or gives the default when it is unset.
    private static final c_2 ZSL_DISABLED = new c_2("useCase.zslDisabled", Boolean.class);
    private static final c_2 SURFACE_OCCUPANCY_PRIORITY = new c_2("useCase.surfaceOccupancyPriority", Integer.class);
    private static final c_2 PREVIEW_STABILIZATION_MODE = new c_2("useCase.previewStabilizationMode", Integer.class);
    private static final c_2 VIDEO_STABILIZATION_MODE = new c_2("useCase.videoStabilizationMode", Integer.class);
    private static final c_2 DYNAMIC_RANGE = new c_2("imageInput.dynamicRange", x_2.class);
    private static final c_2 HIGH_RESOLUTION_DISABLED = new c_2("useCase.highResolutionDisabled", Boolean.class);

    /** Logs message followed by value at debug level under tag. */
    public static void M(int value, String message, String tag) {
        android.util.Log.d(tag, message + value);
    }

    /** Starts a builder with prefix, value and suffix, in that order. */
    public static StringBuilder J(long value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static boolean a(m0_2 config, c_2 option) {
        return config.getConfig().a(option);
    }

    public static Object n(m0_2 config, c_2 option, Object defaultValue) {
        return config.getConfig().c0(option, defaultValue);
    }

    public static boolean k(z1 config) {
        return (Boolean) config.c0(ZSL_DISABLED, false);
    }

    public static int i(z1 config) {
        return (Integer) config.c0(SURFACE_OCCUPANCY_PRIORITY, 0);
    }

    public static int f(z1 config) {
        return (Integer) config.c0(PREVIEW_STABILIZATION_MODE, 0);
    }

    public static int h(z1 config) {
        return (Integer) config.c0(VIDEO_STABILIZATION_MODE, 0);
    }

    public static x_2 d(z1 config) {
        return (x_2) config.c0(DYNAMIC_RANGE, null);
    }

    public static boolean j(z1 config) {
        return (Boolean) config.c0(HIGH_RESOLUTION_DISABLED, false);
    }

    /** Appends the value and the suffix to the builder and returns its text. */
    public static String D(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** An R8-outlined concatenation of two strings. */
    public static String O(String first, String second) {
        return first + second;
    }

    /** Appends the prefix and the suffix to the builder and returns its text. */
    public static String F(StringBuilder builder, String prefix, String suffix) {
        return builder.append(prefix).append(suffix).toString();
    }
}
