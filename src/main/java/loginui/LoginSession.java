package loginui;

/**
 * The session of the logged-in user: its token.
 */
public class LoginSession {
    public String token;
}
