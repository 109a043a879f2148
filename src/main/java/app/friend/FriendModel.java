package app.friend;

import com.chat.base.base.WKBaseModel;
import com.chat.uikit.enity.FriendApplyCount;

import java.util.HashMap;
import java.util.Map;

import app.net.ResultListener;
import contacts.FriendApplyCountCallback;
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

    /** The count of friend requests not yet seen goes to the callback with 200, or a failure's code with null. */
    public void getApplyCount(FriendApplyCountCallback callback) {
        request(createService(FriendService.class).applyCount(), new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onFriendApplyCount(200, (FriendApplyCount) result);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onFriendApplyCount(code, null);
            }
        });
    }
}
