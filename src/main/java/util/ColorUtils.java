package util;

import android.content.Context;

/**
 * Resource colour lookups under the name the long-click handlers use; hands on to colors.ColorUtils.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return colors.ColorUtils.getColor(context, colorRes);
    }
}
