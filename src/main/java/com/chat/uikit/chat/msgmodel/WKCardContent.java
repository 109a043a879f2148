package com.chat.uikit.chat.msgmodel;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/**
 * The content of a contact card message: the user whom it shows.
 */
public class WKCardContent extends WKMessageContent {
    public String uid;
    public String name;
}
