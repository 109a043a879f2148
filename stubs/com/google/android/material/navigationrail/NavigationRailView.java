// Stand-in for Material's NavigationRailView: whether it pads for the top (i), bottom (j) and start (k) insets; null leaves it to fitsSystemWindows.
package com.google.android.material.navigationrail;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationRailView extends FrameLayout {
    public Boolean i;
    public Boolean j;
    public Boolean k;

    public NavigationRailView(Context context) {
        super(context);
    }
}
