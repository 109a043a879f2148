// Stand-in for CameraX's camera quirks holder.
package app.support;

import androidx.camera.core.impl.g1_2;

public class QuirkHolder {
    public final g1_2 quirks;

    public QuirkHolder(g1_2 quirks) {
        this.quirks = quirks;
    }
}
