// Stand-in for AndroidX customview's ViewDragHelper: it moves views at once instead of animating them.
package i1;

import android.view.View;

public class e {
    /** The drag state: 0 idle, 1 dragging, 2 settling. */
    public int a;
    /** The edge size in pixels. */
    public final int o;

    public e(int edgeSize) {
        this.o = edgeSize;
    }

    /** Moves the view to the position; it is there at once, so nothing is left to settle. */
    public boolean u(View child, int left, int top) {
        child.offsetLeftAndRight(left - child.getLeft());
        child.offsetTopAndBottom(top - child.getTop());
        r(0);
        return false;
    }

    /** Continues settling; settling ends at once here, so this reports that it is over. */
    public boolean h(boolean deferCallbacks) {
        r(0);
        return false;
    }

    public void r(int state) {
        a = state;
    }
}
