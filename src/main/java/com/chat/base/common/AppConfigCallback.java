package com.chat.base.common;

import com.chat.base.entity.WKAPPConfig;

/**
 * Receives the app config fetch's answer under the name that the login flow uses; a ConfigCallback.
 */
public interface AppConfigCallback extends ConfigCallback {
    void onConfigLoaded(int code, String msg, WKAPPConfig appConfig);

    @Override
    default void onResult(int code, String msg, WKAPPConfig config) {
        onConfigLoaded(code, msg, config);
    }
}
