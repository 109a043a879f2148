// Stand-in for AndroidX core's FontsContractCompat.FontInfo: a the font file's Uri, e the result code (0 is OK).
package y0;

import android.net.Uri;

public class FontInfo {
    public final Uri a;
    public final int e;

    public FontInfo(Uri a, int e) {
        this.a = a;
        this.e = e;
    }
}
