package loginauth;

import app.ui.callback.CallbackRouter;
import k4.RequestCallback;
import login.RegisterCallback;

/**
 * The verification-code answer (kind 3), which is handled as the register answer is: a user logs
 * in, saved as the logged-in user, and the screen hears of it; a refusal hides the loading and
 * shows the server's message. Hands on to RegisterCallback.
 */
public final class AuthRequestCallback implements RequestCallback {
    public final CallbackRouter presenter;
    public final int kind;
    private final RegisterCallback answer;

    public AuthRequestCallback(CallbackRouter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
        this.answer = new RegisterCallback(presenter, kind, null, null);
    }

    @Override
    public void onSuccess(Object result) {
        answer.onSuccess(result);
    }

    @Override
    public void onFail(int code, String msg) {
        answer.onFail(code, msg);
    }
}
