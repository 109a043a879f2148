package com.chat.uikit.group.service.entity;

/**
 * The URL that confirms a web app's login.
 */
public class H5ConfirmUrl {
    public String url;
}
