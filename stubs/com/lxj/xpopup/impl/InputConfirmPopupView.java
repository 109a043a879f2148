// Stand-in for xpopup's InputConfirmPopupView: D is its edit text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.core.BasePopupView;

public class InputConfirmPopupView extends BasePopupView {
    public final EditText D;

    public InputConfirmPopupView(Context context) {
        super(context);
        D = new EditText(context);
        addView(D);
    }
}
