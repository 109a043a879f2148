package app.menu;

/**
 * An item that an endpoint category ("login_menus") gives: the action to run.
 */
public class MenuItem {
    public Object action;

    public MenuItem(MenuAction action) {
        this.action = action;
    }
}
