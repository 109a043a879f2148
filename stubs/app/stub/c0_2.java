// Stand-in for ExoPlayer's TimestampAdjuster: turns 90 kHz timestamps into microseconds.
package app.stub;

public final class c0_2 {
    public long b(long pts90kHz) {
        return pts90kHz * 1000000L / 90000L;
    }
}
