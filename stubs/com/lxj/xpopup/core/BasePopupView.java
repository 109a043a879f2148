// Stand-in for xpopup's BasePopupView: a shown popup is a view in its parent whose first child is its content; d() dismisses it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public PopupInfo a;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Dismisses the popup. */
    public void d() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }
}
