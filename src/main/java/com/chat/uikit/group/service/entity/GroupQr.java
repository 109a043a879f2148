package com.chat.uikit.group.service.entity;

/**
 * A group's QR code: its text, how many days it is valid and when it expires.
 */
public class GroupQr {
    public int day;
    public String qrcode;
    public String expire;
}
