// Stand-in for an R8-merged class placed in zxing's package: a request callback adapter that hands a request's answer on to b by kind.
package com.google.zxing.qrcode.detector;

import android.widget.Toast;

import com.chat.base.entity.UserInfoEntity;
import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.user.DeregisterActivity;

import app.task.ContactsUpdateHandler;
import k4.RequestCallback;

public class c_2 implements RequestCallback {
    public final Object b;
    public final int a;

    public c_2(Object b, int a) {
        this.b = b;
        this.a = a;
    }

    @Override
    public void onSuccess(Object result) {
        switch (a) {
            case 22:
                ((ContactsUpdateHandler) b).onLoginResult(200, "", (UserInfoEntity) result);
                return;
            case 28: {
                CommonResponse response = (CommonResponse) result;
                ((c_2) b).onResult(response.status, response.msg);
                return;
            }
            default:
                ((RequestCallback) b).onSuccess(result);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        switch (a) {
            case 22:
                ((ContactsUpdateHandler) b).onLoginResult(code, msg, null);
                return;
            case 28:
                ((c_2) b).onResult(code, msg);
                return;
            default:
                ((RequestCallback) b).onFail(code, msg);
        }
    }

    /** Kind 22 hands on the user of the error answer, which names the account that a code 110 must verify. */
    @Override
    public void onErrorBack(int code, String msg, String body) {
        if (a == 22) {
            ((ContactsUpdateHandler) b).onLoginResult(code, msg, body == null ? null : new com.google.gson.Gson().fromJson(body, UserInfoEntity.class));
        } else {
            onFail(code, msg);
        }
    }

    /** Kind 16: the deregister answer; 200 logs out and closes the screen, any other code shows the message. */
    public void onResult(int code, String msg) {
        DeregisterActivity activity = (DeregisterActivity) b;
        if (code == 200) {
            login.LoginHelper.exitLogin(0);
            activity.finish();
        } else {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
