// Stand-in for the IM SDK's video message content: the local file, its cover, length and size.
package com.lorvevan.wukongim.msgmodel;

public class WKVideoContent extends WKMediaMessageContent {
    public String cover;
    public String coverLocalPath;
    public String localPath;
    public long second;
    public long size;
}
