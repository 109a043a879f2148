/*
 * Collects a login verification code for the user whose uid and phone arrive as intent extras. It
 * implements LoginAuthView so a CallbackRouter presenter can drive it. initPresenter creates the
 * presenter and starts a countdown at once, and onSendCodeResult restarts it after a successful
 * resend. submitVerifCode posts the uid and typed code to LoginAuthService.verifyCode. On success,
 * onLoginSuccess hides the keyboard and routes to profile completion or runs the login menu
 * actions.
 */
package com.chat.login.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import b4.LoginMenuClickListener;
import b4.LoginMenuItem;

import watchers.SimpleTextWatcher;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.entity.UserInfoEntity;
import com.chat.login.R;
import com.google.android.material.button.MaterialButton;
import com.xiaomi.push.d_2;

import app.ui.callback.CallbackRouter;

import bindings.InputLoginAuthBinding;

import java.util.ArrayList;
import java.util.List;

import loginauth.AuthRequestCallback;
import login.LoginAuthView;
import login.LoginAuthModel;
import login.LoginAuthService;

import sticker.InputClickListener;

import endpoint.EndpointManager;

import app.model2.CollectionUtils;

import androidx.viewbinding.ViewBindings;

public class InputLoginAuthVerifCodeActivity extends WKBaseActivity<InputLoginAuthBinding> implements LoginAuthView {
    public CallbackRouter presenter;
    public String userId;

    @Override
    public InputLoginAuthBinding getViewBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.act_input_login_auth_verif_code, null, false);
        int id;
        // Views are checked in order and the block is left at the first missing one, so id names
        // that view in the exception. The root is cast to LinearLayout.
        missing:
        {
            id = R.id.getVerfiCodeBtn;
            MaterialButton getVerfiCodeBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (getVerfiCodeBtn == null) break missing;
            id = R.id.sendCodeTv;
            TextView sendCodeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sendCodeTv == null) break missing;
            id = R.id.sureBtn;
            MaterialButton sureBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (sureBtn == null) break missing;
            id = R.id.verfiEt;
            AppCompatEditText verfiEt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (verfiEt == null) break missing;
            return new InputLoginAuthBinding((LinearLayout) rootView, getVerfiCodeBtn, sendCodeTv, sureBtn, verfiEt);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText(R.string.hint_verfi);
    }

    @Override
    public void initListener() {
        wkVBinding.verfiEt.addTextChangedListener(new SimpleTextWatcher(this, 15));
        wkVBinding.getVerfiCodeBtn.setOnClickListener(new InputClickListener(this, 0));
        wkVBinding.sureBtn.setOnClickListener(new InputClickListener(this, 1));
    }


    @Override
    public void initPresenter() {
        presenter = new CallbackRouter(this);
        // The countdown starts as soon as the presenter exists, before any resend is requested.
        presenter.startCountdown();
    }

    /**
     * Sends a JSON body with "uid" and "code". "uid" comes from userId, which initView sets and
     * which is null if the intent had no "uid" extra. "code" is read from verfiEt. The response
     * goes to an AuthRequestCallback bound to the presenter with index 3.
     */
    public static void submitVerifCode(InputLoginAuthVerifCodeActivity activity) {
        activity.loadingPopup.B = activity.getString(R.string.login_authing);
        activity.loadingPopup.v();
        activity.loadingPopup.q();
        String code = d_2.k(activity.wkVBinding.verfiEt);
        CallbackRouter presenter = activity.presenter;
        String userId = activity.userId;
        WKBaseModel model = LoginAuthModel.model;
        AuthRequestCallback callback = new AuthRequestCallback(presenter, 3);
        JSONObject object = new JSONObject();
        object.put("uid", userId);
        object.put("code", code);
        model.request(WKBaseModel.createService(LoginAuthService.class).verifyCode(object),
                new com.google.zxing.qrcode.detector.c_2(callback, 21));
    }

    @Override
    public void initView() {
        Drawable background = wkVBinding.sureBtn.getBackground();
        // Both buttons' backgrounds are tinted with the same fixed ARGB value.
        background.setTint(-16743170);
        wkVBinding.getVerfiCodeBtn.getBackground().setTint(-16743170);
        userId = getIntent().getStringExtra("uid");
        String phone = getIntent().getStringExtra("phone");
        // The phone extra is substituted into the send_code_desc format string.
        String desc = String.format(getString(R.string.send_code_desc), phone);
        wkVBinding.sendCodeTv.setText(desc);
    }

    @Override
    public EditText getCodeInput() {
        return wkVBinding.verfiEt;
    }

    @Override
    public TextView getSendButton() {
        return wkVBinding.getVerfiCodeBtn;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
        loadingPopup.d();
    }

    @Override
    public void onInfo(String msg1, String msg2) {
    }

    @Override
    public void onListLoaded(List dataList) {

    }

    @Override
    public void onLoginSuccess(UserInfoEntity entity) {
        // The keyboard is hidden using verfiEt's window token before hideLoading runs and the next
        // screen opens.
        View view = wkVBinding.verfiEt;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        hideLoading();
        // An empty user name sends the user to PerfectUserInfoActivity. Otherwise every login menu
        // item that has a click listener is invoked in list order, and a SwitchRunnable is posted
        // to the main looper after 200 ms.
        if (TextUtils.isEmpty(entity.name)) {
            startActivity(new Intent(this, PerfectUserInfoActivity.class));
        } else {
            ArrayList loginMenus = EndpointManager.instance.invokeAll(getApplication(), "login_menus");
            if (CollectionUtils.notEmpty(loginMenus)) {
                // Each element is cast to LoginMenuItem and its clickListener to
                // LoginMenuClickListener, so any other type would throw ClassCastException. Null
                // listeners are skipped.
                for (LoginMenuItem item : (ArrayList<LoginMenuItem>) loginMenus) {
                    LoginMenuClickListener clickListener = (LoginMenuClickListener) item.clickListener;
                    if (clickListener != null) clickListener.onClick();
                }
            }
            new Handler(Looper.getMainLooper()).postDelayed(
                new com.lorvevan.wukongim.db.SwitchRunnable(this, 16), 200
            );
        }
    }

    @Override
    public void onLoginStatus(int code, int jumpState, String message) {

    }

    @Override
    public void onSendCodeResult(int code, String msg) {
        // Only code 200 restarts the countdown. Any other code shows msg as a toast.
        if (code == 200) {
            presenter.startCountdown();
        } else showToast(msg);
    }

    @Override
    public void onStateChanged(int count) {

    }
}
