package com.chat.login.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Completes the user's profile after login: the avatar that the user picked, shown once uploaded.
 */
public class PerfectUserInfoActivity extends Activity {
    /** The local file of the avatar picked last. */
    public String avatarPath;
    public ImageView avatarIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        avatarIv = new ImageView(this);
        setContentView(avatarIv);
    }
}
