package requests;

import com.chat.base.net.entity.CommonResponse;

import app.net.ResultListener;
import k4.RequestCallback;

/**
 * Hands a friend request's answer on as its status and message, or a failure's code and message.
 */
public class FriendCallback implements RequestCallback {
    private final ResultListener listener;

    public FriendCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        listener.onResult(response.status, response.msg);
    }

    @Override
    public void onFail(int code, String msg) {
        listener.onResult(code, msg);
    }
}
