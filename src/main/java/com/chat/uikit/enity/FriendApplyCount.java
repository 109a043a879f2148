package com.chat.uikit.enity;

/**
 * The count of friend requests that the user has not yet seen.
 */
public class FriendApplyCount {
    public int count;
}
