package com.chat.base.views.swipeback;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The layout that a swipe-back page's content is moved into, so that the content can be dragged
 * away.
 */
public class SwipeBackLayout extends FrameLayout {
    public SwipeBackLayout(Context context) {
        super(context);
    }

    /** Moves the page's content out of the decor view into the layout, and puts the layout there. */
    public static void attach(SwipeBackLayout layout, ViewGroup decorView, ViewGroup content) {
        decorView.removeView(content);
        layout.addView(content);
        decorView.addView(layout);
    }
}
