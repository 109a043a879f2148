package basebinding;

import android.view.View;

/**
 * The chat screen's views.
 */
public final class ChatBinding {
    public final ChatPanelBinding panelBinding;
    public final View focusView;

    public ChatBinding(ChatPanelBinding panelBinding, View focusView) {
        this.panelBinding = panelBinding;
        this.focusView = focusView;
    }
}
