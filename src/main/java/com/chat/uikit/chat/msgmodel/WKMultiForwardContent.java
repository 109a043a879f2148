package com.chat.uikit.chat.msgmodel;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/**
 * The content of a merged forward of several messages message.
 */
public class WKMultiForwardContent extends WKMessageContent {
}
