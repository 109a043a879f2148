// Stand-in for Material's TextInputLayout: a text field with its end-icon layout.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EndCompoundLayout c;

    public TextInputLayout(Context context) {
        super(context);
        c = new EndCompoundLayout(context);
        addView(c);
    }
}
