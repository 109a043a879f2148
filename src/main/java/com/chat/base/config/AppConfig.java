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

    public static String currentUid() {
        return getUid();
    }

    /** A logo's address: a path is taken relative to the API URL of the saved boot info. */
    public static String logoUrl(String logo) {
        if (logo == null || logo.startsWith("http://") || logo.startsWith("https://")) {
            return logo;
        }
        return BootConfig.getBootInfo().getApiUrl() + logo;
    }

    public static String getKeyPrefix() {
        return getUid();
    }
}
