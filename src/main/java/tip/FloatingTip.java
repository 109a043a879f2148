/*
 * Builds a centered TextView, adds it at the top of the given parent on show and posts its removal
 * on the main thread after DURATION_MS; dismiss may also be called earlier.
 */
package tip;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A short text shown at the top of a screen's root view for two seconds; the callback runs when it goes.
 */
public class FloatingTip {
    public static final long DURATION_MS = 2000;

    private final ViewGroup parent;
    public final TextView view;
    private Runnable callback;

    private FloatingTip(ViewGroup parent, String text) {
        this.parent = parent;
        view = new TextView(parent.getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
    }

    public static FloatingTip make(ViewGroup parent, String text) {
        return new FloatingTip(parent, text);
    }

    public FloatingTip setCallback(Runnable callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        // The TOP gravity in these FrameLayout parameters places the tip at the top only where the
        // parent honours them, as a FrameLayout does.
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, DURATION_MS);
    }

    public void dismiss() {
        // The parent check lets dismiss run twice: the delayed call after an early dismiss finds
        // the view gone and doesn't run the callback again.
        if (view.getParent() == parent) {
            parent.removeView(view);
            if (callback != null) {
                callback.run();
            }
        }
    }
}
