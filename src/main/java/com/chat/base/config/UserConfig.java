package com.chat.base.config;

import com.chat.base.entity.UserInfoEntity;
import com.chat.base.racing.models.BootInfo;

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

    private static String savedApiUrl() {
        BootInfo bootInfo = BootConfig.getBootInfo();
        return bootInfo == null ? "" : bootInfo.getApiUrl();
    }
}
