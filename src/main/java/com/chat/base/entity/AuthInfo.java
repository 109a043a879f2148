package com.chat.base.entity;

/**
 * The answer of openapi/authcode.
 */
public class AuthInfo {
    public String authcode;
}
