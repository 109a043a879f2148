package sticker;

import android.view.View;

import com.chat.login.ui.InputLoginAuthVerifCodeActivity;

/**
 * The verification-code screen's clicks: 0 asks for a new code, 1 submits the typed code.
 */
public final class InputClickListener implements View.OnClickListener {
    public final InputLoginAuthVerifCodeActivity activity;
    public final int kind;

    public InputClickListener(InputLoginAuthVerifCodeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.presenter.startCountdown();
        } else {
            InputLoginAuthVerifCodeActivity.submitVerifCode(activity);
        }
    }
}
