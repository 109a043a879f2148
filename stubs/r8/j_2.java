// Stand-in for ExoPlayer DASH's RangedUri: a byte range of a resolved address.
package r8;

public class j_2 {
    public final long a;
    public final long b;
    public final String c;

    public j_2(String uri, long start, long length) {
        c = uri;
        a = start;
        b = length;
    }
}
