/*
 * Binds a phone number to the account in two requests through UserModel and AccountService. The
 * first asks the server to send an SMS code to zone plus phone; the second sends zone, phone and
 * the typed code with the user's uid. The zone starts at "0086" and changes only through
 * ChooseAreaCodeActivity's result. onVerifyCodeResult keeps the code request's answer in
 * codeResult or shows its message.
 */
package com.chat.uikit.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.chat.base.config.AppConfig;
import com.chat.login.entity.VerfiCodeResult;
import com.chat.login.ui.ChooseAreaCodeActivity;
import com.chat.uikit.R;
import com.google.common.cache.u_2;
import com.google.common.reflect.x_2;

import java.util.Map;

import account.AccountService;
import account.BindPhoneHandler;
import app.ui.callback.CallbackRouter;
import user.UserModel;

/**
 * The screen that binds a phone number to the account: the country's code (picked from the list
 * of codes), the phone, the SMS code that it asks for, and the bind.
 */
public class BindPhoneActivity extends Activity {
    public VerfiCodeResult codeResult;
    /** The country's calling code, with its two leading zeros. */
    public String zone = "0086";
    private TextView zoneTv;
    private EditText phoneEt;
    private EditText codeEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bind_phone);
        zoneTv = findViewById(R.id.zoneTv);
        phoneEt = findViewById(R.id.phoneEt);
        codeEt = findViewById(R.id.codeEt);
        // Request code 1 is the one onActivityResult checks for the picked zone.
        zoneTv.setOnClickListener(v -> startActivityForResult(new Intent(this, ChooseAreaCodeActivity.class), 1));
        AccountService service = UserModel.createService(AccountService.class);
        // zone and the phone are read at each tap, so a zone picked or a number retyped after an
        // earlier tap is what the next request sends.
        findViewById(R.id.sendCodeTv).setOnClickListener(v -> UserModel.instance.request(
                service.sendBindPhoneCode(Map.of("zone", zone, "phone", phone())), new u_2(new BindPhoneHandler(this), 27)));
        // phone() is read twice in one tap, once for the body and once for x_2, so both see the
        // same text.
        findViewById(R.id.sureBtn).setOnClickListener(v -> UserModel.instance.request(
                service.bindPhone(AppConfig.getUid(), Map.of("zone", zone, "phone", phone(), "code", codeEt.getText().toString())),
                new CallbackRouter(new x_2(phone(), 26, zone, this), 26)));
    }

    private String phone() {
        return phoneEt.getText().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            zone = data.getStringExtra("code");
            // substring(2) drops the two leading characters: "0086" shows as "+86". The picked
            // code therefore needs at least two characters.
            zoneTv.setText("+" + zone.substring(2));
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** An SMS code request's answer: kept on success, shown on failure. */
    public static void onVerifyCodeResult(BindPhoneActivity activity, int code, String msg, VerfiCodeResult result) {
        // 200 counts as success; any other code shows the server's message.
        if (code == 200) {
            activity.codeResult = result;
        } else {
            activity.showToast(msg);
        }
    }
}
