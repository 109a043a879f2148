// Stand-in for AndroidX core's ViewCompat, under its obfuscated name.
package androidx.core.view;

import android.view.View;
import java.util.WeakHashMap;

public final class i1_2 {
    /** The property animators handed out per view. */
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private i1_2() {
    }

    /** Lets the view apply the insets itself and returns what it leaves. */
    public static WindowInsetsCompat n(View view, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(view.onApplyWindowInsets(insets.a.insets));
    }

    /** Offsets the view horizontally by that many pixels. */
    public static void l(int offset, View view) {
        view.offsetLeftAndRight(offset);
    }
}
