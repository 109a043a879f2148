// Stand-in for the IM SDK's channel entity.
package com.lorvevan.wukongim.entity;

public class WKChannel {
    public String channelID;
    public byte channelType;
    public String avatarCacheKey = "";
    public int receipt;
}
