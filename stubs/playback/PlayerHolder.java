// Stand-in for ExoPlayer's MediaSourceEventListener.
package playback;

import java.io.IOException;

public interface PlayerHolder {
    void onRequestStart(int windowIndex, ThreadPointer periodId, LoadEvent loadEvent, MediaLoadInfo loadInfo);

    void onSuccessfulResponse(int windowIndex, ThreadPointer periodId, LoadEvent loadEvent, MediaLoadInfo loadInfo);

    void onDataSent(int windowIndex, ThreadPointer periodId, LoadEvent loadEvent, MediaLoadInfo loadInfo);

    void onFailureReport(int windowIndex, ThreadPointer periodId, LoadEvent loadEvent, MediaLoadInfo loadInfo, IOException error, boolean wasCanceled);

    void onHeadersSent(int windowIndex, ThreadPointer periodId, MediaLoadInfo loadInfo);

    void onResponseHeaders(int windowIndex, ThreadPointer periodId, MediaLoadInfo loadInfo);
}
