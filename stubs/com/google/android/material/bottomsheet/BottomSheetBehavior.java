// Stand-in for Material's BottomSheetBehavior: its drag helper and its state.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_SETTLING = 2;
    public i1.e M;
    public int L = 4;

    /** Sets the state. */
    public void L(int state) {
        L = state;
    }
}
