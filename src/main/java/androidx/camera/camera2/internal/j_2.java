/*
 * Runs a small fixed action chosen by the integer given at construction, so one Runnable type can
 * serve several deferred jobs. The attach path takes the WebView and float window held by the
 * shared FixedFloatHelper instance, moves the WebView into the window's container and makes sure
 * the window ends up on the page it remembers. It reads the window's container, pageUrl and scale
 * and writes its webView and pageUrl, so the helper must have both objects set before this runs.
 */
package androidx.camera.camera2.internal;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chat.base.jsbrigde.BridgeWebView;

import app.webview.FixedFloatHelper;
import floatwindow.FloatWebWindow;
import endpoint.EndpointManager;

/**
 * Runs one of three actions chosen by a. 0 does nothing, 1 attaches the held WebView to the float
 * window, and any other value runs the endpoint "refresh_conversation_calling".
 */
public final class j_2 implements Runnable {
    public final int a;

    public j_2(int i) {
        this.a = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                break;
            case 1:
                FixedFloatHelper helper = FixedFloatHelper.instance;
                Log.d("FixedFloatHelper", "showFloatWindowFromActivity: 延迟附加WebView");
                // Both objects must exist; if either is null the break leaves the switch after
                // logging, so nothing is attached and the default endpoint call is not reached.
                if (helper.webWindow == null || helper.webViewInstance == null) {
                    Log.e("FixedFloatHelper", "showFloatWindowFromActivity: 延迟附加时webWindow或webViewInstance为null");
                    break;
                } else {
                    Log.d("FixedFloatHelper", "showFloatWindowFromActivity: 开始附加WebView到浮窗");
                    FloatWebWindow webWindow = (FloatWebWindow) helper.webWindow;
                    BridgeWebView bridgeWebView = (BridgeWebView) helper.webViewInstance;
                    webWindow.webView = bridgeWebView;
                    Log.d("FixedFloatHelper", "attachWebViewToWindow:------容器是否为空 " + (webWindow.container != null));
                    Log.d("FixedFloatHelper", "attachWebViewToWindow:当前页面地址=== " + webWindow.pageUrl);
                    // An empty remembered address is filled from the WebView, so a window with no
                    // page of its own adopts whatever the WebView has loaded.
                    if (TextUtils.isEmpty(webWindow.pageUrl)) {
                        webWindow.pageUrl = bridgeWebView.getUrl();
                    }
                    Log.d("FixedFloatHelper", "attachWebViewToWindow:获取到的页面地址=== " + bridgeWebView.getUrl());
                    ViewGroup container = webWindow.container;
                    if (container != null) {
                        // The container is cleared first so it holds only this WebView; if the
                        // container is null, the WebView is still recorded on the window but is
                        // not shown.
                        container.removeAllViews();
                        webWindow.container.addView(bridgeWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        // The scale is a fraction turned into a percent, e.g. a scale of 0.75
                        // gives an initial scale of 75.
                        bridgeWebView.setInitialScale((int) (webWindow.scale * 100.0F));
                        String url = bridgeWebView.getUrl();
                        // Reload the remembered page if the WebView shows another one
                        if (!TextUtils.isEmpty(webWindow.pageUrl) && !TextUtils.isEmpty(url) && !webWindow.pageUrl.equals(url)) {
                            bridgeWebView.loadUrl(webWindow.pageUrl);
                        } else {
                            // When the addresses match or either one is empty, no reload is needed
                            // and the window is told the WebView is attached with its current
                            // address.
                            webWindow.onWebViewAttached(bridgeWebView, url);
                        }
                    }
                    Log.d("FixedFloatHelper", "showFloatWindowFromActivity: WebView附加完成");
                    return;
                }
            default:
                EndpointManager.instance.invoke(null, "refresh_conversation_calling");
                return;
        }
    }
}
