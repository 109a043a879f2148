// Stand-in for ExoPlayer's MediaLoadData: what was loaded and the media times it spans.
package playback;

import com.google.android.exoplayer2.n0_2;

public final class MediaLoadInfo {
    public final int dataType;
    public final int trackType;
    public final n0_2 format;
    public final int selectionReason;
    public final Object selectionData;
    public final long startTimeMs;
    public final long endTimeMs;

    public MediaLoadInfo(int dataType, int trackType, n0_2 format, int selectionReason, Object selectionData, long startTimeMs, long endTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.format = format;
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
