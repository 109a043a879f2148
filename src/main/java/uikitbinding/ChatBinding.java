package uikitbinding;

import android.view.View;

/**
 * The chat screen's views.
 */
public final class ChatBinding {
    public final View focusView;

    public ChatBinding(View focusView) {
        this.focusView = focusView;
    }
}
