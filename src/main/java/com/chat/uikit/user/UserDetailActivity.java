package com.chat.uikit.user;

import androidx.fragment.app.FragmentActivity;

/**
 * The profile screen of a user.
 */
public class UserDetailActivity extends FragmentActivity {
    public static int staticInitFlag;
}
