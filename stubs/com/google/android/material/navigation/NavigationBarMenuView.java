// Stand-in for Material's NavigationBarMenuView: E is its menu, D its presenter.
package com.google.android.material.navigation;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.p_2;

public class NavigationBarMenuView extends FrameLayout {
    public p_2 E = new p_2();
    public Object D;

    public NavigationBarMenuView(Context context) {
        super(context);
    }
}
