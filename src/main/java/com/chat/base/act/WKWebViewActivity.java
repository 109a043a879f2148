package com.chat.base.act;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.widget.TextView;
import android.widget.Toast;

import app.databinding.WebViewBinding;
import app.webview.BridgeWebChromeClient;
import com.xbd.tsdd.R;

/**
 * The in-app browser: shows the page of the "url" extra, its title and its loading progress.
 */
public class WKWebViewActivity extends Activity {
    public TextView titleTv;
    /** The page's file-chooser callback, waiting for the pick of request code 101. */
    public ValueCallback filePathCallback;
    private WebViewBinding binding;
    /** The screen's views, for the dialogs that the page asks for. */
    public WebViewBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new WebViewBinding((android.widget.LinearLayout) getLayoutInflater().inflate(R.layout.act_web_view, null));
        setContentView(binding.getRoot());
        viewBinding = binding;
        titleTv = binding.titleTv;
        binding.webView.setWebChromeClient(new BridgeWebChromeClient(this, 1));
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && filePathCallback != null) {
            // The picked file, or null when the pick was cancelled.
            filePathCallback.onReceiveValue(resultCode == RESULT_OK && data != null && data.getData() != null
                    ? new Uri[]{data.getData()} : null);
            filePathCallback = null;
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public static WebViewBinding bindingForHide(WKWebViewActivity activity) {
        return activity.binding;
    }

    public static WebViewBinding bindingForShow(WKWebViewActivity activity) {
        return activity.binding;
    }

    public static WebViewBinding bindingForProgress(WKWebViewActivity activity) {
        return activity.binding;
    }
}
