/*
 * Stores the boot info as Gson JSON under a single key in the boot_config preferences and reads it
 * back. Saving also updates UserConfig.baseUrl, so the in-memory API URL matches the stored info.
 */
package com.chat.base.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.chat.base.racing.models.BootInfo;
import com.google.gson.Gson;

import appcontext.AppContextHolder;

/**
 * Keeps the boot info of the joined server in the app's preferences.
 */
public final class BootConfig {
    private static final String KEY = "boot_info";

    public static BootInfo getBootInfo() {
        // Returns null until something has been saved, so callers must handle a null boot info.
        String json = preferences().getString(KEY, null);
        return json == null ? null : new Gson().fromJson(json, BootInfo.class);
    }

    public static void saveBootInfo(BootInfo bootInfo) {
        preferences().edit().putString(KEY, new Gson().toJson(bootInfo)).apply();
        // Runs after the write, so baseUrl follows the saved info even though apply writes to disk
        // asynchronously.
        UserConfig.baseUrl = bootInfo.getApiUrl();
    }

    private static SharedPreferences preferences() {
        return AppContextHolder.instance.getContext().getSharedPreferences("boot_config", Context.MODE_PRIVATE);
    }
}
