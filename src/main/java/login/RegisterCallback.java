/*
 * Handles the register request's answer for the presenter. On success, the returned user gets the
 * typed username as its login string and is saved as the logged-in user, even when the screen is
 * gone. The view is told only after that. On failure, the view stops loading and shows the
 * message.
 */
package login;

import com.chat.base.entity.UserInfoEntity;

import java.lang.ref.WeakReference;

import app.ui.callback.CallbackRouter;
import k4.RequestCallback;

/**
 * The register answer: the new account is saved and logged in, or the view shows the error.
 */
public final class RegisterCallback implements RequestCallback {
    public final CallbackRouter presenter;
    public final int registerType;
    public final String name;
    public final String username;

    public RegisterCallback(CallbackRouter presenter, int registerType, String name, String username) {
        this.presenter = presenter;
        this.registerType = registerType;
        this.name = name;
        this.username = username;
    }

    @Override
    public void onSuccess(Object result) {
        UserInfoEntity entity = (UserInfoEntity) result;
        entity.loginStr = username;
        CallbackRouter.saveLoginInfo(entity);
        LoginAuthView view = view();
        if (view != null) {
            view.onLoginSuccess(entity);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        LoginAuthView view = view();
        if (view != null) {
            view.hideLoading();
            view.showError(msg);
        }
    }

    /**
     * The presenter holds its view through a WeakReference in target, so the view may already be
     * collected; both callers skip the view when this returns null.
     */
    private LoginAuthView view() {
        return (LoginAuthView) ((WeakReference<?>) presenter.target).get();
    }
}
