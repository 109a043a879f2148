/*
 * Reads uid and phone from the launching intent and shows the phone in the description. On a
 * button press it posts a JSON body holding only uid to sendLoginCode through LoginAuthModel.
 * Results for request code 1 arrive in onActivityResult and are forwarded to verifyCodeLauncher,
 * and only RESULT_OK passes on as this screen's own result.
 */
package com.chat.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.g_2;
import androidx.activity.result.contract.ActivityResultContract;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.login.R;
import com.google.common.cache.u_2;

import app.dispatch2.DispatchCallback;
import login.LoginAuthModel;
import login.LoginAuthService;

/**
 * Asks for the login of a new device to be confirmed by a code sent to the user's phone: its
 * button asks the server for the code (the answer, DispatchCallback kind 9, opens the code
 * screen); the code screen's result ends it.
 */
public class LoginAuthActivity extends Activity {
    public String uid;
    public String phone;
    public g_2<Intent> verifyCodeLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getIntent().getStringExtra("uid");
        phone = getIntent().getStringExtra("phone");
        setContentView(R.layout.act_login_auth);
        ((TextView) findViewById(R.id.sendCodeTv)).setText(getString(R.string.login_auth_desc, phone));
        findViewById(R.id.getVerfiCodeBtn).setOnClickListener(v -> {
            JSONObject body = new JSONObject();
            body.put("uid", uid);
            LoginAuthModel.model.request(WKBaseModel.createService(LoginAuthService.class).sendLoginCode(body),
                    new u_2(new DispatchCallback(this, 9), 22));
        });
        // The contract passes the given intent through unchanged and maps the outcome to its
        // result code alone, dropping the returned intent.
        verifyCodeLauncher = new g_2<>(this, 1, new ActivityResultContract<Intent, Integer>() {
            @Override
            public Intent createIntent(Context context, Intent input) {
                return input;
            }

            @Override
            public Integer parseResult(int resultCode, Intent intent) {
                return resultCode;
            }
        }, resultCode -> {
            // Any other code, such as RESULT_CANCELED from a back press, leaves this screen open.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the same number the launcher is built with, is forwarded; other
        // requests are ignored.
        if (requestCode == 1) {
            verifyCodeLauncher.deliver(resultCode, data);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
