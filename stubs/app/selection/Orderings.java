// Stand-in for ExoPlayer DefaultTrackSelector's FORMAT_VALUE_ORDERING (BASE_ORDER) and NO_ORDER (ALTERNATE_ORDER).
package app.selection;

import com.google.common.collect.Ordering;

import app.chat.MultiComparator;

@SuppressWarnings("unchecked")
public final class Orderings {
    public static final Ordering<Object> BASE_ORDER = Ordering.from(new MultiComparator(9));
    public static final Ordering<Object> ALTERNATE_ORDER = Ordering.from(new MultiComparator(10));

    private Orderings() {
    }
}
