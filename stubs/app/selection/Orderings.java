// Stand-in for ExoPlayer DefaultTrackSelector's FORMAT_VALUE_ORDERING (BASE_ORDER) and NO_ORDER (ALTERNATE_ORDER).
package app.selection;

import com.google.common.collect.s6_2;

import app.chat.MultiComparator;

public final class Orderings {
    public static final s6_2 BASE_ORDER = new s6_2(new MultiComparator(9));
    public static final s6_2 ALTERNATE_ORDER = new s6_2(new MultiComparator(10));

    private Orderings() {
    }
}
