// Stand-in for Material's ViewUtils under its obfuscated name.
package com.google.android.material.internal;

import android.view.View;

public final class l0_2 {
    private l0_2() {
    }

    /** Whether the view lays out right to left. */
    public static boolean g(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
