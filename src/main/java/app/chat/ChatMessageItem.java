package app.chat;

import com.lorvevan.wukongim.entity.WKMsg;

/**
 * A message as the chat list shows it.
 */
public class ChatMessageItem {
    public final WKMsg msg;

    public ChatMessageItem(WKMsg msg) {
        this.msg = msg;
    }

    /** The message. */
    public WKMsg getWkMsg() {
        return msg;
    }
}
