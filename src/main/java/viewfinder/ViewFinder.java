package viewfinder;

import android.view.View;

/**
 * Looks up a view of a layout by id, for the screens' bindings; hands on to ViewBindings' lookup.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildView(int id, View root) {
        return ke.a_2.k(id, root);
    }
}
