/*
 * Shows a count as text on a coloured background, with both colours given as resource ids.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * An unread count in a coloured badge.
 */
public class CounterView extends TextView {
    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int textColorRes, int backgroundColorRes) {
        setTextColor(getContext().getColor(textColorRes));
        setBackgroundColor(getContext().getColor(backgroundColorRes));
    }

    public void setCount(int count, boolean animated) {
        // Counts above 99 show as "99+": 150 gives "99+", 99 gives "99".
        setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
