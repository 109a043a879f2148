// Stand-in for AppCompat's DrawableWrapperCompat: a drawable that hands every call on to the one it wraps.
package delegate;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class DrawableDelegate extends DrawableWrapper {
    public DrawableDelegate(Drawable drawable) {
        super(drawable);
    }
}
