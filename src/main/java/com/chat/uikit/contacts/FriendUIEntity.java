package com.chat.uikit.contacts;

import com.lorvevan.wukongim.entity.WKChannel;

/**
 * A friend in a contact list: its channel, whether it may and does carry a check, and its pinyin
 * sort key, by which friends are ordered.
 */
public class FriendUIEntity implements Comparable<FriendUIEntity> {
    public WKChannel channel;
    public boolean isCanCheck = true;
    public boolean check;
    public String pying;

    public FriendUIEntity(WKChannel channel) {
        this.channel = channel;
    }

    @Override
    public int compareTo(FriendUIEntity other) {
        return pying.compareTo(other.pying);
    }
}
