// Stand-in for Material's MaterialResources colour lookup.
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ThemeColors {
    /**
     * This stub reads the array directly, without Material's lookup of the colour by resource id.
     */
    public static ColorStateList colorStateList(Context context, TypedArray attributes, int index) {
        return attributes.getColorStateList(index);
    }
}
