// Stand-in for ExoPlayer's SeekPoint: a time in microseconds and a byte position.
package p7;

public final class t_2 {
    public final long a;
    public final long b;

    public t_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
