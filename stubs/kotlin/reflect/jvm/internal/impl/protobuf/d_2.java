// Stand-in for kotlin-reflect's protobuf ByteString: h() tells whether it is balanced.
package kotlin.reflect.jvm.internal.impl.protobuf;

public class d_2 {
    private final byte[] bytes;

    public d_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    /** Whether this string is balanced: a flat piece always is. */
    public boolean h() {
        return true;
    }

    /** The depth of the tree of pieces: 0 for a flat piece. */
    protected int depth() {
        return 0;
    }
}
