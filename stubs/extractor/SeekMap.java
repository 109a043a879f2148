// Stand-in for ExoPlayer's SeekMap: the duration and whether it can seek.
package extractor;

public interface SeekMap {
    long getDurationUs();

    boolean isSeekable();
}
