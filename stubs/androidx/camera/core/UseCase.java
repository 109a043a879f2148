// Stand-in for CameraX's UseCase: the resolution it was bound with.
package androidx.camera.core;

import android.util.Size;

public abstract class UseCase {
    public Size boundResolution;

    /** The resolution info once the use case is bound, else null. */
    public ResolutionInfo h() {
        return boundResolution == null ? null : new ResolutionInfo(new g_2(boundResolution));
    }
}
