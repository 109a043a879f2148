package com.chat.login.ui;

import android.app.Activity;
import android.widget.Toast;

/**
 * Confirms a login on the web client; the server's answer closes it.
 */
public class WKWebLoginConfirmActivity extends Activity {
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
