package app.model2;

/**
 * The toast helper under the name that some screens use.
 */
public final class Toasts {
    public static final ToastHelper presenter = ToastHelper.instance;
    public static final ToastHelper instance = ToastHelper.instance;

    private Toasts() {
    }
}
