// Stand-in for AppCompat's MenuPresenter.Callback under its obfuscated name.
package androidx.appcompat.view.menu;

public interface a0_2 {
    void onCloseMenu(p_2 menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(p_2 menu);
}
