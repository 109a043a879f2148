// Stand-in for ExoPlayer's ExtractorInput, over bytes in memory: c is the length, d the read position.
package p7;

public class g_2 {
    public final long c;
    public long d;
    private final byte[] data;
    private int peekPosition;

    public g_2(byte[] data, long position) {
        this.data = data;
        this.c = data.length;
        this.d = position;
    }

    /** Peeks length bytes into target from the peek position, which then moves past them. */
    public boolean h(byte[] target, int offset, int length, boolean allowEndOfInput) {
        System.arraycopy(data, (int) d + peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }
}
