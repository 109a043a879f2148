package app.webview;

/**
 * Holds one shared controller whose mode is set to 1 before it is published.
 */
public abstract class FixedFloatHelper {

    public static final FloatWindowController instance;

    static {
        FloatWindowController controller = new FloatWindowController(0);
        controller.mode = 1;
        instance = controller;
    }

}
