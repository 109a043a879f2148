// Stand-in for AppCompat's ViewUtils: the view's own fitting of the system window insets.
package androidx.appcompat.widget;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Lets the view fit the insets in inOutInsets: outLocalInsets gets what it keeps as padding,
     * inOutInsets what it passes on.
     */
    public static void computeFitSystemWindows(View view, Rect inOutInsets, Rect outLocalInsets) {
        WindowInsets in = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inOutInsets)).build();
        WindowInsets rest = view.computeSystemWindowInsets(in, outLocalInsets);
        inOutInsets.set(rest.getSystemWindowInsetLeft(), rest.getSystemWindowInsetTop(),
                rest.getSystemWindowInsetRight(), rest.getSystemWindowInsetBottom());
    }
}
