package com.chat.uikit.user;

import android.app.Activity;

/**
 * The account's deregistration screen.
 */
public class DeregisterActivity extends Activity {
    public static int pageCode;
}
