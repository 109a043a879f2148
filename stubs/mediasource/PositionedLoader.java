// Stand-in for ExoPlayer's SequenceableLoader: a loader that loads media up to a position.
package mediasource;

public interface PositionedLoader {
    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean continueLoading(long positionUs);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
