package com.chat.uikit.enity;

/**
 * A prohibited word as synced from the server; id is the row's sid.
 */
public class ProhibitWord {
    public int id;
    public String content;
    public int is_deleted;
    public long version;
    public String created_at;
}
