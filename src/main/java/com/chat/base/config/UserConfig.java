package com.chat.base.config;

import com.chat.base.entity.UserInfoEntity;

/**
 * The logged-in user under this name: hands on to ConfigStore.
 */
public final class UserConfig {
    private UserConfig() {
    }

    public static UserInfoEntity getUserInfo() {
        return ConfigStore.getUserInfo();
    }
}
