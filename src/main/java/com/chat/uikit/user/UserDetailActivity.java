package com.chat.uikit.user;

import androidx.fragment.app.FragmentActivity;

/**
 * A user's detail screen, opened with the user's id as the "uid" extra.
 */
public class UserDetailActivity extends FragmentActivity {
    public static int staticInitFlag;
}
