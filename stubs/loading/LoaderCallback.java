// Stand-in for ExoPlayer's Loader.Callback: q on completion, S on an error (its answer says whether to retry), A on cancel.
package loading;

import java.io.IOException;

import loadaction.RetryAction;

public interface LoaderCallback {
    void q(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    RetryAction S(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);

    void U();

    void A(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);
}
