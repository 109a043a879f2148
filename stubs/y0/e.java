// Stand-in for AndroidX core's font-request TypefaceResult: a typeface or a failure code.
package y0;

import android.graphics.Typeface;

public final class e {
    public final Typeface a;
    public final int b;

    public e(int b) {
        this.a = null;
        this.b = b;
    }
}
