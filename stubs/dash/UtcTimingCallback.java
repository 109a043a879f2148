// Stand-in for ExoPlayer's DashMediaSource.UtcTimestampCallback: the server time loaded sets the clock offset.
package dash;

import java.io.IOException;

import events.LoadEvent;
import loadaction.RetryAction;
import loading.LoadTaskRunner;
import loading.Loadable;
import loading.LoaderCallback;
import loading.ParsedLoadable;
import mediautil.MediaLog;

public class UtcTimingCallback implements LoaderCallback {
    private final DashSource media;

    public UtcTimingCallback(DashSource media) {
        this.media = media;
    }

    @Override
    public void q(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        ParsedLoadable timing = (ParsedLoadable) loadable;
        // ExoPlayer reports the loadable's task id, data spec and URI with each load event; this
        // event carries only the response headers, with task id -1 and no data spec.
        media.eventDispatcher.loadCompleted(new LoadEvent(timing.dataSource.responseHeaders), timing.type);
        media.elapsedRealtimeOffsetMs = (Long) timing.result - elapsedRealtimeMs;
        media.processManifest(true);
    }

    /** A failed time load is not retried: the manifest is processed without an offset. */
    @Override
    public RetryAction S(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        ParsedLoadable timing = (ParsedLoadable) loadable;
        media.eventDispatcher.loadError(new LoadEvent(timing.dataSource.responseHeaders), timing.type, error, true);
        MediaLog.error("DashMediaSource", "Failed to resolve time offset.", error);
        media.processManifest(true);
        return LoadTaskRunner.NO_RETRY;
    }

    @Override
    public void U() {
    }

    @Override
    public void A(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        media.onManifestLoadCanceled((ParsedLoadable) loadable, elapsedRealtimeMs, loadDurationMs);
    }
}
