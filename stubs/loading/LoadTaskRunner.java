// Stand-in for ExoPlayer's Loader: runs a load on its own thread and tells the callback on the starting thread's looper.
package loading;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import loadaction.RetryAction;

public class LoadTaskRunner {
    public static final RetryAction RETRY = new RetryAction(0, false, -9223372036854775807L);
    public static final RetryAction NO_RETRY = new RetryAction(2, false, -9223372036854775807L);

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Starts the load and gives the time it started at; an error is retried while the callback asks. */
    public long startLoading(Loadable loadable, LoaderCallback callback, int defaultMinRetryCount) {
        long startMs = SystemClock.elapsedRealtime();
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Handler handler = new Handler(looper);
        executor.execute(() -> run(loadable, callback, handler, startMs, 1));
        return startMs;
    }

    private void run(Loadable loadable, LoaderCallback callback, Handler handler, long startMs, int errorCount) {
        try {
            loadable.load();
            handler.post(() -> {
                long now = SystemClock.elapsedRealtime();
                callback.q(loadable, now, now - startMs);
            });
        } catch (IOException error) {
            handler.post(() -> {
                long now = SystemClock.elapsedRealtime();
                RetryAction action = callback.S(loadable, now, now - startMs, error, errorCount);
                if (action.isRetry()) {
                    long delayMs = Math.max(action.retryDelayMs, 0);
                    handler.postDelayed(() -> executor.execute(
                            () -> run(loadable, callback, handler, startMs, errorCount + 1)), delayMs);
                }
            });
        }
    }
}
