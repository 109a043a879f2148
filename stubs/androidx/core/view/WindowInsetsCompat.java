// Stand-in for AndroidX core's WindowInsetsCompat over the platform's WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;

public class WindowInsetsCompat {
    public WindowInsetsCompat(WindowInsets insets) {
    }
}
