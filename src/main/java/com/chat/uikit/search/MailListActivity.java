package com.chat.uikit.search;

import android.app.Activity;

/**
 * The phone's contacts, to add as friends or invite.
 */
public class MailListActivity extends Activity {
}
