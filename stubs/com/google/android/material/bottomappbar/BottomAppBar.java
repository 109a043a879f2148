// Stand-in for Material's BottomAppBar: m, n and o say which insets pad it, s, t and u hold them.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.widget.FrameLayout;

public class BottomAppBar extends FrameLayout {
    public boolean m;
    public boolean n;
    public boolean o;
    public int s;
    public int t;
    public int u;
    public Animator c;
    public Animator d;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** Places the menu again. */
    public void l() {
        requestLayout();
    }

    /** Places the cutout and the button again. */
    public void m() {
        setPadding(u, getPaddingTop(), t, getPaddingBottom());
    }
}
