// Stand-in for AppCompat's MenuBuilder.
package androidx.appcompat.view.menu;

public class p_2 {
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
}
