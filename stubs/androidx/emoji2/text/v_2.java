// Stand-in for EmojiCompat's FontRequestMetadataLoader: its lock d and the executor f that loads on.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public class v_2 implements k_2 {
    public final Object d = new Object();
    public Executor f;

    /** Without a font provider the load fails on the executor. */
    @Override
    public void a(n_2 callback) {
        f.execute(() -> callback.callback.onFailed(new IllegalStateException("No font provider")));
    }
}
