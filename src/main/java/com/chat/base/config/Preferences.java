package com.chat.base.config;

/**
 * The app's settings under this name: the same store as PreferenceStore.
 */
public final class Preferences {
    private Preferences() {
    }

    public static PreferenceStore getInstance() {
        return PreferenceStore.getInstance();
    }
}
