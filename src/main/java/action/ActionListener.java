package action;

import com.chat.base.entity.AppInfo;

/**
 * Answers a web app's request for the user's authorisation, with the app's details.
 */
public interface ActionListener {
    void showAuthDialog(int code, String msg, AppInfo appInfo);
}
