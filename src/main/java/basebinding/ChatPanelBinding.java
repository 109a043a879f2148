package basebinding;

import android.widget.FrameLayout;

/**
 * The views of the chat screen's input panel.
 */
public final class ChatPanelBinding {
    public final FrameLayout panelContainer;

    public ChatPanelBinding(FrameLayout panelContainer) {
        this.panelContainer = panelContainer;
    }
}
