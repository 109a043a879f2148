// Stand-in for xpopup's AttachPopupView.
package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Adds nothing to BasePopupView here, while xpopup's places it beside its atView.
 */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
