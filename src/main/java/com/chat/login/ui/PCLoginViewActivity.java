package com.chat.login.ui;

import android.app.Activity;

/**
 * Confirms a login on the PC client; the server's answer closes it.
 */
public class PCLoginViewActivity extends Activity {
}
