package picker;

/**
 * Whether the media picker has closed.
 */
public final class PickerState {
    public static final PickerState instance = new PickerState();
    public volatile boolean closed;

    private PickerState() {
    }
}
