package util;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Debounced clicks: a click on a view within 500 ms of its last click that ran is dropped.
 */
public final class ClickUtils {
    private static final long INTERVAL = 500;
    private static final Map<View, Long> lastClicks = new WeakHashMap<>();

    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> performClick(v, listener));
    }

    public static void performClick(View view, View.OnClickListener listener) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(view);
        if (last == null || now - last >= INTERVAL) {
            lastClicks.put(view, now);
            listener.onClick(view);
        }
    }

    /** Runs the task for this click unless the view was clicked within the debounce interval. */
    public static void onSingleClick(View view, Runnable task) {
        performClick(view, v -> task.run());
    }
}
