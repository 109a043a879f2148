package com.chat.uikit.user;

import android.app.Activity;

/**
 * A user's detail screen, opened with the user's id as the "uid" extra.
 */
public class UserDetailActivity extends Activity {
}
