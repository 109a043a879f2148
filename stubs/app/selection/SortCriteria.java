// Stand-in for ExoPlayer DefaultTrackSelector's VideoTrackInfo: constraints met, bitrate (primary), pixel count (secondary).
package app.selection;

import com.google.common.collect.ComparisonChain;

public class SortCriteria {
    public boolean preferAscending;
    public boolean ascendingAllowed;
    public int primaryValue;
    public int secondaryValue;
    public Settings settings = new Settings();

    public static class Settings {
        public boolean reversePrimary;
    }

    /** The non-quality preferences: a track within the renderer's and then the size constraints first. */
    public static int compareCriteria(SortCriteria left, SortCriteria right) {
        return ComparisonChain.start()
                .compareFalseFirst(left.ascendingAllowed, right.ascendingAllowed)
                .compareFalseFirst(left.preferAscending, right.preferAscending)
                .result();
    }
}
