// Stand-in for ExoPlayer's SeekMap.Unseekable: one seek point at 0, of the given duration.
package extractor;

public class UnseekableSeekMap implements SeekMap {
    private final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public p7.r getSeekPoints(long timeUs) {
        p7.t_2 start = new p7.t_2(0L, 0L);
        return new p7.r(start, start);
    }
}
