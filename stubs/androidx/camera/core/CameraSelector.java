// Stand-in for CameraX's CameraSelector: its camera filters (none selects any camera).
package androidx.camera.core;

import java.util.LinkedHashSet;

public class CameraSelector {
    public final LinkedHashSet<Object> filters;

    public CameraSelector(LinkedHashSet<Object> filters) {
        this.filters = filters;
    }
}
