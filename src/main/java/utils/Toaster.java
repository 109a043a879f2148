package utils;

import app.model2.ToastHelper;

/**
 * Short messages under the name some callers use: hands on to ToastHelper.
 */
public final class Toaster {
    public static final ToastHelper instance = ToastHelper.instance;

    private Toaster() {
    }
}
