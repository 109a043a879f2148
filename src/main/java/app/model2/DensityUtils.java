package app.model2;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

/**
 * Converts density-independent pixels to the screen's pixels; posts layout work to the main thread.
 */
public final class DensityUtils {
    /** The screen's display metrics. */
    public static final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    private DensityUtils() {
    }

    /** The same as dpToPx. */
    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dpToPx(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.round(dp * metrics.density);
    }

    /** Runs the task on the main thread, after the work already queued there. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Runs the task on the main thread after the delay. */
    public static void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
