package com.chat.base.config;

/**
 * The app's preferences under this name: hands on to PreferenceStore.
 */
public final class SharedPrefs {
    private static final SharedPrefs INSTANCE = new SharedPrefs();

    private SharedPrefs() {
    }

    public static SharedPrefs getInstance() {
        return INSTANCE;
    }

    public void putLong(String key, long value) {
        PreferenceStore.getInstance().putNumber(key, value);
    }

    /** False when the key was never set. */
    public boolean getBoolean(String key) {
        return PreferenceStore.getInstance().getBoolean(key);
    }

    public void putBoolean(String key, boolean value) {
        PreferenceStore.getInstance().putBoolean(key, value);
    }
}
