// Stand-in for ExoPlayer's RtspClient: the session's state (-1 unset, 0 init, 1 ready, 2 playing), its listeners and the
// requests it has sent.
package app.rtsp;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class RtspClient {
    public final SessionInfoListener sessionInfoListener;
    public final PlaybackEventListener playbackEventListener;
    public final MessageSender messageSender = new MessageSender();
    public Uri uri;
    public Object sessionId;
    public int rtspState = -1;
    public boolean hasUpdatedTimelineAndTracks;
    public boolean hasPendingPauseRequest;
    public long pendingSeekPositionUs = -9223372036854775807L;
    public KeepAliveMonitor keepAliveMonitor;
    public int setupRequests;

    public RtspClient(Uri uri, RtspMediaPeriod period) {
        this.uri = uri;
        this.sessionInfoListener = new SessionInfoListener(period);
        this.playbackEventListener = new PlaybackEventListener(period);
    }

    /** Sets up the next track (a SETUP request). */
    public void continueSetup() {
        setupRequests++;
        messageSender.sent.add("SETUP " + uri);
    }

    /** Starts playback at the position (a PLAY request). */
    public void startPlayback(long offsetMs) {
        messageSender.sent.add("PLAY " + uri + " npt=" + offsetMs / 1000.0 + "-");
    }

    /** ExoPlayer's SessionInfoListener: V reports a session failure; b is the period. */
    public static final class SessionInfoListener {
        public final Object b;
        public String failure;
        public Throwable cause;

        public SessionInfoListener(Object b) {
            this.b = b;
        }

        public void V(String message, Throwable cause) {
            this.failure = message;
            this.cause = cause;
        }
    }

    /** ExoPlayer's PlaybackEventListener; b is the period. */
    public static final class PlaybackEventListener {
        public final Object b;

        public PlaybackEventListener(Object b) {
            this.b = b;
        }
    }

    /** ExoPlayer's MessageSender: the requests sent, in order. */
    public static final class MessageSender {
        public final List<String> sent = new ArrayList<>();

        public void sendDescribeRequest(Uri uri, Object sessionId) {
            sent.add("DESCRIBE " + uri);
        }

        public void sendOptionsRequest(Uri uri, Object sessionId) {
            sent.add("OPTIONS " + uri);
        }
    }
}
