// Stand-in for Material's SwipeDismissBehavior: e is the swipe direction, b the dismiss listener, w whether a view may be swiped away.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    /** 0 swipes to the end, 1 to the start, 2 either way. */
    public int e = 2;
    public OnDismissListener b;

    public boolean w(View view) {
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
