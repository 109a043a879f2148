/*
 * Passes seekability and duration through from the wrapped map unchanged and alters only the seek
 * points it returns.
 */
package app.media.subtitle;

import p7.r;
import extractor.SeekMap;
import p7.t_2;

import androidx.recyclerview.widget.c_2;

/** Wraps a seek map and offsets the position of every seek point it returns. */
public final class OffsetSeekMap implements SeekMap {

    public final c_2 offset;
    public final SeekMap delegate;

    public OffsetSeekMap(c_2 offset, SeekMap delegate) {
        this.offset = offset;
        this.delegate = delegate;
    }

    @Override
    public boolean isSeekable() {
        return delegate.isSeekable();
    }

    @Override
    public r getSeekPoints(long timeUs) {
        // Each of the two points the delegate returns gets offset.b added to its b field while a
        // is kept: b values 100 and 250 with offset.b 40 become 140 and 290.
        r seekPoints = delegate.getSeekPoints(timeUs);
        t_2 firstSeekPoint = seekPoints.a;
        t_2 newFirstSeekPoint =
                new t_2(firstSeekPoint.a, firstSeekPoint.b + offset.b);
        t_2 secondSeekPoint = seekPoints.b;
        t_2 newSecondSeekPoint =
                new t_2(secondSeekPoint.a, secondSeekPoint.b + offset.b);
        return new r(newFirstSeekPoint, newSecondSeekPoint);
    }

    @Override
    public long getDurationUs() {
        return delegate.getDurationUs();
    }
}
