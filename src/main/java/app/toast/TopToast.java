/*
 * Builds a plain text view, adds it centered at the top of its parent, and removes it after a
 * fixed delay, then runs an optional listener.
 */
package app.toast;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A message shown for a while at the top of a view group, then removed.
 */
public final class TopToast {
    private static final long DURATION_MS = 2000;
    public final ViewGroup parent;
    public final TextView view;
    public Runnable listener;

    private TopToast(ViewGroup parent, TextView view) {
        this.parent = parent;
        this.view = view;
    }

    public static TopToast make(ViewGroup parent, String text) {
        TextView view = new TextView(parent.getContext());
        view.setText(text);
        return new TopToast(parent, view);
    }

    /** Run when the toast is gone. */
    public void setListener(Runnable listener) {
        this.listener = listener;
    }

    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        // The removal is posted on the view itself, so it runs on the UI thread after DURATION_MS.
        view.postDelayed(() -> {
            parent.removeView(view);
            // The listener is read when the delay ends, so one set after show() still runs.
            if (listener != null) {
                listener.run();
            }
        }, DURATION_MS);
    }
}
