package app.webview;

/**
 * Controls the floating web window; mode says how the window is shown.
 */
public class FloatWindowController {
    public int mode;

    public FloatWindowController(int mode) {
        this.mode = mode;
    }
}
