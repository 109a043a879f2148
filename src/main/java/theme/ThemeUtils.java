package theme;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Theme helpers.
 */
public final class ThemeUtils {
    /** Whether the app shows its light (day) theme. */
    public static boolean isLightBackground(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night != Configuration.UI_MODE_NIGHT_YES;
    }
}
