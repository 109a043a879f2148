// Stand-in for AndroidX core's TypefaceCompat: a is its implementation, b() builds a typeface from a font file.
package u0;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import y0.FontInfo;

public class l_2 {
    public static final l_2 a = new l_2();

    /** The typeface of the first font whose file opens, or null. */
    public Typeface b(Context context, FontInfo[] fonts, int style) {
        for (FontInfo font : fonts) {
            try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(font.a, "r")) {
                if (fd != null) {
                    return new Typeface.Builder(fd.getFileDescriptor()).build();
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
