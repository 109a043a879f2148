package com.chat.base.entity;

/**
 * A friend request received: who sent it.
 */
public class NewFriendEntity {
    public String apply_uid;
    public String apply_name;

    @Override
    public String toString() {
        return apply_name != null ? apply_name : apply_uid;
    }
}
