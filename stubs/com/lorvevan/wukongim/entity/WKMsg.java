// Stand-in for the IM SDK's message: its client number, channel, sender, content type, content and send setting.
package com.lorvevan.wukongim.entity;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import java.util.UUID;

public class WKMsg {
    public String clientMsgNO = UUID.randomUUID().toString();
    public String messageID;
    public long orderSeq;
    /** The message's place in its channel, as the server numbers it. */
    public long messageSeq;
    /** 0 while sending, 1 sent, 2 failed. */
    public int status;
    public int viewed;
    public String channelID;
    public byte channelType;
    public int type;
    public WKMessageContent baseContentMsgModel;
    public String robotID;
    public WKMsgSetting setting = new WKMsgSetting();
    /** The sender's uid; from and memberOfFrom are its channel and member, when known. */
    public String fromUID;
    public WKChannel from;
    public WKChannelMember memberOfFrom;
    public WKMsgExtra remoteExtra = new WKMsgExtra();
    private WKChannel channelInfo;

    public void setChannelInfo(WKChannel channelInfo) {
        this.channelInfo = channelInfo;
    }

    public WKChannel getChannelInfo() {
        return channelInfo;
    }
}
