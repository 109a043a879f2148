package app.chat;

import android.content.Context;

/**
 * The messages' adapter of a chat, as its callbacks see it: the chat's context.
 */
public class ChatAdapter {
    public final Context chatContext;

    public ChatAdapter(Context chatContext) {
        this.chatContext = chatContext;
    }

    /** The chat's context. */
    public Context getConversationContext() {
        return chatContext;
    }
}
