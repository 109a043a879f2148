// Stand-in for AndroidX core's outlined WindowInsetsController calls: t/v set or clear light status bars, w/x light navigation bars.
package androidx.core.view;

import android.view.WindowInsetsController;

public final class p2_2 {
    private static final int STATUS = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
    private static final int NAVIGATION = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;

    public static void t(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(STATUS, STATUS);
    }

    public static void v(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, STATUS);
    }

    public static void w(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(NAVIGATION, NAVIGATION);
    }

    public static void x(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, NAVIGATION);
    }
}
