package com.chat.base.jsbrigde;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bridge.BridgeHandler;
import app.bridge.BridgeMessage;
import app.bridge.ResponseCallback;
import app.webview.BridgeWebViewClient;

/**
 * A WebView that talks to its page through the JS bridge. Messages wait in the startup list until
 * the page has loaded the bridge script; callbacks wait in a by their id.
 */
public class BridgeWebView extends WebView {
    public final Map<String, ResponseCallback> a = new HashMap<>();
    /** The handlers of the page's calls, by name. */
    public final Map<String, BridgeHandler> handlers = new HashMap<>();
    private List<BridgeMessage> startupMessage = new ArrayList<>();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public List<BridgeMessage> getStartupMessage() {
        return startupMessage;
    }

    public void setStartupMessage(List<BridgeMessage> startupMessage) {
        this.startupMessage = startupMessage;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    /** Hands a message to the page. */
    public void dispatchMessage(BridgeMessage message) {
        String json = new Gson().toJson(message).replace("\\", "\\\\");
        loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative('" + json + "');");
    }
}
