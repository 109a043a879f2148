package app.menu;

/**
 * The action of a menu item.
 */
public interface MenuAction {
    void onClick();
}
