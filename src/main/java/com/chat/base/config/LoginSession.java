package com.chat.base.config;

/**
 * The logged-in user under the name the chat senders use; hands on to UserSession.
 */
public final class LoginSession {
    private LoginSession() {
    }

    public static String getLoginUid() {
        return UserSession.currentUid();
    }
}
