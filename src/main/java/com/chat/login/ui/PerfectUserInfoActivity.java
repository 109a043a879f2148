package com.chat.login.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import j5.f_2;

/**
 * Completes the user's profile after login: the avatar that the user picked, shown once uploaded,
 * and the name that others see.
 */
public class PerfectUserInfoActivity extends Activity {
    /** The local file of the avatar picked last. */
    public String avatarPath;
    public ImageView avatarIv;
    private f_2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        avatarIv = new ImageView(this);
        EditText nameEt = new EditText(this);
        Button saveBtn = new Button(this);
        saveBtn.setText(android.R.string.ok);
        root.addView(avatarIv);
        root.addView(nameEt);
        root.addView(saveBtn);
        setContentView(root);
        binding = new f_2(nameEt, saveBtn);
    }

    /** The screen's views, for reading the name. */
    public static Object A(PerfectUserInfoActivity activity) {
        return activity.binding;
    }

    /** The screen's views, for hiding the save button. */
    public static Object B(PerfectUserInfoActivity activity) {
        return activity.binding;
    }

    /** The server's answer to the saved profile: 200 closes the screen. */
    public static void onProfileResult(PerfectUserInfoActivity activity, int code) {
        if (code == 200) {
            activity.setResult(RESULT_OK);
            activity.finish();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
