package app.webview;

/**
 * Controls the floating web window; mode says how the window is shown.
 */
public class FloatWindowController extends FixedFloatHelper {
    public int mode;

    public FloatWindowController(int mode) {
        this.mode = mode;
    }
}
