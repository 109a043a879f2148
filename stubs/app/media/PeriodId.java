// Stand-in for ExoPlayer's MediaPeriodId: the sequence number of its window.
package app.media;

public class PeriodId {
    public long windowSequenceNumber;
}
