/*
 * Bitmap memory helpers: a bitmap's allocated bytes, and the bytes per pixel of a config.
 */
package app.util;

import android.graphics.Bitmap;

public abstract class BitmapUtil {
    public static int getBitmapByteSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    public static int getBitmapConfigSize(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
            return 2;
        } else if (config == Bitmap.Config.RGBA_F16) {
            return 8;
        }
        // Any other config, such as ARGB_8888, counts as four bytes.
        return 4;
    }
}
