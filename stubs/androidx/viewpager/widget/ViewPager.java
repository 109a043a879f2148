// Stand-in for AndroidX ViewPager: its scroll state and the page population it asks for.
package androidx.viewpager.widget;

import android.content.Context;
import android.view.ViewGroup;

public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public int scrollState;

    public ViewPager(Context context) {
        super(context);
    }

    public void setScrollState(int newState) {
        scrollState = newState;
    }

    /** Lays the pages out again. */
    public void populate() {
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}
