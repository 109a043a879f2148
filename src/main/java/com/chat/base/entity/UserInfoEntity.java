package com.chat.base.entity;

/**
 * The logged-in user as the server's login answer gives it, and as the app stores it.
 */
public class UserInfoEntity {
    public String uid;
    public String name;
    public String username;
    public String phone;
    public String zone;
    public String token;
    public String im_token;
    public String rsa_public_key;
    /** The account that was typed at login; the server's answer leaves it empty. */
    public String loginStr;
    public int limit;
    public int account_count;
    public int password_new_set;
}
