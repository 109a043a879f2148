/*
 * Keeps the on/off state in checked; setChecked stores it and asks for a redraw, and taps go to a
 * ViewClickListener built with kind 11.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.view.View;

import app.ui.click.ViewClickListener;

/**
 * An on/off switch; a tap turns it over.
 */
public class SwitchView extends View {
    public boolean checked;

    public SwitchView(Context context) {
        super(context);
        setOnClickListener(new ViewClickListener(this, 11));
    }

    public void setChecked(boolean checked, boolean animate) {
        this.checked = checked;
        invalidate();
    }
}
