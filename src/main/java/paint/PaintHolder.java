package paint;

import android.graphics.Paint;

/**
 * A shared anti-aliased paint.
 */
public final class PaintHolder {
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private PaintHolder() {
    }
}
