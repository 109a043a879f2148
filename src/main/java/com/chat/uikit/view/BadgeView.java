package com.chat.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A small count shown on a tab, such as the number of friend requests not yet seen.
 */
public class BadgeView extends TextView {
    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the count; with limit, counts over 99 show as "99+". */
    public void setBadgeCount(int count, boolean limit) {
        setText(limit && count > 99 ? "99+" : String.valueOf(count));
    }
}
