package app.login;

import com.chat.base.entity.UserInfoEntity;

/**
 * The screen that a login request answers: the login result handler calls it.
 */
public interface LoginView {
    void onLoginSuccess(UserInfoEntity entity);

    void hideLoading();

    /** The server asks for a verification code before the login completes (code 110). */
    void onVerifyRequired(String uid, String phone);

    void showError(String msg);
}
