package util;

import app.model2.ToastHelper;

/**
 * The toast helper under the name that the scan screen uses.
 */
public final class Toaster {
    public static final ToastHelper instance = ToastHelper.instance;

    private Toaster() {
    }
}
