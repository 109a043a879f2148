// Stand-in for AndroidX ViewPager2: keeps its current page; r is whether user input may move it.
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager2 extends FrameLayout {
    public boolean r = true;
    private int currentItem;

    public ViewPager2(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to the given page, never before the first. */
    public void d(int item, boolean smoothScroll) {
        currentItem = Math.max(item, 0);
    }
}
