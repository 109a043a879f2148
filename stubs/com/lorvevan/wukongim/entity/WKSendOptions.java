// Stand-in for the IM SDK's send options: the setting a message is sent with.
package com.lorvevan.wukongim.entity;

public class WKSendOptions {
    public WKMsgSetting setting = new WKMsgSetting();
    /** The robot that the message is sent through, if any. */
    public String robotID;
}
