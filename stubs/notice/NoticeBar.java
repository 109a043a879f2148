// Stand-in for a notice bar library: a short text shown at the bottom of a screen's root view for a while.
package notice;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import hints.NoticeListener;

public class NoticeBar {
    /** How long a bar stays, in milliseconds. */
    public static final long DURATION_MS = 2000L;

    public final ViewGroup parent;
    public final TextView view;
    private NoticeListener listener;

    private NoticeBar(ViewGroup parent, String text) {
        this.parent = parent;
        this.view = new TextView(parent.getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
    }

    public static NoticeBar make(ViewGroup parent, String text) {
        return new NoticeBar(parent, text);
    }

    public NoticeBar setListener(NoticeListener listener) {
        this.listener = listener;
        return this;
    }

    /** Adds the bar to the parent and takes it away after DURATION_MS. */
    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.postDelayed(this::dismiss, DURATION_MS);
    }

    public void dismiss() {
        if (view.getParent() == parent) {
            parent.removeView(view);
            if (listener != null) {
                listener.onDismissed(this);
            }
        }
    }
}
