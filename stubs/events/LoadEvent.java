// Stand-in for ExoPlayer's LoadEventInfo: what is known of one load when it is reported.
package events;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import loading.DataSpec;

public class LoadEvent {
    public final long loadTaskId;
    public final DataSpec dataSpec;
    public final long elapsedRealtimeMs;
    public final Map<String, List<String>> responseHeaders;

    public LoadEvent(Map<String, List<String>> responseHeaders) {
        // ExoPlayer's LoadEventInfo has no headers-only constructor; here the task id is -1, the
        // data spec null and the time 0.
        this(-1, null, 0, responseHeaders);
    }

    public LoadEvent(long loadTaskId, DataSpec dataSpec, long elapsedRealtimeMs) {
        this(loadTaskId, dataSpec, elapsedRealtimeMs, Collections.emptyMap());
    }

    private LoadEvent(long loadTaskId, DataSpec dataSpec, long elapsedRealtimeMs, Map<String, List<String>> responseHeaders) {
        this.loadTaskId = loadTaskId;
        this.dataSpec = dataSpec;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.responseHeaders = responseHeaders;
    }
}
