package com.chat.base.config;

/**
 * The logged-in user's config under its minified name: o the uid, l a channel's avatar address.
 */
public final class a_2 {
    private a_2() {
    }

    public static String o() {
        return AppConfig.getUid();
    }

    /** The avatar address of a channel: a user's (type 1) or a group's, on the API server. */
    public static String l(String channelId, byte channelType) {
        return AppConfig.logoUrl((channelType == 1 ? "users/" : "groups/") + channelId + "/avatar");
    }
}
