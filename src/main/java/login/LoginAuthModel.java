package login;

import com.chat.base.base.WKBaseModel;

/**
 * The model of the login, register and verification-code requests.
 */
public final class LoginAuthModel extends WKBaseModel {
    public static final LoginAuthModel model = new LoginAuthModel();

    private LoginAuthModel() {
    }
}
