// Stand-in for ExoPlayer's SeekMap: whether it can seek, its duration and the seek points around a time.
package extractor;

public interface SeekMap {
    long getDurationUs();

    boolean isSeekable();

    /** The seek points around timeUs. */
    p7.r getSeekPoints(long timeUs);
}
