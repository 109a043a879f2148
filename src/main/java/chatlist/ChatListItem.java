package chatlist;

import app.messages.ChatMessageItem;

/**
 * One row of the chat screen's message list; a highlighted row is the message that was jumped to.
 */
public class ChatListItem extends ChatMessageItem {
    public boolean highlighted;
}
