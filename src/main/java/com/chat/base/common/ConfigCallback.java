package com.chat.base.common;

import com.chat.base.entity.WKAPPConfig;

/**
 * Receives the app config fetch's status, message and config (null on failure).
 */
public interface ConfigCallback {
    void onConfigLoaded(int code, String msg, WKAPPConfig config);
}
