package app.model;

import com.chat.base.common.CommonCallback;
import com.chat.base.net.entity.CommonResponse;

import k4.RequestCallback;

/**
 * Hands a plain answer's status and message, or a failure's, on to the callback.
 */
final class SettingAnswer implements RequestCallback {
    private final CommonCallback callback;

    SettingAnswer(CommonCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        callback.onResult(response.status, response.msg);
    }

    @Override
    public void onFail(int code, String msg) {
        callback.onResult(code, msg);
    }
}
