// Stand-in for the R8-outlined API 31 helpers of AndroidX core's ContentInfoCompat builder, and of ExoPlayer's media metrics (t, j).
package androidx.camera.camera2.internal;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class w0_2 {
    private w0_2() {
    }

    public static ContentInfo.Builder k(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void u(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void v(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void w(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    /** The metrics' DRM type. */
    public static void t(android.media.metrics.PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    /** A new playback state event. */
    public static android.media.metrics.PlaybackStateEvent.Builder j() {
        return new android.media.metrics.PlaybackStateEvent.Builder();
    }
}
