package com.chat.base.entity;

/**
 * The app's latest version as the server tells it: whether updating is forced (1), what changed,
 * its version name and where to download it.
 */
public class AppVersion {
    public int is_force;
    public String update_desc;
    public String app_version;
    public String download_url;
}
