// Stand-in for a merged helper class that R8 placed in this package; b() and c() read a config's target name; u() gives
// an ExoPlayer track output its format (the builder); k() an input's text; D tells whether a video can be read.
package com.xiaomi.push;

import androidx.camera.core.impl.m0_2;

import target.TargetOptions;

public abstract class d_2 {
    public static String b(m0_2 config) {
        return (String) config.r(TargetOptions.TARGET_NAME);
    }

    public static String c(m0_2 config, String defaultName) {
        return (String) config.c0(TargetOptions.TARGET_NAME, defaultName);
    }

    /** Whether the video at path can be read: it has a duration. */
    public static boolean D(String path) {
        return h2_2.o(path) > 0;
    }

    public static void u(com.google.android.exoplayer2.m0_2 format, app.extractor.TrackOutput output) {
        output.format(format);
    }

    /** The text of an input, "" when it has none. */
    public static String k(android.widget.EditText input) {
        return input.getText() == null ? "" : input.getText().toString();
    }
}
