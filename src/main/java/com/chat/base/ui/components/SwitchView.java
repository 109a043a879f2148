package com.chat.base.ui.components;

import android.content.Context;
import android.view.View;

/**
 * An on/off switch.
 */
public class SwitchView extends View {
    public boolean checked;

    public SwitchView(Context context) {
        super(context);
    }

    public void setChecked(boolean checked, boolean animate) {
        this.checked = checked;
        invalidate();
    }
}
