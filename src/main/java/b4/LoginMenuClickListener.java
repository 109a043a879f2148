package b4;

import app.menu.MenuAction;

/**
 * What a login menu item does when it is chosen; the menu action under app.menu's name.
 */
public interface LoginMenuClickListener extends MenuAction {
    void onClick();
}
