package login;

import android.content.Context;
import android.content.Intent;

import com.chat.base.config.AppConfig;
import com.chat.base.config.UserSession;
import com.chat.base.entity.UserInfoEntity;
import com.chat.login.ui.WKLoginActivity;

import appcontext.AppContextHolder;

/**
 * Ends the logged-in session.
 */
public final class LoginHelper {
    private LoginHelper() {
    }

    /**
     * Forgets the logged-in user and the stored login, and opens the login screen in place of the
     * app's screens; from tells which screen asked.
     */
    public static void exitLogin(int from) {
        AppConfig.setUid("");
        UserSession.saveUid("");
        AppConfig.setToken("");
        AppConfig.setImToken("");
        AppConfig.setName("");
        AppConfig.setUserInfo(new UserInfoEntity());
        Context context = AppContextHolder.instance.getContext();
        context.startActivity(new Intent(context, WKLoginActivity.class).putExtra("from", from)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
