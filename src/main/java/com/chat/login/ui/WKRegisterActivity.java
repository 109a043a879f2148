package com.chat.login.ui;

import android.app.Activity;

/**
 * The register screen; DEFAULT_TYPE is the register type when none is given.
 */
public class WKRegisterActivity extends Activity {
    public static final int DEFAULT_TYPE = 0;
}
