package com.chat.base.config;

import com.chat.base.entity.UserInfoEntity;

/**
 * The logged-in user's info under this name: hands on to ConfigStore.
 */
public final class UserInfoConfig {
    private UserInfoConfig() {
    }

    public static UserInfoEntity getUserInfo() {
        return ConfigStore.getUserInfo();
    }

    public static void saveUserInfo(UserInfoEntity userInfo) {
        ConfigStore.saveUserInfo(userInfo);
    }
}
