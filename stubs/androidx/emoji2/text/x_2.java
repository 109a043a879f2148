// Stand-in for emoji2's MetadataListReader: a() reads the emoji metadata of a font file (here the
// file's bytes from the start).
package androidx.emoji2.text;

import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

public final class x_2 {
    private x_2() {
    }

    public static ByteBuffer a(MappedByteBuffer buffer) {
        ByteBuffer metadata = buffer.duplicate();
        metadata.rewind();
        return metadata;
    }
}
