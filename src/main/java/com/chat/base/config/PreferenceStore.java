/*
 * Singleton wrapper over the wk_preferences SharedPreferences. Each read looks the file up again
 * through the app context, and each write opens its own editor and applies it asynchronously.
 * Missing keys read as 0, false or null.
 */
package com.chat.base.config;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

/**
 * The app's key-value settings, kept in its shared preferences.
 */
public final class PreferenceStore {
    public static final String NAME = "wk_preferences";
    /**
     * Created eagerly; the context is only fetched when a method runs, so the app context must be
     * set by then.
     */
    private static final PreferenceStore INSTANCE = new PreferenceStore();

    private PreferenceStore() {
    }

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return AppContextHolder.instance.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Takes the value before the key, unlike the other put methods.
     */
    public void putInt(int value, String key) {
        preferences().edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        return preferences().getLong(key, 0L);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    /**
     * Returns null, not "", for a missing key; ConfigStore.getDeviceId tests for null to create
     * the id.
     */
    public String getString(String key) {
        return preferences().getString(key, null);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
