/*
 * Builds the login form in code as a vertical stack and routes login and register through a
 * CallbackRouter presenter, which reports back through the LoginAuthView methods. A button login
 * sends an empty captcha code and token, while handleCaptcha resends the login with the slider's
 * values. A login success runs the registered login menu actions and closes. A RESULT_OK from any
 * screen launched from here also closes the login.
 */
package com.chat.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chat.base.entity.UserInfoEntity;
import com.chat.base.views.captcha.CaptchaSliderView;
import com.chat.login.R;

import java.util.ArrayList;
import java.util.List;

import app.task.ContactsUpdateHandler;
import app.ui.callback.CallbackRouter;
import b4.LoginMenuClickListener;
import b4.LoginMenuItem;
import login.LoginAuthView;
import endpoint.EndpointManager;

/**
 * The login screen: the account and password, and the login button that sends them; the slider
 * captcha sends them with its code and token; the link to the register screen. It closes once the
 * new device's confirmation or the register screen gives RESULT_OK.
 */
public class WKLoginActivity extends android.app.Activity implements LoginAuthView {
    public CallbackRouter presenter;
    public EditText accountEt;
    public EditText passwordEt;
    public Button loginBtn;
    public CaptchaSliderView captchaView;
    public TextView registerTv;
    /** The work that the screen posts to run a moment after it is shown. */
    public Runnable delayedAction;

    /** Runs the screen's delayed action once. */
    public static void runDelayedAction(WKLoginActivity activity) {
        // The field is cleared before running, so the action runs at most once even if it calls
        // back into this method.
        Runnable action = activity.delayedAction;
        activity.delayedAction = null;
        if (action != null) {
            action.run();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CallbackRouter(this);
        accountEt = new EditText(this);
        accountEt.setHint(R.string.login_username_hint);
        passwordEt = new EditText(this);
        passwordEt.setHint(R.string.login_password_hint);
        passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        loginBtn = new Button(this);
        loginBtn.setText(R.string.id_login);
        // Button logins carry empty strings for the captcha code and token.
        loginBtn.setOnClickListener(v -> presenter.login(accountEt.getText().toString(), passwordEt.getText().toString(), "", ""));
        captchaView = new CaptchaSliderView(this);
        registerTv = new TextView(this);
        registerTv.setText(R.string.register);
        // onActivityResult closes on RESULT_OK whatever the request code is, so a successful
        // registration ends the login screen too.
        registerTv.setOnClickListener(v -> startActivityForResult(new Intent(this, WKRegisterActivity.class), 2));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(accountEt);
        root.addView(passwordEt);
        root.addView(loginBtn);
        root.addView(captchaView);
        root.addView(registerTv);
        setContentView(root);
        captchaView.listener = new ContactsUpdateHandler(0, this, "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    /** A passed captcha sends the login with its code and token; a failed one asks again. */
    public static void handleCaptcha(WKLoginActivity activity, String account, CaptchaSliderView view, CaptchaSliderView.CaptchaResult result) {
        // The slider has already reset to 0 on failure, so only a message is shown and no request
        // is sent.
        if (!result.success) {
            activity.showError("Slide to the end to log in");
            return;
        }
        String username = activity.accountEt.getText().toString();
        // A null token becomes an empty string, matching what the button login sends.
        activity.presenter.login(username, activity.passwordEt.getText().toString(), result.code, result.token == null ? "" : result.token);
    }

    @Override
    public EditText getCodeInput() {
        // This screen has no code field or send button, so both getters return null.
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

    /** Runs every "login_menus" item (the registered one opens the tabs), then closes. */
    @Override
    public void onLoginSuccess(UserInfoEntity entity) {
        // The null check covers invokeAll finding nothing. Each item is cast to LoginMenuItem, so
        // any other type registered under that key throws here.
        ArrayList<Object> menus = EndpointManager.instance.invokeAll(getApplication(), "login_menus");
        if (menus != null) {
            for (Object menu : menus) {
                LoginMenuClickListener listener = ((LoginMenuItem) menu).clickListener;
                // Items without a click listener are skipped.
                if (listener != null) {
                    listener.onClick();
                }
            }
        }
        // finish runs even when no menu items exist.
        finish();
    }

    @Override
    public void onLoginStatus(int code, int jumpState, String message) {
    }

    @Override
    public void onSendCodeResult(int code, String msg) {
        // Only failures are shown; a 200 reply is silent.
        if (code != 200) {
            showError(msg);
        }
    }

    @Override
    public void onStateChanged(int count) {
    }

    @Override
    public void showError(String msg) {
        // Errors appear as short toasts.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
