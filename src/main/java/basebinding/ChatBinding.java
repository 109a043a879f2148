package basebinding;

/**
 * The chat screen's views.
 */
public final class ChatBinding {
    public final ChatPanelBinding panelBinding;

    public ChatBinding(ChatPanelBinding panelBinding) {
        this.panelBinding = panelBinding;
    }
}
