// Stand-in for Material's NavigationBarItemView: the view of one navigation bar item.
package com.google.android.material.navigation;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuItemImpl;

public class NavigationBarItemView extends FrameLayout {
    private final MenuItemImpl itemData;

    public NavigationBarItemView(Context context, MenuItemImpl itemData) {
        super(context);
        this.itemData = itemData;
    }

    public MenuItemImpl getItemData() {
        return itemData;
    }
}
