// Stand-in for the IM SDK's message extra: revoker is who revoked the message.
package com.lorvevan.wukongim.entity;

public class WKMsgExtra {
    public String revoker;
    /** 1 when the message was revoked. */
    public int revoke;
    /** The edited content as JSON, and as a content model. */
    public String contentEdit;
    public com.lorvevan.wukongim.msgmodel.WKMessageContent contentEditMsgModel;
}
