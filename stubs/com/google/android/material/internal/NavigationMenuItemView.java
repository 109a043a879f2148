// Stand-in for Material's NavigationMenuItemView: the view of one navigation menu item.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuItemImpl;

public class NavigationMenuItemView extends FrameLayout {
    private final MenuItemImpl itemData;

    public NavigationMenuItemView(Context context, MenuItemImpl itemData) {
        super(context);
        this.itemData = itemData;
    }

    public MenuItemImpl getItemData() {
        return itemData;
    }
}
