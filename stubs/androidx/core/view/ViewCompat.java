// Stand-in for AndroidX core's ViewCompat under its public name, with its obfuscated members i and n.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

public final class ViewCompat {
    private ViewCompat() {
    }

    /** The insets of the view's window, null while it is not attached. */
    public static WindowInsetsCompat i(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsCompat(insets);
    }

    /** Lets the view apply the insets itself and returns what it leaves. */
    public static WindowInsetsCompat n(View view, WindowInsetsCompat insets) {
        return i1_2.n(view, insets);
    }
}
