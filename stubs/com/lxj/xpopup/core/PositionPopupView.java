// Stand-in for xpopup's PositionPopupView.
package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Adds nothing here, while xpopup's places it at its offsets.
 */
public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }
}
