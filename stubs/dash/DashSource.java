// Stand-in for ExoPlayer's DashMediaSource: holds the manifest state that its manifest and UTC timing callbacks update.
package dash;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

import events.LoadEvent;
import events.LoadEventDispatcher;
import loading.LoadSource;
import loading.LoadTaskRunner;
import loading.ParsedLoadable;
import manifest.StreamManifest;

public class DashSource {
    public final LoadEventDispatcher eventDispatcher = new LoadEventDispatcher();
    public final LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy();
    public final LoadTaskRunner loader = new LoadTaskRunner();
    public final LoadSource dataSource = new LoadSource();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Object manifestUriLock = new Object();
    /** Asks for the manifest again; it counts the refreshes asked for. */
    public final Runnable refreshRunnable = () -> this.refreshCount++;
    public StreamManifest manifest;
    public Uri manifestUri;
    public long expiredPublishTimeUs = -9223372036854775807L;
    public int staleReloadAttempt;
    public IOException fatalError;
    public boolean manifestLoadPending;
    public long manifestLoadStartMs;
    public long manifestLoadEndMs;
    public int firstPeriodId;
    public long elapsedRealtimeOffsetMs;
    public int refreshCount;
    /** How often the manifest was processed. */
    public int processedCount;

    public DashSource(Uri manifestUri) {
        this.manifestUri = manifestUri;
    }

    public void processManifest(boolean scheduleRefresh) {
        processedCount++;
    }

    /** Takes the offset from the device clock, as no NTP server is reached, then processes the manifest. */
    public void loadNtpTimeOffset() {
        elapsedRealtimeOffsetMs = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        processManifest(true);
    }

    public void onManifestLoadCanceled(ParsedLoadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        eventDispatcher.loadCanceled(new LoadEvent(loadable.dataSource.responseHeaders), loadable.type);
    }
}
