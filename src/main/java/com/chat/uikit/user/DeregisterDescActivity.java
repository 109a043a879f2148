package com.chat.uikit.user;

import android.app.Activity;
import android.content.Intent;

import com.chat.base.act.WKWebViewActivity;

/**
 * Describes what deregistering the account means, with a link to the terms.
 */
public class DeregisterDescActivity extends Activity {
    /** Opens the page in the in-app browser. */
    public void showWebView(String url) {
        Intent intent = new Intent(this, WKWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
