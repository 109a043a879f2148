// Stand-in for the IM SDK's image message content: its local file; it shows as "[Picture]".
package com.lorvevan.wukongim.msgmodel;

public class WKImageContent extends WKMediaMessageContent {
    public String localPath;

    public WKImageContent(String localPath) {
        this.localPath = localPath;
        this.displayContent = "[Picture]";
    }
}
