// Stand-in for the IM SDK's channel member manager: members kept in memory by channel and uid.
package com.lorvevan.wukongim.manager;

import com.lorvevan.wukongim.entity.WKChannelMember;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ChannelMembersManager {
    private final ConcurrentHashMap<String, WKChannelMember> members = new ConcurrentHashMap<>();

    private static String key(String channelID, byte channelType, String uid) {
        return channelType + ":" + channelID + ":" + uid;
    }

    public WKChannelMember getMember(String channelID, byte channelType, String uid) {
        return members.get(key(channelID, channelType, uid));
    }

    public void save(List<WKChannelMember> list) {
        for (WKChannelMember member : list) {
            members.put(key(member.channelID, member.channelType, member.memberUID), member);
        }
    }

    /** The uids of the channel's members. */
    public List<String> getMembersId(String channelID, byte channelType) {
        List<String> uids = new ArrayList<>();
        for (WKChannelMember member : members.values()) {
            if (member.channelType == channelType && member.channelID.equals(channelID)) {
                uids.add(member.memberUID);
            }
        }
        return uids;
    }

    /** Sets the remark of the member, when the member is known. */
    public void updateRemarkName(String channelID, byte channelType, String uid, String remark) {
        WKChannelMember member = members.get(key(channelID, channelType, uid));
        if (member != null) {
            member.memberRemark = remark;
        }
    }

    /** The channel's members that are robots. */
    public List<WKChannelMember> getRobotMembers(String channelID, byte channelType) {
        List<WKChannelMember> robots = new ArrayList<>();
        for (WKChannelMember member : members.values()) {
            if (member.robot == 1 && member.channelType == channelType && member.channelID.equals(channelID)) {
                robots.add(member);
            }
        }
        return robots;
    }
}
