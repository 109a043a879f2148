// Stand-in for ViewPager2's FragmentStateAdapter: its fragments by item id, dropped once their item is gone.
package androidx.viewpager2.adapter;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

public class f_2 {
    /** Whether fragments of removed items may still be held. */
    public boolean h;
    public final LinkedHashMap<Long, Object> fragments = new LinkedHashMap<>();
    public final Set<Long> itemIds = new HashSet<>();

    /** Drops the fragments whose item the adapter no longer has. */
    public void b() {
        fragments.keySet().retainAll(itemIds);
    }
}
