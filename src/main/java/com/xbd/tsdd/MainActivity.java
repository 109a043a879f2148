package com.xbd.tsdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chat.base.act.WKWebViewActivity;

/**
 * The launcher screen.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /** Opens the page in the in-app browser. */
    public void showWebView(String url) {
        Intent intent = new Intent(this, WKWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
