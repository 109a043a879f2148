// Stand-in for ExoPlayer's MediaSourceEventListener; each event is ignored unless the listener takes it (DispatchCallback
// takes none).
package playback;

import java.io.IOException;

public interface PlayerHolder {
    default void onRequestStart(int windowIndex, ThreadPointer periodId, LoadEvent loadEvent, MediaLoadInfo loadInfo) {
    }

    default void onSuccessfulResponse(int windowIndex, ThreadPointer periodId, LoadEvent loadEvent, MediaLoadInfo loadInfo) {
    }

    default void onDataSent(int windowIndex, ThreadPointer periodId, LoadEvent loadEvent, MediaLoadInfo loadInfo) {
    }

    default void onFailureReport(int windowIndex, ThreadPointer periodId, LoadEvent loadEvent, MediaLoadInfo loadInfo, IOException error, boolean wasCanceled) {
    }

    default void onHeadersSent(int windowIndex, ThreadPointer periodId, MediaLoadInfo loadInfo) {
    }

    default void onResponseHeaders(int windowIndex, ThreadPointer periodId, MediaLoadInfo loadInfo) {
    }
}
