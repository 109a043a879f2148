// Stand-in for Material's TextInputLayout: a text field with its end-icon layout.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EndCompoundLayout c;
    /** The frame that holds the edit text. */
    public final FrameLayout d;

    public TextInputLayout(Context context) {
        super(context);
        c = new EndCompoundLayout(context);
        addView(c);
        d = new FrameLayout(context);
        addView(d);
    }
}
