package action;

import android.view.View;

import com.chat.base.entity.AppInfo;

/**
 * Answers a web app's request for the user's authorisation, with the app's details; a click on a
 * link opens its page.
 */
public interface ActionListener extends View.OnClickListener {
    void showAuthDialog(int code, String msg, AppInfo appInfo);
}
