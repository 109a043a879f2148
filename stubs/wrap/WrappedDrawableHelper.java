// Stand-in for AndroidX core's DrawableCompat.wrap: from API 23 a drawable takes tints itself, so it is its own wrapper.
package wrap;

import android.graphics.drawable.Drawable;

public abstract class WrappedDrawableHelper {
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }
}
