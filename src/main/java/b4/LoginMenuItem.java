package b4;

/**
 * An entry that a module adds to the login screen's menu (endpoint category "login_menus").
 */
public class LoginMenuItem {
    public final LoginMenuClickListener clickListener;

    public LoginMenuItem(LoginMenuClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
