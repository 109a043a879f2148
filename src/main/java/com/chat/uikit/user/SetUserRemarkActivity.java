package com.chat.uikit.user;

import android.app.Activity;

/**
 * Sets the remark of a user (uid).
 */
public class SetUserRemarkActivity extends Activity {
    public static int pageCode;
    public String uid;
}
