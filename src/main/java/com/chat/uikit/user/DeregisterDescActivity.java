package com.chat.uikit.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chat.base.act.WKWebViewActivity;
import com.chat.uikit.R;

import app.dispatch2.DispatchCallback;

/**
 * Describes what deregistering the account means, with a link to the terms; next goes on to the
 * deregistration.
 */
public class DeregisterDescActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_deregister_desc);
        findViewById(R.id.termsTv).setOnClickListener(new DispatchCallback(this, 0));
        findViewById(R.id.sureBtn).setOnClickListener(v -> {
            startActivity(new Intent(this, DeregisterActivity.class));
            finish();
        });
    }

    /** Opens the page in the in-app browser. */
    public void showWebView(String url) {
        Intent intent = new Intent(this, WKWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
