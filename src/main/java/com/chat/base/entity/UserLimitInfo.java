package com.chat.base.entity;

/**
 * The current user's limits, as the server answers them: the role's limit.
 */
public class UserLimitInfo {
    public UserRoleLimit limit;
}
