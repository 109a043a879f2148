package b4;

import app.menu.MenuItem;

/**
 * An entry that a module adds to the login screen's menu (endpoint category "login_menus"); the
 * menu item under app.menu's name, whose action is its click listener.
 */
public class LoginMenuItem extends MenuItem {
    public final LoginMenuClickListener clickListener;

    public LoginMenuItem(LoginMenuClickListener clickListener) {
        super(clickListener);
        this.clickListener = clickListener;
    }
}
