// Stand-in for ExoPlayer's RtspMessageChannel: sends messages through its sender; closed once closed,
// listener (the session's client) told of failures.
package rtsp;

import java.util.List;

public class MessageChannel {
    public boolean closed;
    public Object listener;
    public MessageSender sender;

    /** Sends the message's lines, each ended by a line break. */
    public void send(List<?> lines) {
        StringBuilder message = new StringBuilder();
        for (Object line : lines) {
            message.append(line).append(RtspMessages.LINE_BREAK);
        }
        sender.write(message.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
