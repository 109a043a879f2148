/*
 * Pairs one message content with the channel it goes to; ForwardTimerTask reads both fields to
 * build each outgoing message.
 */
package send;

import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/**
 * A message content queued for a channel.
 */
public class ForwardEntry {
    public final WKMessageContent content;
    public final WKChannel channel;

    public ForwardEntry(WKMessageContent content, WKChannel channel) {
        this.content = content;
        this.channel = channel;
    }
}
