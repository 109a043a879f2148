package util;

import android.os.SystemClock;
import android.view.View;

/**
 * Debounced clicks: a click within 500 ms of the last one that ran is dropped.
 */
public final class ClickUtils {
    private static final long INTERVAL = 500;
    private static long lastClick = -INTERVAL;

    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> performClick(v, listener));
    }

    public static void performClick(View view, View.OnClickListener listener) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick >= INTERVAL) {
            lastClick = now;
            listener.onClick(view);
        }
    }
}
