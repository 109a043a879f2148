// Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSearchResult: a is the kind (0 found, -1 overestimated, -2 underestimated, -3 none), b the timestamp, c the byte position.
package p7;

public final class c_2 {
    public static final c_2 d = new c_2(-3, -9223372036854775807L, -1);
    public final int a;
    public final long b;
    public final long c;

    public c_2(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.a = type;
        this.b = timestampToUpdate;
        this.c = bytePositionToUpdate;
    }
}
