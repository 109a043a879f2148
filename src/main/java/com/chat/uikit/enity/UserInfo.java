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
    public String username;
    public String remark;
    public int mute;
    public int top;
    public long version;
    public int status;
    public int is_deleted;
    public String updated_at;
    public String created_at;
    public int receipt;
    public int robot;
    public String category;
    public int revoke_remind;
    public int screenshot;
    public String source_desc;
    public int chat_pwd_on;
}
