/*
 * Holds one reminder record from a server sync, with the channel and message it points at, its
 * text and its done flag.
 */
package com.chat.uikit.enity;

/**
 * A reminder as synced from the server.
 */
public class WKSyncReminder {
    public long id;
    public String channel_id;
    public byte channel_type;
    public long message_seq;
    public int reminder_type;
    public int is_locate;
    public String text;
    public long version;
    public String message_id;
    public String uid;
    public int done;
    public Object data;
    public String publisher;
}
