package webview;

import app.bridge.ResponseCallback;

/**
 * The web page's side of a JS bridge call: it gets the answer as text.
 */
public interface WebViewBridge extends ResponseCallback {
}
