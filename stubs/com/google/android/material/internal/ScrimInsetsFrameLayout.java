// Stand-in for Material's ScrimInsetsFrameLayout: b holds the insets, a_4 the scrim drawable.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

public class ScrimInsetsFrameLayout extends FrameLayout {
    public Rect b;
    public Drawable a_4;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
    }

    /** Called when the insets change. */
    public void e(WindowInsetsCompat insets) {
    }
}
