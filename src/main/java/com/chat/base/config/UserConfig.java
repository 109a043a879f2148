package com.chat.base.config;

import com.chat.base.entity.UserInfoEntity;
import com.chat.base.racing.models.BootInfo;

import appcontext.AppContextHolder;

/**
 * The logged-in user under this name: hands on to ConfigStore and AppConfig. baseUrl is the API URL
 * of the saved boot info.
 */
public final class UserConfig {
    public static String baseUrl = savedApiUrl();

    private UserConfig() {
    }

    public static UserInfoEntity getUserInfo() {
        return ConfigStore.getUserInfo();
    }

    public static String getUid() {
        return AppConfig.getUid();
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
