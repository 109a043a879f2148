// Stand-in for the IM SDK's conversation as the UI shows it: its channel, last message, time and unread count.
package com.lorvevan.wukongim.entity;

import com.lorvevan.wukongim.WKIM;

public class WKUIConversationMsg {
    public String channelID;
    public byte channelType;
    public long lastMsgTimestamp;
    public int unreadCount;
    private WKMsg wkMsg;

    public WKMsg getWkMsg() {
        return wkMsg;
    }

    public void setWkMsg(WKMsg wkMsg) {
        this.wkMsg = wkMsg;
    }

    /** The conversation's channel, when the SDK holds it. */
    public WKChannel getWkChannel() {
        return WKIM.getInstance().getChannelManager().getChannel(channelID, channelType);
    }
}
