// Stand-in for the IM SDK's message content base: its content type, the text it shows and the message it answers.
package com.lorvevan.wukongim.msgmodel;

public class WKMessageContent {
    public int type;
    /** 1 when the message mentions everybody; mentionInfo names the mentioned users. */
    public int mentionAll;
    public Object mentionInfo;
    public String displayContent;
    public WKReply reply;
}
