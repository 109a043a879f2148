// Stand-in for ExoPlayer's RtspMediaPeriod: its loads, its source, and its pending, requested and TCP-retry seeks.
package app.rtsp;

import java.util.ArrayList;
import java.util.List;

public class RtspMediaPeriod {
    public Object dataChannelFactory;
    public final List<LoaderWrapper> loaderWrappers = new ArrayList<>();
    public final List<RtpLoadInfo> selectedLoadInfos = new ArrayList<>();
    public final Listener listener = new Listener();
    public boolean notifyDiscontinuity;
    public boolean isUsingRtpTcp;
    public long pendingSeekPositionUs = -9223372036854775807L;
    public long requestedSeekPositionUs = -9223372036854775807L;
    public long tcpRetrySeekPositionUs = -9223372036854775807L;

    /** The period's listener: the source whose timeline it refreshes. */
    public static final class Listener {
        public final RtspMediaSource mediaSource = new RtspMediaSource();
    }

    /**
     * Unlike ExoPlayer's, which returns a position and starts the seek through its loaders and
     * RTSP client, this stub returns nothing and only records the position as both requested and
     * pending.
     */
    public void seekToUs(long positionUs) {
        requestedSeekPositionUs = positionUs;
        pendingSeekPositionUs = positionUs;
    }

    public static Listener getListener(RtspMediaPeriod period) {
        return period.listener;
    }

    public static List<RtpLoadInfo> getSelectedLoadInfos(RtspMediaPeriod period) {
        return period.selectedLoadInfos;
    }

    public static boolean isSeekPending(RtspMediaPeriod period) {
        return period.pendingSeekPositionUs != -9223372036854775807L;
    }

    public static long getPendingSeekPositionUs(RtspMediaPeriod period) {
        return period.pendingSeekPositionUs;
    }

    public static long getRequestedSeekPositionUs(RtspMediaPeriod period) {
        return period.requestedSeekPositionUs;
    }

    public static long getTcpRetrySeekPositionUs(RtspMediaPeriod period) {
        return period.tcpRetrySeekPositionUs;
    }

    public static void clearPendingSeek(RtspMediaPeriod period) {
        period.pendingSeekPositionUs = -9223372036854775807L;
    }

    public static void clearRequestedSeek(RtspMediaPeriod period) {
        period.requestedSeekPositionUs = -9223372036854775807L;
    }

    public static void clearTcpRetrySeek(RtspMediaPeriod period) {
        period.tcpRetrySeekPositionUs = -9223372036854775807L;
    }
}
