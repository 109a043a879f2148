// Stand-in for xpopup's BottomPopupView.
package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Adds nothing here, while xpopup's rises from the bottom of the screen.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }
}
