package com.chat.base.net.entity;

/**
 * The server's plain status answer.
 */
public class CommonResponse {
    public int status;
    public String msg;
}
