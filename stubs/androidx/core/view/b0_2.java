// Stand-in for AndroidX core's OnApplyWindowInsetsListener.
package androidx.core.view;

import android.view.View;

public interface b0_2 {
    WindowInsetsCompat T(View view, WindowInsetsCompat insets);
}
