package app.adapter;

import com.chat.uikit.enity.UserInfo;

/**
 * Receives the answer of a user info request.
 */
public interface ApiCallback {
    void onUserInfoResult(int code, String error, UserInfo userInfo);
}
