package loginui;

/**
 * Holds the current login session.
 */
public final class LoginState {
    public static final LoginSession session = new LoginSession();

    private LoginState() {
    }
}
