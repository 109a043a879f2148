package com.chat.base.common;

/**
 * Receives a request's status code and message.
 */
public interface CommonCallback {
    void onResult(int code, String msg);
}
