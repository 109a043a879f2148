// Stand-in for the IM SDK's message setting: whether a read receipt is asked for.
package com.lorvevan.wukongim.entity;

public class WKMsgSetting {
    public int receipt;
}
