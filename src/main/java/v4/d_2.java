package v4;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The screen's size: b holds the display metrics.
 */
public final class d_2 {
    public static DisplayMetrics b = Resources.getSystem().getDisplayMetrics();

    private d_2() {
    }
}
