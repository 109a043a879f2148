package app.gl;

import app.util.RenderChecks;

/**
 * The renderer's state and thread checks under this name: hand on to RenderChecks.
 */
public final class GlChecks {
    private GlChecks() {
    }

    public static void checkState(boolean initialized, boolean expected) {
        RenderChecks.checkState(initialized, expected);
    }

    public static void checkThread(Thread renderThread) {
        RenderChecks.checkThread(renderThread);
    }
}
