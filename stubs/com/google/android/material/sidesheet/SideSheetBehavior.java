// Stand-in for Material's SideSheetBehavior: its sheet and the state that the sheet settles to.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference p = new WeakReference<>(null);
    public int state;

    /** Moves the sheet to the state. */
    public void z(View sheet, int state, boolean animate) {
        this.state = state;
    }
}
