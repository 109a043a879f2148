// Stand-in for ExoPlayer's MediaPeriodId: the period's uid and window sequence number.
package playback;

import java.util.Objects;

public class ThreadPointer {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public ThreadPointer(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    /**
     * Only the uid and sequence number count here; ExoPlayer's MediaPeriodId also compares its ad
     * indices.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ThreadPointer)) {
            return false;
        }
        ThreadPointer other = (ThreadPointer) o;
        return Objects.equals(periodUid, other.periodUid) && windowSequenceNumber == other.windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, windowSequenceNumber);
    }
}
