package com.chat.base.entity;

/**
 * The current user's limits, as the server answers them.
 */
public class UserLimitInfo {
    public Object limit;
}
