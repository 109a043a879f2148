package chat;

/**
 * The chat message list's adapter under the name the row listeners use; its chat context is the
 * conversation's screen.
 */
public abstract class ChatAdapter extends com.chat.base.msg.ChatAdapter {
    public Object getChatContext() {
        return conversationContext;
    }
}
