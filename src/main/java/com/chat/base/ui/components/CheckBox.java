/*
 * Draws a round check box from fields set beforehand: onDraw fills the circle, strokes the border,
 * then lays checkDrawable over the whole view, each step only when its flags allow.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round check box: a bordered circle, filled and showing checkDrawable when checked.
 */
public class CheckBox extends View {
    public Drawable checkDrawable;
    /**
     * One Paint is reused by each drawing step, so each step sets its own style and colour.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private boolean drawBackground;
    private boolean hasBorder;
    private int strokeWidth;
    private int borderColor;
    private int checkColor;

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    /**
     * Only setChecked asks for a redraw; the other setters take effect the next time the view
     * draws.
     */
    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
    }

    public void setHasBorder(boolean hasBorder) {
        this.hasBorder = hasBorder;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setCheckColor(int checkColor) {
        this.checkColor = checkColor;
    }

    /** Sets the side in dp. */
    public void setSize(int size) {
        // 22 dp at density 3 gives 66 px as the minimum side.
        int px = Math.round(size * getResources().getDisplayMetrics().density);
        setMinimumWidth(px);
        setMinimumHeight(px);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius leaves strokeWidth inside the smaller side: a 60 by 48 px view with
        // strokeWidth 2 gets 24 - 2 = 22 px, which the fill and the border share.
        float radius = Math.min(getWidth(), getHeight()) / 2f - strokeWidth;
        if (checked && drawBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(checkColor);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
        if (hasBorder) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(borderColor);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
        if (checked && checkDrawable != null) {
            checkDrawable.setBounds(0, 0, getWidth(), getHeight());
            checkDrawable.draw(canvas);
        }
    }
}
