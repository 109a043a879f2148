package buttons;

import android.view.View;

import com.chat.base.base.WKBaseModel;
import com.chat.base.entity.AppInfo;
import com.chat.base.entity.AuthInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.AppApi;
import auth.AuthCallback;
import dialog.CustomDialog;
import k4.RequestCallback;

/**
 * The confirm button of a web app's authorisation dialog: it asks the server for an auth code for
 * the app and hands it to the page as {"code": authcode}, then closes the dialog.
 */
public class SureButtonListener implements View.OnClickListener {
    private final AppInfo appInfo;
    private final AuthCallback callback;
    private final CustomDialog dialog;

    public SureButtonListener(AppInfo appInfo, AuthCallback callback, CustomDialog dialog) {
        this.appInfo = appInfo;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        new WKBaseModel().request(WKBaseModel.createService(AppApi.class).getAuthInfo(appInfo.app_id), new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                JSONObject json = new JSONObject();
                try {
                    json.put("code", ((AuthInfo) result).authcode);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                if (callback != null) {
                    callback.success(json.toString());
                }
                dialog.dismiss();
            }

            @Override
            public void onFail(int code, String msg) {
                dialog.dismiss();
            }
        });
    }
}
