package com.chat.uikit.chat.msgmodel;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/**
 * The content of a contact card message.
 */
public class WKCardContent extends WKMessageContent {
}
