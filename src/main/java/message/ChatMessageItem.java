package message;

import com.lorvevan.wukongim.entity.WKMsg;

/**
 * A message row of the chat list: the message that it shows.
 */
public class ChatMessageItem {
    public WKMsg message;

    public ChatMessageItem(WKMsg message) {
        this.message = message;
    }
}
