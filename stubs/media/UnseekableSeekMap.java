// Stand-in for ExoPlayer's SeekMap.Unseekable: one seek point at 0, of the given duration.
package media;

public final class UnseekableSeekMap implements SeekMap {
    private final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public p7.r g(long timeUs) {
        p7.t_2 start = new p7.t_2(0L, 0L);
        return new p7.r(start, start);
    }

    @Override
    public long h() {
        return durationUs;
    }
}
