package com.chat.uikit;

import android.app.Activity;

/**
 * The main tab screen, shown once the user is logged in.
 */
public class TabActivity extends Activity {
}
