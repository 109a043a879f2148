// Stand-in for CameraX's DynamicRangesCompat default: the shared instance for cameras without dynamic range profiles.
package o;

import app.adapter.Multiplexer;

public final class d_2 {
    public static final Multiplexer a = new Multiplexer(12, false);

    private d_2() {
    }
}
