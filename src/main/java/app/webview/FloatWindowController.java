package app.webview;

import android.app.Application;

/**
 * Controls the floating web window; mode says how the window is shown, 2 while it is open.
 */
public class FloatWindowController {
    public int mode;
    public Object floatWindow;

    public FloatWindowController(int mode) {
        this.mode = mode;
    }

    /** Opens the floating web window; its page reports to this controller. */
    public void open(Application application) {
        FloatWebWindow window = new FloatWebWindow(application);
        window.webView.setWebViewClient(new BridgeWebViewClient(this));
        floatWindow = window;
        mode = 2;
        window.show();
    }
}
