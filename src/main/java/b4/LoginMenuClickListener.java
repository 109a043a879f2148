package b4;

/**
 * What a login menu item does when it is chosen.
 */
public interface LoginMenuClickListener {
    void onClick();
}
