package player;

import com.google.android.exoplayer2.PlaybackException;

/**
 * Gathers the metrics of one playback from its events: the data type of the last failed load,
 * the error not yet reported and the dropped and played frame counts.
 */
public class PlaybackMetricsTracker implements PlaybackEventListener {
    public int loadErrorType;
    public PlaybackException pendingError;
    public int droppedFrames;
    public int playedFrames;
}
