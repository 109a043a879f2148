/*
 * Asks the server for a deregistration code and, after a confirming dialog, passes the typed code
 * to ContactsUpdateHandler kind 0. The activity itself is the VerifyCallback handed to u_2 kind 23
 * for the code request.
 */
package com.chat.uikit.user;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.chat.uikit.R;
import com.google.common.cache.u_2;

import account.AccountService;
import app.task.ContactsUpdateHandler;
import dialog.DialogUtils;
import user.UserModel;
import verify.VerifyCallback;

/**
 * The account's deregistration screen: the code that the server sends for it, then the
 * deregistration once confirmed.
 */
public class DeregisterActivity extends Activity implements VerifyCallback {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_deregister);
        EditText codeEt = findViewById(R.id.codeEt);
        findViewById(R.id.sendCodeTv).setOnClickListener(v -> UserModel.instance.request(
                UserModel.createService(AccountService.class).sendDeregisterCode(), new u_2(this, 23)));
        // The code is read when sure is tapped, before the dialog shows, so text changed while the
        // dialog is up is not what gets sent.
        findViewById(R.id.sureBtn).setOnClickListener(v -> DialogUtils.showDialog(this, getString(R.string.deregister),
                getString(R.string.deregister_confirm), true, getString(R.string.cancel), getString(R.string.sure),
                new ContactsUpdateHandler(0, this, codeEt.getText().toString())::onClick));
    }

    /** The code is sent: its button rests; a failure is shown. */
    @Override
    public void onVerifyResult(int code, int type, String msg) {
        if (code == 200) {
            // No line here enables the button again, so one code is asked for per visit to the
            // screen.
            findViewById(R.id.sendCodeTv).setEnabled(false);
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
