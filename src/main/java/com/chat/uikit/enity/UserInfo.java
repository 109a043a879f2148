package com.chat.uikit.enity;

/**
 * A user as the server describes it; vercode lets a friend request reach them.
 */
public class UserInfo {
    public String uid;
    public String name;
    public String vercode;
    public int limit;
    public int account_count;
    public int password_new_set;
}
