package app.chat;

/**
 * Binds one kind of chat row; its adapter gives the chat's context.
 */
public class ChatItemProvider {
    private final ChatAdapter adapter;

    public ChatItemProvider(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    public ChatAdapter getAdapter() {
        return adapter;
    }
}
