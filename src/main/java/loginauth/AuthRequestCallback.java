package loginauth;

import android.widget.Toast;

import com.chat.base.entity.UserInfoEntity;

import java.lang.ref.WeakReference;

import app.ui.callback.CallbackRouter;
import k4.RequestCallback;
import login.LoginAuthView;

/**
 * The verification-code answer (kind 3): a user logs in, saved as the logged-in user, and the
 * screen hears of it; a refusal hides the loading and shows the server's message.
 */
public final class AuthRequestCallback implements RequestCallback {
    public final CallbackRouter presenter;
    public final int kind;

    public AuthRequestCallback(CallbackRouter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    private LoginAuthView view() {
        return (LoginAuthView) ((WeakReference<?>) presenter.target).get();
    }

    @Override
    public void onSuccess(Object result) {
        UserInfoEntity entity = (UserInfoEntity) result;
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
            Toast.makeText(view.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
