package app.menu;

/**
 * Told which option of a menu or dialog was chosen.
 */
public interface MenuCallback {
    void onClick(int option);
}
