// Stand-in for the IM SDK's message entity: from and memberOfFrom are its sender's channel and member, when known.
package com.lorvevan.wukongim.entity;

public class WKMsg {
    public String channelID;
    public byte channelType;
    public String fromUID;
    public WKChannel from;
    public WKChannelMember memberOfFrom;
    public WKMsgExtra remoteExtra = new WKMsgExtra();
    public String messageID;
    public long orderSeq;
    public int viewed;
}
