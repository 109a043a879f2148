// Stand-in for ExoPlayer's TrackSelectionView.TrackInfo: the tag of a track's view.
package trackview;

import com.google.android.exoplayer2.Tracks;

public final class TrackViewTag {
    public final Tracks.Group group;
    public final int trackIndex;

    public TrackViewTag(Tracks.Group group, int trackIndex) {
        this.group = group;
        this.trackIndex = trackIndex;
    }
}
