package app.messages;

import com.lorvevan.wukongim.entity.WKMsg;

/**
 * A row of the chat's message list.
 */
public class ChatMessageItem {
    public WKMsg wkMsg;
}
