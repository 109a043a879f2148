package callbacks;

import android.app.Activity;

import com.chat.base.entity.UserInfoEntity;

import app.task.ContactsUpdateHandler;
import k4.RequestCallback;

/**
 * A login or register answer for a screen, tagged with its kind and payload: hands the user that
 * came back, or the failure, on to the login result handler of the same kind.
 */
public final class TaggedCallback implements RequestCallback {
    public final ContactsUpdateHandler handler;

    public TaggedCallback(int kind, Activity activity, String payload) {
        this.handler = new ContactsUpdateHandler(kind, activity, payload);
    }

    @Override
    public void onSuccess(Object result) {
        handler.onLoginResult(200, "", (UserInfoEntity) result);
    }

    @Override
    public void onFail(int code, String msg) {
        handler.onLoginResult(code, msg, null);
    }
}
