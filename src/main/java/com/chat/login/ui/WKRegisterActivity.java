package com.chat.login.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.base.config.ConfigStore;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.racing.models.BootInfo;
import com.chat.login.R;
import com.lorvevan.wukongim.db.SwitchRunnable;

import java.util.List;

import app.ui.callback.CallbackRouter;
import login.LoginAuthView;

/**
 * The register screen; DEFAULT_TYPE is the register type when none is given. It sends the
 * account, password, phone (register's name) and invite code (the server ID's, as the register by
 * username sends it); a new account goes on to the tabs (SwitchRunnable kind 18) with RESULT_OK,
 * which closes the login screen.
 */
public class WKRegisterActivity extends Activity implements LoginAuthView {
    public static final int DEFAULT_TYPE = 0;

    public CallbackRouter presenter;
    public EditText usernameEt;
    public EditText passwordEt;
    public EditText nameEt;
    public EditText inviteCodeEt;
    public Button registerBtn;
    /** The phone's zone; no register code is asked for, so none is sent. */
    public String zone = "0086";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CallbackRouter(this);
        usernameEt = new EditText(this);
        usernameEt.setHint(R.string.login_username_hint);
        passwordEt = new EditText(this);
        passwordEt.setHint(R.string.login_password_hint);
        passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        nameEt = new EditText(this);
        nameEt.setHint(R.string.phone);
        inviteCodeEt = new EditText(this);
        inviteCodeEt.setHint(R.string.invite_code);
        BootInfo bootInfo = ConfigStore.getBootInfo();
        if (bootInfo != null && !TextUtils.isEmpty(bootInfo.getId())) {
            inviteCodeEt.setText(bootInfo.getInviteCodeFromId(bootInfo.getId()));
        }
        registerBtn = new Button(this);
        registerBtn.setText(R.string.register);
        registerBtn.setOnClickListener(v -> presenter.register(DEFAULT_TYPE, "", zone, nameEt.getText().toString(),
                passwordEt.getText().toString(), inviteCodeEt.getText().toString(), usernameEt.getText().toString()));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(usernameEt);
        root.addView(passwordEt);
        root.addView(nameEt);
        root.addView(inviteCodeEt);
        root.addView(registerBtn);
        setContentView(root);
    }

    @Override
    public EditText getCodeInput() {
        return null;
    }

    @Override
    public TextView getSendButton() {
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onInfo(String msg1, String msg2) {
    }

    @Override
    public void onListLoaded(List dataList) {
    }

    /** Runs every "login_menus" item (the registered one opens the tabs) and closes, with RESULT_OK. */
    @Override
    public void onLoginSuccess(UserInfoEntity entity) {
        setResult(RESULT_OK);
        new SwitchRunnable(this, 18).run();
    }

    @Override
    public void onLoginStatus(int code, int jumpState, String message) {
    }

    @Override
    public void onSendCodeResult(int code, String msg) {
    }

    @Override
    public void onStateChanged(int count) {
    }
}
