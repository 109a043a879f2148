package buttons;

import android.view.View;

import com.chat.base.base.WKBaseModel;
import com.chat.base.entity.AppInfo;

import app.api.AppApi;
import auth.AuthCallback;
import auth.AuthRequest;
import dialog.CustomDialog;
import kotlin.reflect.jvm.internal.d_2;
import kotlin.reflect.jvm.internal.impl.protobuf.c0_2;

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
        // The answer is handled by c0_2: the code goes to the page and the dialog closes.
        new WKBaseModel().request(WKBaseModel.createService(AppApi.class).getAuthInfo(appInfo.app_id),
                new c0_2(new d_2(new AuthRequest(callback, dialog), 0), 0));
    }
}
