package app.friend;

import com.chat.base.base.WKBaseModel;

import java.util.HashMap;
import java.util.Map;

import app.net.ResultListener;
import k4.RequestCallback;
import requests.FriendCallback;

/**
 * Finds users and sends them friend requests.
 */
public class FriendModel extends WKBaseModel {
    public void searchUser(String keyword, RequestCallback callback) {
        request(createService(FriendService.class).searchUser(keyword), callback);
    }

    /** The listener gets the answer's status and message, or the failure's code and message. */
    public void applyAddFriend(String uid, String vercode, String remark, ResultListener listener) {
        Map<String, Object> body = new HashMap<>();
        body.put("to_uid", uid);
        body.put("vercode", vercode);
        body.put("remark", remark);
        request(createService(FriendService.class).applyAddFriend(body), new FriendCallback(listener));
    }
}
