// Stand-in for Material's EndCompoundLayout: holds the end icon of a text field.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class EndCompoundLayout extends LinearLayout {
    public final View g;

    public EndCompoundLayout(Context context) {
        super(context);
        g = new ImageButton(context);
        addView(g);
    }
}
