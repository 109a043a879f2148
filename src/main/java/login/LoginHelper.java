package login;

import com.chat.base.config.AppConfig;
import com.chat.base.config.UserSession;

/**
 * Ends the logged-in session.
 */
public final class LoginHelper {
    private LoginHelper() {
    }

    /** Forgets the logged-in user; from tells which screen asked. */
    public static void exitLogin(int from) {
        AppConfig.setUid("");
        UserSession.saveUid("");
    }
}
