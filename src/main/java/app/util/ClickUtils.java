package app.util;

import android.view.View;

/**
 * The debounced click helper under this name; it hands on to util.ClickUtils.
 */
public final class ClickUtils {
    public static void performClick(View view, View.OnClickListener listener) {
        util.ClickUtils.performClick(view, listener);
    }
}
