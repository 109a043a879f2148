package com.chat.base.config;

import com.chat.base.entity.UserInfoEntity;
import com.chat.base.racing.models.BootInfo;
import com.chat.base.entity.WKAPPConfig;
import com.google.gson.Gson;

import java.util.UUID;

/**
 * The app's stored settings.
 */
public final class ConfigStore {
    private static WKAPPConfig appConfig;

    private ConfigStore() {
    }

    public static void saveAppConfig(WKAPPConfig config) {
        appConfig = config;
    }

    public static WKAPPConfig getAppConfig() {
        return appConfig;
    }

    /** Keeps the keyboard's height, which the input panels take. */
    public static void saveValue(int keyboardHeight) {
        PreferenceStore.getInstance().putInt(keyboardHeight, "keyboard_height");
    }

    /** The logged-in user; an empty one before the first login. */
    public static UserInfoEntity getUserInfo() {
        String json = PreferenceStore.getInstance().getString("user_info");
        return json == null ? new UserInfoEntity() : new Gson().fromJson(json, UserInfoEntity.class);
    }

    public static void saveUserInfo(UserInfoEntity userInfo) {
        PreferenceStore.getInstance().putString("user_info", new Gson().toJson(userInfo));
    }

    /** Remembers the user name that the typed account logs in as. */
    public static void saveAccountName(String account, String username) {
        PreferenceStore.getInstance().putString("account_name_" + account, username);
    }

    /** The user name that this device registers under in the company: its code and the device id. */
    public static String buildUsername(String companyCode) {
        return (companyCode == null ? "" : companyCode) + getDeviceId();
    }

    public static BootInfo getBootInfo() {
        return BootConfig.getBootInfo();
    }

    public static String getToken() {
        return PreferenceStore.getInstance().getString("token");
    }

    /** This installation's id, made once. */
    public static synchronized String getDeviceId() {
        String id = PreferenceStore.getInstance().getString("device_id");
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            PreferenceStore.getInstance().putString("device_id", id);
        }
        return id;
    }
}
