package com.chat.uikit.search;

import com.chat.uikit.enity.UserInfo;

/**
 * A user search's answer: the user found (null for none) and, once a friend request is sent, status 1.
 */
public class SearchUserEntity {
    public UserInfo data;
    public int status;
}
