package app.model2;

import android.widget.Toast;

import appcontext.AppContextHolder;

/**
 * Shows short messages over the app.
 */
public final class ToastHelper {
    public static final ToastHelper instance = new ToastHelper();

    private ToastHelper() {
    }

    public void show(String text) {
        Toast.makeText(AppContextHolder.instance.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /** Shows a message of a type; every type shows its text the same way. */
    public void show(int type, String text) {
        show(text);
    }

    public void showWithType(int type, String text) {
        show(type, text);
    }
}
