// Stand-in for AndroidX's system bar setup on API 29: no scrim behind the navigation bar.
package systembars;

import android.view.Window;

public final class SystemBarsApi29 {
    public static void apply(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
