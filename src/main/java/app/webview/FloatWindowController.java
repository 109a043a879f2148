package app.webview;

import android.app.Application;
import android.webkit.ValueCallback;
import android.widget.ProgressBar;

import com.chat.base.jsbrigde.BridgeWebView;

import app.floatview.BaseFloatView;
import floatwindow.FloatWebWindow;

/**
 * Controls the floating web window; mode says how the window is shown, 2 while it is open.
 */
public class FloatWindowController extends FixedFloatHelper {
    public int mode;
    /** The page's file-chooser callback, kept until a file is picked. */
    public ValueCallback fileCallback;

    public FloatWindowController(int mode) {
        this.mode = mode;
    }

    /** Opens the floating web window over the app's screens; its page reports to this controller. */
    public void open(Application application) {
        FloatWebWindow window = new FloatWebWindow();
        BaseFloatView view = new BaseFloatView(application);
        window.container = view;
        window.webView = new BridgeWebView(application);
        window.webView.setWebViewClient(new BridgeWebViewClient(this));
        view.addView(window.webView);
        window.progressBar = new ProgressBar(application, null, android.R.attr.progressBarStyleHorizontal);
        view.addView(window.progressBar);
        webWindow = window;
        webViewInstance = window.webView;
        mode = 2;
        view.show();
    }
}
