// Stand-in for Material's NavigationMenuPresenter: c is its menu, e its adapter.
package com.google.android.material.internal;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.p_2;

public class NavigationMenuPresenter {
    public final p_2 c = new p_2();
    public final Adapter e = new Adapter();
    /** Binds the menu's items to their views again; this stand-in holds no item views. */
    public void updateMenuView(boolean cleared) {
    }

    public static class Adapter {
        /** Whether updates wait while the checked item changes. */
        public boolean c;
        public MenuItemImpl checkedItem;

        /** Checks the given item and unchecks the one before. */
        public void b(MenuItemImpl item) {
            if (checkedItem != null) {
                checkedItem.setChecked(false);
            }
            checkedItem = item;
            item.setChecked(true);
        }
    }
}
