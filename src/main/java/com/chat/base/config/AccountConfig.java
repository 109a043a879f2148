package com.chat.base.config;

/**
 * The logged-in account under this name: hands on to AppConfig, and adds up the time the app was
 * in the foreground for this account.
 */
public final class AccountConfig {
    private AccountConfig() {
    }

    /** The prefix of the account's own preference keys. */
    public static String getUserKey() {
        return AppConfig.getKeyPrefix();
    }

    public static String getToken() {
        return AppConfig.getToken();
    }

    /** Adds duration milliseconds to the account's stored online time. */
    public static void addOnlineDuration(long duration) {
        String key = getUserKey() + "_online_duration";
        PreferenceStore store = PreferenceStore.getInstance();
        store.putLong(key, store.getLong(key) + duration);
    }
}
