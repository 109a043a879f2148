package click;

import android.view.View;

/**
 * Debounced clicks under the name the area code list uses; hands on to util.ClickUtils.
 */
public final class ClickUtils {
    private ClickUtils() {
    }

    /** Runs the task for this click unless the view was clicked within the debounce interval. */
    public static void onSingleClick(View view, Runnable task) {
        util.ClickUtils.performClick(view, v -> task.run());
    }
}
