package com.chat.base.config;

/**
 * The app's key-value settings under the name the login and start callbacks use; hands on to
 * PreferenceStore.
 */
public final class PrefStore {
    private static final PrefStore INSTANCE = new PrefStore();

    private PrefStore() {
    }

    public static PrefStore getInstance() {
        return INSTANCE;
    }

    public void putInt(int value, String key) {
        PreferenceStore.getInstance().saveInt(value, key);
    }

    public void putBoolean(String key, boolean value) {
        PreferenceStore.getInstance().putBoolean(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return PreferenceStore.getInstance().getBoolean(key, defaultValue);
    }
}
