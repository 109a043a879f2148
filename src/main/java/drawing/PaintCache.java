package drawing;

import android.graphics.Paint;

/**
 * A paint shared by the app's drawing code.
 */
public final class PaintCache {
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private PaintCache() {
    }
}
