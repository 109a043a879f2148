// Stand-in for Material's SideSheetBehavior: its sheet and the state that the sheet settles to.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    public WeakReference p = new WeakReference<>(null);
    public int state;
    /** The state while it settles (2) or rests, and the drag helper that settles it. */
    public int h;
    public i1.e i;

    /** Sets the state that the sheet is in. */
    public void x(int state) {
        this.h = state;
        this.state = state;
    }

    /** Moves the sheet to the state. */
    public void z(View sheet, int state, boolean animate) {
        this.state = state;
    }
}
