// Stand-in for Material's ShapeAppearanceModel builder: keeps the style resources it is built from.
package app.shape;

import android.content.Context;

public final class ShapeAppearances {
    public final int styleResId;
    public final int overlayResId;

    private ShapeAppearances(int styleResId, int overlayResId) {
        this.styleResId = styleResId;
        this.overlayResId = overlayResId;
    }

    public static ShapeAppearances builder(Context context, int styleResId, int overlayResId) {
        return new ShapeAppearances(styleResId, overlayResId);
    }

    public ShapeAppearances build() {
        return this;
    }
}
