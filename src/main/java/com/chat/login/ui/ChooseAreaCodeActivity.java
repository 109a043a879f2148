package com.chat.login.ui;

import android.app.Activity;

/**
 * Lists the countries' calling codes; a tapped row is the screen's result.
 */
public class ChooseAreaCodeActivity extends Activity {
}
