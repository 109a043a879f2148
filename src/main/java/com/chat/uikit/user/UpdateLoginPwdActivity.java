/*
 * Changes the login password. Both fields are encoded with the app's key and sent with the user's
 * uid through AccountService.updatePassword, and each answer goes to u_2 kind 0 as a code and a
 * message.
 */
package com.chat.uikit.user;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.chat.base.config.AppConfig;
import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.R;
import com.google.common.cache.u_2;

import java.util.Map;

import account.AccountService;
import app.model2.CollectionUtils;
import k4.RequestCallback;
import user.UserModel;

/**
 * The screen that changes the login password: the old one and the new one, encoded with the app's
 * key as the login sends them; a change ends the session.
 */
public class UpdateLoginPwdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_update_login_pwd);
        EditText oldPwdEt = findViewById(R.id.oldPwdEt);
        EditText newPwdEt = findViewById(R.id.newPwdEt);
        findViewById(R.id.sureBtn).setOnClickListener(v -> {
            // The key is read at each tap rather than once, so the current config's key is used.
            String appKey = AppConfig.getConfig().appKey;
            // Nothing checks the fields first; empty text is encoded and sent like any other.
            Map<String, Object> passwords = Map.of("password", CollectionUtils.encode(oldPwdEt.getText().toString(), appKey),
                    "new_password", CollectionUtils.encode(newPwdEt.getText().toString(), appKey));
            u_2 answer = new u_2(this, 0);
            UserModel.instance.request(UserModel.createService(AccountService.class).updatePassword(AppConfig.getUid(), passwords), new RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    // A response that arrives is passed on with its own status and msg, so a
                    // refusal from the server reaches onResult the same way as a failed request
                    // below.
                    answer.onResult(((CommonResponse) result).status, ((CommonResponse) result).msg);
                }

                @Override
                public void onFail(int code, String msg) {
                    answer.onResult(code, msg);
                }
            });
        });
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
