package app.webview;

import android.app.Application;
import android.webkit.WebView;

import com.chat.base.jsbrigde.BridgeWebView;

import app.floatview.BaseFloatView;

/**
 * The floating web window: a web page over the app's screens, which remembers the page it shows.
 */
public class FloatWebWindow extends BaseFloatView {
    public final BridgeWebView webView;
    public String pageUrl;

    public FloatWebWindow(Application application) {
        super(application);
        webView = new BridgeWebView(application);
        addView(webView);
    }

    public void onPageFinished(WebView view, String url) {
        pageUrl = url;
    }
}
