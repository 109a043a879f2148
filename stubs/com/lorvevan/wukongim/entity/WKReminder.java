// Stand-in for the IM SDK's reminder entity (a mention or join request in a channel).
package com.lorvevan.wukongim.entity;

public class WKReminder {
    public long reminderID;
    public String messageID;
    public String channelID;
    public byte channelType;
    public String publisher;
    public int type;
    public int done;
    public long messageSeq;
    public int isLocate;
    public String text;
    public long version;
    public String uid;
    public Object data;
}
