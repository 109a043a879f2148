package app.model2;

/**
 * The app's toasts under this name: hand on to ToastHelper.
 */
public final class AudioPlayerState {
    public static final AudioPlayerState instance = new AudioPlayerState();

    private AudioPlayerState() {
    }

    public void show(String text) {
        ToastHelper.instance.show(text);
    }
}
