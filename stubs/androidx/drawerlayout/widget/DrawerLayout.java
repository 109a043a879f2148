// Stand-in for AndroidX DrawerLayout: its drawers are the children laid out at the LEFT or RIGHT edge.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class DrawerLayout extends ViewGroup {
    /** Set once the children have been sent an ACTION_CANCEL for a peek. */
    public boolean r;
    /** The lock mode of the drawers, 0 (unlocked) unless set. */
    public int lockMode;

    public DrawerLayout(Context context) {
        super(context);
    }

    /** The drawer at the given edge, or null. */
    public View d(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((e) child.getLayoutParams()).a == gravity) {
                return child;
            }
        }
        return null;
    }

    /** The lock mode of the drawer. */
    public int g(View drawer) {
        return lockMode;
    }

    /** Closes the drawer: it goes back behind its edge. */
    public void b(View drawer, boolean animate) {
        e lp = (e) drawer.getLayoutParams();
        lp.c = false;
        int left = lp.a == Gravity.LEFT ? -drawer.getWidth() : getWidth();
        drawer.offsetLeftAndRight(left - drawer.getLeft());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((e) child.getLayoutParams()).a;
            int left = gravity == Gravity.LEFT ? -child.getMeasuredWidth() : gravity == Gravity.RIGHT ? r - l : 0;
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
