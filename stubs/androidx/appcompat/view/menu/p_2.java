// Stand-in for AppCompat's MenuBuilder.
package androidx.appcompat.view.menu;

public class p_2 {
    /** Performs the item's action; true when it had one. */
    public boolean q(MenuItemImpl item, Object presenter, int flags) {
        if (item == null || item.action == null) {
            return false;
        }
        item.action.run();
        return true;
    }

    /** Whether item changes are held back instead of dispatched. */
    public boolean holdingChanges;

    /** Holds item changes back. */
    public void y() {
        holdingChanges = true;
    }

    /** Dispatches item changes again. */
    public void x() {
        holdingChanges = false;
    }

    /** The root menu; a menu builder is its own root. */
    public p_2 k() {
        return this;
    }
}
