// Stand-in for AndroidX core's WindowInsetsCompat over the platform's WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;

import graphics.InsetValues;

public class WindowInsetsCompat {
    public final Impl a;

    public WindowInsetsCompat(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    /** The system window inset at the bottom. */
    public int a() {
        return a.insets.getSystemWindowInsetBottom();
    }

    /** The system window inset at the left. */
    public int b() {
        return a.insets.getSystemWindowInsetLeft();
    }

    /** The system window inset at the right. */
    public int c() {
        return a.insets.getSystemWindowInsetRight();
    }

    /** The system window inset at the top. */
    public int d() {
        return a.insets.getSystemWindowInsetTop();
    }

    /** These insets with the system window insets replaced. */
    public WindowInsetsCompat f(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(a.insets.replaceSystemWindowInsets(left, top, right, bottom));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsCompat && ((WindowInsetsCompat) o).a.insets.equals(a.insets);
    }

    @Override
    public int hashCode() {
        return a.insets.hashCode();
    }

    public static final class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** The insets of the given types. */
        public InsetValues f(int typeMask) {
            return InsetValues.of(insets.getInsets(typeMask));
        }

        /** The system window insets. */
        public InsetValues j() {
            return InsetValues.of(insets.getSystemWindowInsets());
        }

        /** Whether the given types are visible. */
        public boolean o(int typeMask) {
            return insets.isVisible(typeMask);
        }

        /** The insets with the system window insets consumed. */
        public WindowInsetsCompat c() {
            return new WindowInsetsCompat(insets.consumeSystemWindowInsets());
        }
    }
}
