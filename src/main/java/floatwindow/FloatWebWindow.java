package floatwindow;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.chat.base.jsbrigde.BridgeWebView;

/**
 * A floating window that shows a web page: the web view in its container, at its scale.
 */
public class FloatWebWindow {
    public BridgeWebView webView;
    public ViewGroup container;
    public String pageUrl;
    public float scale = 1.0F;
    /** Shows the page's loading progress. */
    public ProgressBar progressBar;

    /** The web view is in the window and shows url, which the window now remembers. */
    public void onWebViewAttached(BridgeWebView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            pageUrl = url;
        }
    }

    /** The page has loaded url, which the window now remembers. */
    public void onPageFinished(WebView view, String url) {
        pageUrl = url;
    }
}
