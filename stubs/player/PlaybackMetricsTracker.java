// Stand-in for ExoPlayer's MediaMetricsListener's state: what the events tell it (the app's MetricsReporter extends it).
package player;

import com.google.android.exoplayer2.PlaybackException;

/**
 * The metrics of one playback as its events tell them: the data type of the last failed load,
 * the error not yet reported and the dropped and played frame counts.
 */
public abstract class PlaybackMetricsTracker implements PlaybackEventListener {
    public int loadErrorType;
    public PlaybackException pendingError;
    public int droppedFrames;
    public int playedFrames;
}
