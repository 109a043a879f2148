// Stand-in for AndroidX core's ViewCompat, under its obfuscated name.
package androidx.core.view;

import android.view.View;

public final class i1_2 {
    private i1_2() {
    }

    /** Lets the view apply the insets itself and returns what it leaves. */
    public static WindowInsetsCompat n(View view, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(view.onApplyWindowInsets(insets.a.insets));
    }
}
