/*
 * Saves and reads the logged-in uid in its own user_session preferences, kept apart from the other
 * stores.
 */
package com.chat.base.config;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

/**
 * The logged-in user, kept in the app's preferences.
 */
public final class UserSession {
    public static String currentUid() {
        // Reads as "", never null, before saveUid has run.
        return preferences().getString("uid", "");
    }

    public static void saveUid(String uid) {
        preferences().edit().putString("uid", uid).apply();
    }

    private static SharedPreferences preferences() {
        return AppContextHolder.instance.getContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }
}
