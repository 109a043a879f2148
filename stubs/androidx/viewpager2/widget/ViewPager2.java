// Stand-in for AndroidX ViewPager2: keeps its current page d in its RecyclerView g; r is whether user input may move it.
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager2 extends FrameLayout {
    public boolean r = true;
    public int d;
    public final androidx.recyclerview.widget.RecyclerView g;
    private int orientation;

    public ViewPager2(Context context) {
        super(context);
        g = new androidx.recyclerview.widget.RecyclerView(context);
        addView(g);
    }

    public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
        return g.getAdapter();
    }

    public int getOrientation() {
        return orientation;
    }

    public int getCurrentItem() {
        return d;
    }

    /** Moves to the given page, never before the first. */
    public void d(int item, boolean smoothScroll) {
        d = Math.max(item, 0);
    }
}
