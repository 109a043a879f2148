package com.chat.base.entity;

/**
 * What the user's role allows: whether friends' online state is hidden (1 hides it) and whether
 * pictures and videos may be uploaded (0 forbids it).
 */
public class UserRoleLimit {
    public Integer hideFriendOnlineState;
    public int uploadPictureOrVideo;
}
