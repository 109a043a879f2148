package uikit;

/**
 * Holds the app's UI kit.
 */
public final class UIKitHolder {
    public static final UIKitApp app = new UIKitApp();

    private UIKitHolder() {
    }
}
