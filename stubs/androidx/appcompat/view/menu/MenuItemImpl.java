// Stand-in for AppCompat's MenuItemImpl: a menu item, its check state and its action.
package androidx.appcompat.view.menu;

public class MenuItemImpl {
    public boolean checkable = true;
    public Runnable action;
    private boolean checked;

    public boolean isCheckable() {
        return checkable;
    }

    public boolean isChecked() {
        return checked;
    }

    public MenuItemImpl setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }
}
