// Stand-in for ExoPlayer's RTSP message sender: output the stream to the server, channel its channel,
// b the next CSeq, d the client that owns it; it keeps the requests it sent.
package rtsp;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MessageSender {
    public final OutputStream output;
    public final MessageChannel channel;
    public int b;
    public Object d;
    public final List<String> sentRequests = new ArrayList<>();

    public MessageSender(OutputStream output, MessageChannel channel, Object owner) {
        this.output = output;
        this.channel = channel;
        this.d = owner;
        channel.sender = this;
    }

    void write(byte[] bytes) {
        try {
            output.write(bytes);
        } catch (IOException e) {
            channel.closed = true;
        }
    }

    /** Sends the last request again, with a new CSeq. */
    public void retryLastRequest() {
        if (!sentRequests.isEmpty()) {
            send(sentRequests.get(sentRequests.size() - 1).split(" ", 2)[0], null, null);
        }
    }

    public void sendDescribe(Uri uri, String sessionId) {
        send("DESCRIBE", uri, sessionId);
    }

    private void send(String method, Uri uri, String sessionId) {
        String target = uri != null ? uri.toString() : sentRequests.get(sentRequests.size() - 1).split(" ")[1];
        List<String> lines = new ArrayList<>();
        lines.add(method + " " + target + " RTSP/1.0");
        lines.add("CSeq: " + b++);
        if (sessionId != null) {
            lines.add("Session: " + sessionId);
        }
        lines.add("");
        sentRequests.add(method + " " + target);
        channel.send(lines);
    }
}
