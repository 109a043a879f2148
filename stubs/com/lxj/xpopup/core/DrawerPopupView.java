// Stand-in for xpopup's DrawerPopupView.
package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Adds nothing here, while xpopup's slides in from a side as a drawer.
 */
public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }
}
