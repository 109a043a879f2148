// Stand-in for ExoPlayer's DashSegmentIndex: a first segment, B available count, f duration, j time,
// m next available, n segment address, r first available, v explicit, w time base, y count.
package q8;

public interface i_2 {
    long a(long periodDurationUs);

    long B(long periodDurationUs, long nowUnixTimeUs);

    long f(long segmentNum, long periodDurationUs);

    long j(long timeUs, long periodDurationUs);

    long m(long periodDurationUs, long nowUnixTimeUs);

    r8.j_2 n(long segmentNum);

    long r(long periodDurationUs, long nowUnixTimeUs);

    boolean v();

    long w();

    long y(long periodDurationUs);
}
