package com.chat.uikit.user;

import android.app.Activity;
import android.widget.Toast;

/**
 * The screen that changes the login password.
 */
public class UpdateLoginPwdActivity extends Activity {
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
