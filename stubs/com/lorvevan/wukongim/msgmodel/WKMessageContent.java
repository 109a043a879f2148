// Stand-in for the IM SDK's message content base: its content type.
package com.lorvevan.wukongim.msgmodel;

public class WKMessageContent {
    public int type;
}
