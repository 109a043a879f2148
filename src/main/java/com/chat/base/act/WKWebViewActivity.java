/*
 * Shows a web page in a screen inflated from act_web_view and loads the URL from the "url" extra.
 * Before loading, it registers two bridge handlers the page can call: getAuthCode fetches the app
 * named by app_id and shows an auth dialog, and postUrl hands the page's url and response function
 * on to other helpers. A pending file-chooser callback in filePathCallback is answered once in
 * onActivityResult for request code 101 and then cleared. The static accessors give outside
 * helpers the same private binding.
 */
package com.chat.base.act;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.widget.TextView;
import android.widget.Toast;

import app.api.AppApi;
import app.databinding.WebViewBinding;
import app.lifecycle.CallbackDispatcher;
import app.webview.BridgeWebChromeClient;
import app.webview.FixedFloatHelper;
import auth.AuthCallback;
import com.chat.base.base.WKBaseModel;
import com.chat.base.entity.AppInfo;
import com.xbd.tsdd.R;
import com.xiaomi.push.h2_2;
import k4.RequestCallback;
import kotlin.reflect.jvm.internal.d_2;
import kotlin.reflect.jvm.internal.impl.protobuf.c0_2;
import org.json.JSONException;
import org.json.JSONObject;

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
        // The view is inflated with a null parent and its root is cast to LinearLayout, so the
        // layout's root must be a LinearLayout or this throws.
        binding = new WebViewBinding((android.widget.LinearLayout) getLayoutInflater().inflate(R.layout.act_web_view, null));
        setContentView(binding.getRoot());
        // viewBinding and the private binding refer to the same object.
        viewBinding = binding;
        titleTv = binding.titleTv;
        binding.webView.setWebChromeClient(new BridgeWebChromeClient(this, 1));
        // getAuthCode reads app_id from the page's JSON; bad JSON gives "", which is still sent as
        // the id.
        binding.webView.registerHandler("getAuthCode", (data, function) -> new WKBaseModel().request(
                WKBaseModel.createService(AppApi.class).getAppInfo(field(data, "app_id")), new RequestCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // Status 200 with an empty message marks success, and the bridge's
                        // response function is passed in as the AuthCallback.
                        new CallbackDispatcher(0, WKWebViewActivity.this, (AuthCallback) function::onResponse)
                                .showAuthDialog(200, "", (AppInfo) result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure no callback is passed, so the page's function is not handed
                        // to the dialog; it gets the error code, the message and an empty AppInfo.
                        new CallbackDispatcher(0, WKWebViewActivity.this, null).showAuthDialog(code, msg, new AppInfo());
                    }
                }));
        // The response function is stored on the holder before the url is passed on.
        binding.webView.registerHandler("postUrl", (data, function) -> {
            h2_2 holder = new h2_2();
            holder.b = function;
            new c0_2(new d_2(holder, 0), 0).d(field(data, "url"));
        });
        // The page moves into the float window, and this screen goes.
        binding.floatTv.setOnClickListener(v -> FixedFloatHelper.instance.showFloatWindowFromActivity(this, binding.webView));
        // Loading comes last, after both handlers are registered.
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /** A field of the JSON text that a page's call sends, "" where there is none. */
    private static String field(String data, String name) {
        // For example, field("{\"url\":\"a\"}", "url") gives "a", a missing key gives "" from
        // optString, and malformed or null data is caught and also gives "".
        try {
            return new JSONObject(data).optString(name);
        } catch (JSONException | NullPointerException e) {
            return "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results that arrive with no waiting callback, are ignored.
        if (requestCode == 101 && filePathCallback != null) {
            // The picked file, or null when the pick was cancelled.
            filePathCallback.onReceiveValue(resultCode == RESULT_OK && data != null && data.getData() != null
                    ? new Uri[]{data.getData()} : null);
            // Cleared so each callback is answered only once.
            filePathCallback = null;
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * All three accessors return the same binding.
     */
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
