package com.chat.login.ui;

import android.app.Activity;
import android.os.Bundle;

import com.chat.login.R;
import com.google.common.cache.u_2;

import java.util.Map;

import account.AccountService;
import app.dispatch2.DispatchCallback;
import user.UserModel;

/**
 * Confirms a login on the PC client, given by its "auth_code" extra; the server's answer closes it.
 */
public class PCLoginViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login_confirm);
        findViewById(R.id.sureBtn).setOnClickListener(v -> UserModel.instance.request(
                UserModel.createService(AccountService.class).grantLogin(Map.of("auth_code", getIntent().getStringExtra("auth_code"))),
                new u_2(new DispatchCallback(this, 10), 22)));
    }
}
