// Stand-in for CameraX's ImageOutputConfig validation: e() checks that a config has a resolution selector.
package androidx.camera.core.impl;

public final class o0_2 {
    private o0_2() {
    }

    public static void e(Object config) {
        b1_2 options = config instanceof c1_2 ? ((c1_2) config).a : ((l0_2) config).a;
        if (!options.a(p0_2.r0)) {
            throw new IllegalArgumentException("The config has no resolution selector.");
        }
    }
}
