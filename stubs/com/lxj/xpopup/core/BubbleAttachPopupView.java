// Stand-in for xpopup's BubbleAttachPopupView.
package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Adds nothing here, while xpopup's draws a bubble with an arrow at its atView.
 */
public class BubbleAttachPopupView extends BasePopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
    }
}
