package com.chat.uikit.user;

import android.app.Activity;

/**
 * Shows the user's own QR code, which others scan to add them.
 */
public class UserQrActivity extends Activity {
}
