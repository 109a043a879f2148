package b4;

import android.content.Context;

/**
 * The screen that handles a scanned QR code; d opens what the code leads to.
 */
public class r {
    public final Context d;

    public r(Context d) {
        this.d = d;
    }
}
