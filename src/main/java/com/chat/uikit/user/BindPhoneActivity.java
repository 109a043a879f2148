package com.chat.uikit.user;

import android.app.Activity;
import android.widget.Toast;

import com.chat.login.entity.VerfiCodeResult;

/**
 * The screen that binds a phone number to the account.
 */
public class BindPhoneActivity extends Activity {
    public VerfiCodeResult codeResult;

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** An SMS code request's answer: kept on success, shown on failure. */
    public static void onVerifyCodeResult(BindPhoneActivity activity, int code, String msg, VerfiCodeResult result) {
        if (code == 200) {
            activity.codeResult = result;
        } else {
            activity.showToast(msg);
        }
    }
}
