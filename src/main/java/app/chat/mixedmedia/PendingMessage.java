package app.chat.mixedmedia;

import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/**
 * A message waiting in MessageSendTask's queue: the channel it goes to and its content.
 */
public final class PendingMessage {
    public final WKChannel channel;
    public final WKMessageContent content;

    public PendingMessage(WKChannel channel, WKMessageContent content) {
        this.channel = channel;
        this.content = content;
    }
}
