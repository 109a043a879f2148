// Stand-in for ViewPager2's page accessibility provider: holds its pager.
package compat;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerAccessibilityHelper {
    public final ViewPager2 pager;

    public PagerAccessibilityHelper(ViewPager2 pager) {
        this.pager = pager;
    }
}
