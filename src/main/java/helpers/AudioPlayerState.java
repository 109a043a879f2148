package helpers;

import toast.ToastHelper;

/**
 * Holds the app's toast helper.
 */
public final class AudioPlayerState {
    public static final ToastHelper toastHelper = new ToastHelper();

    private AudioPlayerState() {
    }
}
