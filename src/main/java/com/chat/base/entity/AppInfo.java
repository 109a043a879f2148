package com.chat.base.entity;

/**
 * An open-platform app, as apps/{app_id} answers it.
 */
public class AppInfo {
    public String app_id;
    public String app_name;
    public String app_logo;
}
