// Stand-in for AppCompat's DrawableContainerCompat: it shows its current drawable, whose fade ends at its first step.
package f;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class e extends Drawable {
    public Drawable c;
    /** The alpha that the fade has reached. */
    public int d;

    /** One step of the fade. */
    public void a(boolean schedule) {
        d = 255;
        if (c != null) {
            c.setAlpha(d);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (c != null) {
            c.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        d = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
