/*
 * Holds the chat screen's input panel views and the view that takes focus; unlike those two final
 * fields, the message input is set after construction.
 */
package basebinding;

import android.view.View;
import android.widget.EditText;

/**
 * The chat screen's views.
 */
public final class ChatBinding {
    public final ChatPanelBinding panelBinding;
    public final View focusView;
    /** The message input. */
    public EditText editText;

    public ChatBinding(ChatPanelBinding panelBinding, View focusView) {
        this.panelBinding = panelBinding;
        this.focusView = focusView;
    }
}
