// Stand-in for ExoPlayer's RtspClient: the state of the RTSP session (-1 idle, 0 init, 1 ready, 2 playing),
// its Uri, credentials and authentication, session id, user agent, the requests waiting for their
// answers by CSeq, its message sender and channel, and the listener told of session errors.
package rtsp;

import android.net.Uri;
import android.util.SparseArray;

public class StreamClient {
    public int state = -1;
    public Uri uri;
    public RtspMessages.UserInfo credentials;
    public boolean authAttempted;
    public RtspMessages.AuthInfo authInfo;
    public String sessionId;
    public String userAgent = "ExoPlayerLib";
    public final SparseArray<Object> pendingRequests = new SparseArray<>();
    public MessageSender messageSender;
    public MessageChannel messageChannel;
    public SessionListener listener;
    public Throwable playbackError;

    public static SparseArray<Object> getPendingRequests(StreamClient client) {
        return client.pendingRequests;
    }

    public static MessageSender getMessageSender(StreamClient client) {
        return client.messageSender;
    }

    public static Uri getUri(StreamClient client) {
        return client.uri;
    }

    /** Reports a playback error: the session fails with it. */
    public static void dispatchError(StreamClient client, Throwable error) {
        client.playbackError = error;
        if (client.listener != null) {
            client.listener.onSessionError(String.valueOf(error.getMessage()), error);
        }
    }

    /** Told when the session fails. */
    public interface SessionListener {
        void onSessionError(String message, Throwable cause);
    }
}
