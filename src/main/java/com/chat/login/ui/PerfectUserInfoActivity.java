package com.chat.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.chat.base.config.AppConfig;
import com.chat.base.config.ConfigStore;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.glide.ChooseResult;
import com.chat.login.R;
import com.chat.uikit.TabActivity;
import com.google.common.cache.u_2;

import java.util.ArrayList;
import java.util.Map;

import account.AccountService;
import app.dispatch2.DispatchCallback;
import j5.f_2;
import kotlin.reflect.jvm.internal.impl.protobuf.c0_2;
import user.UserModel;

/**
 * Completes the user's profile after login: the avatar that the user picked, shown once uploaded,
 * and the name that others see; once saved, the app's tabs open.
 */
public class PerfectUserInfoActivity extends Activity {
    /** The local file of the avatar picked last. */
    public String avatarPath;
    public ImageView avatarIv;
    private f_2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_perfect_user_info);
        avatarIv = findViewById(R.id.avatarIv);
        EditText nameEt = findViewById(R.id.nameEt);
        binding = new f_2(avatarIv, findViewById(R.id.tipTv));
        avatarIv.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        findViewById(R.id.sureBtn).setOnClickListener(v -> UserModel.instance.request(
                UserModel.createService(AccountService.class).updateUserInfo(AppConfig.getUid(), Map.of("name", nameEt.getText().toString())),
                new u_2(new DispatchCallback(this, 11), 21)));
    }

    /** The picked picture is uploaded as the user's avatar. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            ChooseResult result = new ChooseResult();
            result.path = "file".equals(uri.getScheme()) ? uri.getPath() : androidx.constraintlayout.widget.w.a(null, this, uri);
            new c0_2(this, 0).c(new ArrayList<>(java.util.List.of(result)));
        }
    }

    /** The screen's views: the uploaded avatar is shown and the avatar's tip hidden in them. */
    public static Object getBinding(PerfectUserInfoActivity activity) {
        return activity.binding;
    }

    /** The server's answer to the saved name: 200 keeps it and opens the app's tabs in a new task, in place of the login's screens. */
    public static void onProfileResult(PerfectUserInfoActivity activity, int code) {
        if (code == 200) {
            String name = ((EditText) activity.findViewById(R.id.nameEt)).getText().toString();
            UserInfoEntity userInfo = ConfigStore.getUserInfo();
            userInfo.name = name;
            ConfigStore.saveUserInfo(userInfo);
            AppConfig.setName(name);
            activity.startActivity(new Intent(activity, TabActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            activity.finish();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
