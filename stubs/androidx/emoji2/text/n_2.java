// Stand-in for EmojiCompat's loader callback that hands the result to the app's callback.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import app.emoji.LoadCallback;

public final class n_2 {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public n_2(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
