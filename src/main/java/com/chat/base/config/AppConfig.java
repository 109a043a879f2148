package com.chat.base.config;

/**
 * The logged-in user's settings; the user's own preference keys start with the uid.
 */
public final class AppConfig {
    private static String uid = "";

    private AppConfig() {
    }

    public static void setUid(String uid) {
        AppConfig.uid = uid;
    }

    public static String getUid() {
        return uid;
    }

    public static String getKeyPrefix() {
        return getUid();
    }
}
