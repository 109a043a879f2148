// Stand-in for the IM SDK's reply: the id of the message answered.
package com.lorvevan.wukongim.msgmodel;

public class WKReply {
    public String message_id;
}
