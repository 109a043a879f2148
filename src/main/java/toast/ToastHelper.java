package toast;

/**
 * The app's toasts under the name the login screens use; hands on to app.model2.ToastHelper.
 */
public final class ToastHelper {
    public void showTyped(int type, String text) {
        app.model2.ToastHelper.instance.show(type, text);
    }

    public void showText(String text) {
        app.model2.ToastHelper.instance.show(text);
    }
}
