// Stand-in for AndroidX Activity's EdgeToEdge setup on API 29: no scrim behind the status bar.
package edgetoedge;

import android.view.Window;

public final class EdgeToEdgeApi29 {
    public static void apply(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
