// Stand-in for Material's dropdown-menu end-icon delegate: h its text view, m whether the popup
// shows, t() sets the icon's checked state.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class i_2 {
    public final AutoCompleteTextView h;
    public boolean m;
    public boolean iconChecked;

    public i_2(AutoCompleteTextView h) {
        this.h = h;
    }

    public void t(boolean checked) {
        iconChecked = checked;
    }
}
