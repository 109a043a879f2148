package com.chat.uikit.user;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.chat.base.config.AppConfig;
import com.chat.base.config.ConfigStore;
import com.chat.base.entity.UserInfoEntity;
import com.chat.uikit.R;
import com.google.common.cache.u_2;

import java.util.Map;

import account.AccountService;
import app.dispatch2.DispatchCallback;
import user.UserModel;

/**
 * Changes one field of the user's profile, given as the "key" extra (the name when there is none)
 * with its "value"; the server's answer ends it.
 */
public class UpdateUserInfoActivity extends Activity {
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_update_user_info);
        key = getIntent().hasExtra("key") ? getIntent().getStringExtra("key") : "name";
        EditText valueEt = findViewById(R.id.nameEt);
        valueEt.setText(getIntent().getStringExtra("value"));
        findViewById(R.id.sureBtn).setOnClickListener(v -> UserModel.instance.request(
                UserModel.createService(AccountService.class).updateUserInfo(AppConfig.getUid(), Map.of(key, valueEt.getText().toString())),
                new u_2(new DispatchCallback(this, 2), 20)));
    }

    /** 200 keeps a saved name in the stored user info and closes the screen with RESULT_OK; any other code shows the server's message. */
    public static void onUpdateResult(UpdateUserInfoActivity activity, int code, String msg) {
        if (code == 200) {
            if (activity.key.equals("name")) {
                String name = ((EditText) activity.findViewById(R.id.nameEt)).getText().toString();
                UserInfoEntity userInfo = ConfigStore.getUserInfo();
                userInfo.name = name;
                ConfigStore.saveUserInfo(userInfo);
                AppConfig.setName(name);
            }
            activity.setResult(RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
