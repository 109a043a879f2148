// Stand-in for Material's MaterialShapeDrawable: fills its bounds with its state's fill colour.
package app.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ShapeStateDrawable extends Drawable {
    public final MaterialShapeState state;
    public boolean pathDirty;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeStateDrawable(MaterialShapeState state) {
        this.state = state;
    }

    /**
     * This stub fills the bounds as a plain rectangle, without the corners, stroke or shadow that
     * Material's MaterialShapeDrawable draws.
     */
    @Override
    public void draw(Canvas canvas) {
        paint.setColor(state.fillColor == null ? 0 : state.fillColor.getColorForState(getState(), 0));
        paint.setAlpha(state.alpha);
        canvas.drawRect(getBounds(), paint);
        pathDirty = false;
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
