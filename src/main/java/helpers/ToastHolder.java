package helpers;

import toast.ToastHelper;

/**
 * Holds the app's toast helper.
 */
public final class ToastHolder {
    public static final ToastHelper toastHelper = new ToastHelper();

    private ToastHolder() {
    }
}
