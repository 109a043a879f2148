package clicks;

import android.view.View;

/**
 * Debounced clicks under the name that the login screens use; hands on to util.ClickUtils.
 */
public final class ClickUtils {
    private ClickUtils() {
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        util.ClickUtils.bindClick(view, listener);
    }
}
