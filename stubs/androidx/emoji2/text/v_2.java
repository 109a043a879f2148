// Stand-in for emoji2's FontRequest metadata loader: a its context, d its lock and d() the font it
// fetched, h the callback to report to, b() its clean-up.
package androidx.emoji2.text;

import android.content.Context;

import y0.FontInfo;

public class v_2 {
    public final Context a;
    public final Object d = new Object();
    public MetadataLoaderCallback h;
    public FontInfo font;

    public v_2(Context a, FontInfo font, MetadataLoaderCallback h) {
        this.a = a;
        this.font = font;
        this.h = h;
    }

    /** The font that the request found. */
    public FontInfo d() {
        return font;
    }

    /** Drops the callback once the load has been reported. */
    public void b() {
        synchronized (d) {
            h = null;
        }
    }
}
