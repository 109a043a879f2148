package com.chat.base.config;

import com.chat.base.racing.models.BootInfo;

import appcontext.AppContextHolder;

/**
 * The API URL of the saved boot info (baseUrl), which the requests that build their own addresses
 * start from.
 */
public final class UserConfig {
    public static String baseUrl = savedApiUrl();

    private UserConfig() {
    }

    /** Empty before the app has its context, and until a boot info is saved. */
    private static String savedApiUrl() {
        if (AppContextHolder.instance.getContext() == null) {
            return "";
        }
        BootInfo bootInfo = BootConfig.getBootInfo();
        return bootInfo == null ? "" : bootInfo.getApiUrl();
    }
}
