/*
 * Extends EditText to draw its own cursor line with cursorPaint. The blink runnable is posted
 * cursorBlinkInterval ms after the view attaches and is removed when it detaches.
 */
package com.chat.base.views.pwdview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.EditText;

import androidx.drawerlayout.widget.g_2;

/**
 * The code and password input: its cursor blinks after the text while the view is attached.
 */
public class SplitEditTextView extends EditText {
    public final Paint cursorPaint = new Paint();
    public int cursorBlinkInterval = 500;
    private final Runnable blink = new g_2(this, 18);

    public SplitEditTextView(Context context) {
        super(context);
        cursorPaint.setStrokeWidth(2f);
        // OR-ing 0xFF000000 forces full alpha, so even a translucent text color gives an opaque
        // cursor.
        cursorPaint.setColor(getCurrentTextColor() | 0xFF000000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(blink, cursorBlinkInterval);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(blink);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // x is the left padding plus the text width; for example, padding 10 and text 40 wide give
        // x = 50.
        float x = getCompoundPaddingLeft() + getPaint().measureText(getText().toString());
        canvas.drawLine(x, getPaddingTop(), x, getHeight() - getPaddingBottom(), cursorPaint);
    }
}
