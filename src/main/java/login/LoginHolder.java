package login;

/**
 * The login model under the name some callers use.
 */
public final class LoginHolder {
    public static final LoginAuthModel model = LoginAuthModel.model;

    private LoginHolder() {
    }
}
