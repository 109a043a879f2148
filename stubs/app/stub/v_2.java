// Stand-in for ExoPlayer's ParsableByteArray: a is the data, b the position, c the limit.
package app.stub;

public final class v_2 {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    /** Bytes left to read. */
    public int a() {
        return c - b;
    }

    /** Resets to the given limit, growing the array when needed. */
    public void D(int limit) {
        E(limit, a.length < limit ? new byte[limit] : a);
    }

    /** Resets to data with the given limit. */
    public void E(int limit, byte[] data) {
        a = data;
        c = limit;
        b = 0;
    }

    public void G(int position) {
        b = position;
    }

    public void H(int bytes) {
        b += bytes;
    }

    public int v() {
        return a[b++] & 0xFF;
    }

    public int A() {
        return v() << 8 | v();
    }
}
