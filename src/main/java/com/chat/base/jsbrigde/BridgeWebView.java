package com.chat.base.jsbrigde;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view that the app's pages and its JavaScript bridge run in.
 */
public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
    }
}
