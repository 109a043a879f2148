// Stand-in for the IM SDK's channel member entity.
package com.lorvevan.wukongim.entity;

public class WKChannelMember {
    public String channelID;
    public byte channelType;
    public String memberUID;
    public String memberName;
    public String memberRemark;
    public String remark;
    public String memberAvatarCacheKey;
    public int role;
    /** 1 when the member is a robot. */
    public int robot;
}
