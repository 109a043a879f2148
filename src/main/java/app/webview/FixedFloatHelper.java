package app.webview;

/**
 * Holds one shared controller whose mode is set to 1 before it is published.
 */
public abstract class FixedFloatHelper {
    /** The controller's float window (a FloatWebWindow) and the web view that it shows. */
    public Object webWindow;
    public Object webViewInstance;

    public static final FloatWindowController instance;

    static {
        FloatWindowController controller = new FloatWindowController(0);
        controller.mode = 1;
        instance = controller;
    }

}
