// Stand-in for ExoPlayer's TrackSelectionOverride: the tracks chosen in one track group.
package trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;

public final class TrackOverride {
    public final TrackGroup group;
    public final List<Integer> trackIndices;

    public TrackOverride(TrackGroup group, List<Integer> trackIndices) {
        this.group = group;
        this.trackIndices = trackIndices;
    }
}
