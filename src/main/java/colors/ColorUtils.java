/*
 * Static helper that turns a colour resource id into a colour int through the given context.
 */
package colors;

import android.content.Context;

/**
 * Resource colour lookups.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
