package com.chat.uikit.enity;

/**
 * A phone contact of the mail list; uid and vercode are set when the server knows the number.
 */
public class MailListEntity {
    public String name;
    public String phone;
    public String zone;
    public String uid;
    public String vercode;
}
