// Stand-in for ExoPlayer's SeekPoints pair.
package p7;

public final class r {
    public final t_2 a;
    public final t_2 b;

    public r(t_2 a, t_2 b) {
        this.a = a;
        this.b = b;
    }
}
