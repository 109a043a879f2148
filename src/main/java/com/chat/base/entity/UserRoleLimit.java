package com.chat.base.entity;

/**
 * What the user's role allows, as users/{uid}/limit answers it: whether friends' online state is
 * hidden (1 hides it), whether pictures and videos may be uploaded (0 forbids it) and their
 * largest size in MB.
 */
public class UserRoleLimit {
    public Integer hideFriendOnlineState;
    public int uploadPictureOrVideo;
    public int uploadPictureOrVideoMax;
}
