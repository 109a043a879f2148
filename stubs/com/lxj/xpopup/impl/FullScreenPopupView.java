// Stand-in for xpopup's FullScreenPopupView.
package com.lxj.xpopup.impl;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Adds nothing here, while xpopup's fills the whole screen.
 */
public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }
}
