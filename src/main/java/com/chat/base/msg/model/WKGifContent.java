package com.chat.base.msg.model;

import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent;

/**
 * An animated image message: its format, local file and size in pixels.
 */
public class WKGifContent extends WKMediaMessageContent {
    public String format;
    public String localPath;
    public int width;
    public int height;
}
