package app.webview;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.ProgressBar;

import com.chat.base.jsbrigde.BridgeWebView;

import androidx.camera.camera2.internal.j_2;
import app.floatview.BaseFloatView;
import floatwindow.FloatWebWindow;

/**
 * Controls the floating web window; mode says how the window is shown, 2 while it is open.
 */
public class FloatWindowController extends FixedFloatHelper {
    public int mode;
    /** The page's file-chooser callback, kept until a file is picked. */
    public ValueCallback fileCallback;
    /** Whether the float window is on the screen. */
    public boolean showing;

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
        window.webView.setWebChromeClient(new BridgeWebChromeClient(this, 0));
        view.addView(window.webView);
        window.progressBar = new ProgressBar(application, null, android.R.attr.progressBarStyleHorizontal);
        view.addView(window.progressBar);
        webWindow = window;
        webViewInstance = window.webView;
        mode = 2;
        view.show();
    }

    /**
     * Moves the page of a screen into the float window: the window opens, the screen's web view is
     * attached to it a moment later, and the screen finishes without animation, its task in the
     * background.
     */
    public void showFloatWindowFromActivity(Activity activity, BridgeWebView webView) {
        open(activity.getApplication());
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.setWebViewClient(new BridgeWebViewClient(this));
        webView.setWebChromeClient(new BridgeWebChromeClient(this, 0));
        webViewInstance = webView;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new j_2(1), 300);
        handler.post(new ActivityRefresher(activity, 1));
        handler.post(new ActivityRefresher(activity, 0));
    }

    /** Puts the held window back on the screen, unless it is there already. */
    public void restoreWindow() {
        View view = ((FloatWebWindow) webWindow).container;
        if (view instanceof BaseFloatView && !view.isAttachedToWindow()) {
            ((BaseFloatView) view).show();
        }
        showing = true;
    }

    /** Takes the window off the screen; the window and its page are kept, so it can be restored. */
    public void dismissWindow() {
        View view = ((FloatWebWindow) webWindow).container;
        if (view != null && view.isAttachedToWindow()) {
            ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(view);
        }
        showing = false;
    }

    /** The app is in the foreground again: the window shows when its view is on the screen. */
    public void onForeground() {
        showing = webWindow != null && ((FloatWebWindow) webWindow).container != null
                && ((FloatWebWindow) webWindow).container.isAttachedToWindow();
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
