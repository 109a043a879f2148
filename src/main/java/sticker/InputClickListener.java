/*
 * Routes the verification-code screen's clicks by kind; any kind other than 0 falls to the submit
 * branch.
 */
package sticker;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.login.ui.InputLoginAuthVerifCodeActivity;

import app.ui.callback.CallbackRouter;
import login.LoginAuthModel;
import login.LoginAuthService;
import login.LoginCallback;

/**
 * The verification-code screen's clicks: 0 asks for a new code (its answer goes to the screen's
 * onSendCodeResult through LoginCallback), 1 submits the typed code.
 */
public final class InputClickListener implements View.OnClickListener {
    public final InputLoginAuthVerifCodeActivity activity;
    public final int kind;

    public InputClickListener(InputLoginAuthVerifCodeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            // The body of the code request carries only the screen's user id, under "uid".
            JSONObject body = new JSONObject();
            body.put("uid", activity.userId);
            // The request runs on the shared LoginAuthModel, and its router is built with type 21
            // around the screen's presenter.
            LoginAuthModel.model.request(WKBaseModel.createService(LoginAuthService.class).sendLoginCode(body),
                    new CallbackRouter(new LoginCallback(activity.presenter, 0), 21));
        } else {
            // Every kind besides 0 lands here, so an unexpected kind submits rather than asking
            // for a new code.
            InputLoginAuthVerifCodeActivity.submitVerifCode(activity);
        }
    }
}
