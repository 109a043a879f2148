// Stand-in for EmojiCompat's FontRequestMetadataLoader: its lock d and the executor f that loads on; a its
// context, d() the font that the request found, h the callback that TaskRunner reports to, b() its clean-up.
package androidx.emoji2.text;

import android.content.Context;

import java.util.concurrent.Executor;

import y0.FontInfo;

public class v_2 implements k_2 {
    public final Object d = new Object();
    public Executor f;
    public Context a;
    public MetadataLoaderCallback h;
    public FontInfo font;

    public v_2() {
    }

    public v_2(Context a, FontInfo font, MetadataLoaderCallback h) {
        this.a = a;
        this.font = font;
        this.h = h;
    }

    public FontInfo d() {
        return font;
    }

    /** Drops the callback once the load has been reported. */
    public void b() {
        synchronized (d) {
            h = null;
        }
    }

    /** Without a font provider the load fails on the executor. */
    @Override
    public void a(n_2 callback) {
        f.execute(() -> callback.callback.onFailed(new IllegalStateException("No font provider")));
    }
}
