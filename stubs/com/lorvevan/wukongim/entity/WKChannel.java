// Stand-in for the IM SDK's channel entity.
package com.lorvevan.wukongim.entity;

public class WKChannel {
    public String channelID;
    public byte channelType;
    public String avatarCacheKey = "";
    public String channelName;
    public String channelRemark;
    public int follow;
    public java.util.HashMap<String, Object> localExtra;
    public int status = 1;
    public int online;
    public long lastOffline;
}
