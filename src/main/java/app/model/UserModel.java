package app.model;

import com.chat.base.base.WKBaseModel;
import com.chat.base.common.CommonCallback;

import java.util.HashMap;
import java.util.Map;

import app.friend.FriendModel;
import app.net.ResultListener;

/**
 * The user requests: friend requests and a contact's settings.
 */
public class UserModel extends WKBaseModel {
    public void addFriend(String uid, String vercode, String remark, ResultListener listener) {
        new FriendModel().applyAddFriend(uid, vercode, remark, listener);
    }

    /** Sets one setting (key) of the chat with the user to value. */
    public void updateSetting(String uid, String key, int value, CommonCallback callback) {
        Map<String, Object> body = new HashMap<>();
        body.put(key, value);
        request(createService(SettingService.class).updateUserSetting(uid, body), new SettingAnswer(callback));
    }
}
