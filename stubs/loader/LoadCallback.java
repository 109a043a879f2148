// Stand-in for ExoPlayer's Loader.Callback: told how a load ended.
package loader;

import java.io.IOException;

import loading.RetryDecision;

public interface LoadCallback {
    void onLoadCompleted(LoadTask loadTask, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(LoadTask loadTask, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    RetryDecision onLoadError(LoadTask loadTask, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
