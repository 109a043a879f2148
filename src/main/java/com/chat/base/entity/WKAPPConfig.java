package com.chat.base.entity;

/**
 * The app's configuration as the server sends it.
 */
public class WKAPPConfig {
    /** The key that login and register encode the account and password with. */
    public String appKey;
    /** The seconds that an ordinary member waits between two messages to a group. */
    public long groupMessageSendInterval;
    /** 1 when a device registers by a user name made from defaultCompanyCode instead of a phone. */
    public int phoneNoRegister;
    public String defaultCompanyCode;
}
