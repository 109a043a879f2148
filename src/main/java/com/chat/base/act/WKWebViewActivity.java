package com.chat.base.act;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

/**
 * The in-app browser: shows the page of the "url" extra.
 */
public class WKWebViewActivity extends Activity {
    public ViewBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        viewBinding = new ViewBinding(new FrameLayout(this));
        viewBinding.contentLayout.addView(webView);
        setContentView(viewBinding.contentLayout);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** The browser's views: the layout that holds the page. */
    public static final class ViewBinding {
        public final FrameLayout contentLayout;

        public ViewBinding(FrameLayout contentLayout) {
            this.contentLayout = contentLayout;
        }
    }
}
