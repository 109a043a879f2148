package app.metrics;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.l2_2;
import com.google.android.exoplayer2.n0_2;
import com.xiaomi.push.t_2;

import app.media.PeriodId;

/**
 * Reports a player's playback to the platform's media metrics session: its state, formats,
 * network, errors and, per playback session, its metrics.
 */
public final class MetricsReporter extends player.PlaybackMetricsTracker implements PlaybackListener, SessionTracker.Listener {
    public final Context context;
    public final PlaybackSession playbackSession;
    public final long startTimeMs = SystemClock.elapsedRealtime();
    public final SessionTracker sessionTracker = new SessionTracker(this);
    public PlaybackMetrics.Builder metricsBuilder;
    public l2_2 timeline;
    public PeriodId periodId;
    public int discontinuityReason;
    public int eventCount;
    public int loadState;
    public boolean reported;
    public n0_2 videoFormat;
    public n0_2 audioFormat;
    public n0_2 textFormat;
    public t_2 pendingVideoFormat;
    public t_2 pendingAudioFormat;
    public t_2 pendingTextFormat;
    public int networkType;
    public boolean seeking;
    public boolean hasPlayerError;
    public int playbackState;

    public MetricsReporter(Context context, PlaybackSession playbackSession) {
        this.context = context;
        this.playbackSession = playbackSession;
    }

    /** Keeps the timeline and period that the metrics being built are about. */
    public void updateTimeline(l2_2 timeline, PeriodId periodId) {
        this.timeline = timeline;
        this.periodId = periodId;
    }

    /** Whether a pending format update belongs to the active session. */
    public boolean isPendingReady(t_2 pending) {
        return pending != null && pending.d != null && pending.d.equals(sessionTracker.activeSessionId);
    }

    /** Reports that the track type (0 audio, 1 video, 2 text) now plays the format, or none. */
    public void reportFormat(int trackType, long elapsedRealtime, n0_2 format, int reason) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(trackType)
                .setTimeSinceCreatedMillis(elapsedRealtime - startTimeMs);
        if (format == null) {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
        } else {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON).setTrackChangeReason(reason);
            if (format.h != -1) {
                builder.setBitrate(format.h);
            }
            if (format.q != -1) {
                builder.setWidth(format.q);
            }
            if (format.r != -1) {
                builder.setHeight(format.r);
            }
        }
        reported = true;
        playbackSession.reportTrackChangeEvent(builder.build());
    }

    /** The active session's metrics are reported when it ends. */
    @Override
    public void onSessionFinished(PlaybackEventTime eventTime, String sessionId) {
        if (metricsBuilder != null) {
            metricsBuilder.setNetworkTransferDurationMillis(0);
            playbackSession.reportPlaybackMetrics(metricsBuilder.build());
            metricsBuilder = null;
        }
    }
}
