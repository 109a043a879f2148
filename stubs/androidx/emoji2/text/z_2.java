// Stand-in for emoji2's MetadataRepo: the emoji typeface and its metadata.
package androidx.emoji2.text;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public class z_2 {
    public final Typeface a;
    public final ByteBuffer b;

    public z_2(Typeface a, ByteBuffer b) {
        this.a = a;
        this.b = b;
    }
}
