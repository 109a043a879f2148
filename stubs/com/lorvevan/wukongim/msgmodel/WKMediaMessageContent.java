// Stand-in for the IM SDK's media message content: url is where its file was uploaded.
package com.lorvevan.wukongim.msgmodel;

public class WKMediaMessageContent extends WKMessageContent {
    public String url;
}
