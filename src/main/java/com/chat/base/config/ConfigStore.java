package com.chat.base.config;

import com.chat.base.entity.WKAPPConfig;

/**
 * The app's stored settings.
 */
public final class ConfigStore {
    private static WKAPPConfig appConfig;

    private ConfigStore() {
    }

    public static void saveAppConfig(WKAPPConfig config) {
        appConfig = config;
    }

    public static WKAPPConfig getAppConfig() {
        return appConfig;
    }

    /** Keeps the keyboard's height, which the input panels take. */
    public static void saveValue(int keyboardHeight) {
        PreferenceStore.getInstance().saveInt(keyboardHeight, "keyboard_height");
    }
}
