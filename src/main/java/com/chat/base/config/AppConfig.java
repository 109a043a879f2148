package com.chat.base.config;

import com.chat.base.entity.UserInfoEntity;
import com.chat.base.entity.WKAPPConfig;
import com.lorvevan.wukongim.entity.WKChannelType;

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

    /** A logo's address: a path is taken relative to the API URL of the saved boot info. */
    public static String logoUrl(String logo) {
        if (logo == null || logo.startsWith("http://") || logo.startsWith("https://")) {
            return logo;
        }
        return BootConfig.getBootInfo().getApiUrl() + logo;
    }

    /** The avatar address of a channel: a user's (type 1) or a group's, on the API server. */
    public static String channelAvatarUrl(String channelId, byte channelType) {
        return logoUrl((channelType == WKChannelType.PERSONAL ? "users/" : "groups/") + channelId + "/avatar");
    }

    public static String getKeyPrefix() {
        return getUid();
    }

    /** Adds duration milliseconds to the account's stored online time. */
    public static void addOnlineDuration(long duration) {
        String key = getKeyPrefix() + "_online_duration";
        PreferenceStore store = PreferenceStore.getInstance();
        store.putLong(key, store.getLong(key) + duration);
    }

    public static void setUserInfo(UserInfoEntity userInfo) {
        ConfigStore.saveUserInfo(userInfo);
    }

    public static void setToken(String token) {
        PreferenceStore.getInstance().putString("token", token);
    }

    /** The logged-in user's token, "" when nobody is logged in. */
    public static String getToken() {
        return ConfigStore.getToken();
    }

    public static void setImToken(String imToken) {
        PreferenceStore.getInstance().putString("im_token", imToken);
    }

    public static void setName(String name) {
        PreferenceStore.getInstance().putString("name", name);
    }

    /** The server's app configuration, empty until it was fetched. */
    public static WKAPPConfig getConfig() {
        WKAPPConfig config = ConfigStore.getAppConfig();
        return config != null ? config : new WKAPPConfig();
    }

    public static String getDeviceId() {
        return ConfigStore.getDeviceId();
    }
}
