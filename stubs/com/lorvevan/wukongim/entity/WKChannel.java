// Stand-in for the IM SDK's channel entity.
package com.lorvevan.wukongim.entity;

public class WKChannel {
    public String channelID;
    /** 1 when the channel is a robot. */
    public int robot;
    public byte channelType;
    public String avatarCacheKey = "";
    public int receipt;
    public String channelName;
    public String channelRemark;
    public int follow;
    public int status;
    public String username;
    public java.util.HashMap<String, Object> localExtra;
    public int online;
    public long lastOffline;
    public int mute;
    public int top;
    public String avatar;
    public java.util.HashMap<String, Object> remoteExtraMap;
    public int deviceFlag;
    public long version;
    public int isDeleted;
    public String updatedAt;
    public String createdAt;
    public String category;

    public WKChannel() {
    }

    public WKChannel(String channelID, byte channelType) {
        this.channelID = channelID;
        this.channelType = channelType;
    }
}
