package bootpopup;

import android.view.View;

import com.chat.login.BootErrorPopup;

/**
 * The boot error popup's buttons: kind 0 is change, any other retry. Each closes the popup first.
 */
public final class PopupClickListener implements View.OnClickListener {
    private final BootErrorPopup popup;
    private final int kind;

    public PopupClickListener(BootErrorPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        popup.d();
        ButtonClickListener listener = popup.buttonClickListener;
        if (listener == null) {
            return;
        }
        if (kind == 0) {
            listener.onChange();
        } else {
            listener.onRetry();
        }
    }
}
