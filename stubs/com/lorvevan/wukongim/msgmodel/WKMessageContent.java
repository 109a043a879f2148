// Stand-in for the IM SDK's message content base: its content type.
package com.lorvevan.wukongim.msgmodel;

public class WKMessageContent {
    public int type;
    /** 1 when the message mentions everybody; mentionInfo names the mentioned users. */
    public int mentionAll;
    public Object mentionInfo;
}
