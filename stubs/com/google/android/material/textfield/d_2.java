// Stand-in for Material's clear-text end-icon delegate: t() shows or hides the icon.
package com.google.android.material.textfield;

public class d_2 {
    public boolean iconVisible;

    public void t(boolean visible) {
        iconVisible = visible;
    }
}
