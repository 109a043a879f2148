// Stand-in for xpopup's BottomListPopupView.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * Has no title or item list here, unlike xpopup's, which shows items to pick from.
 */
public class BottomListPopupView extends BottomPopupView {
    public BottomListPopupView(Context context) {
        super(context);
    }
}
