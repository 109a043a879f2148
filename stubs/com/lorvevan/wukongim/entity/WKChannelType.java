// Stand-in for the IM SDK's channel types.
package com.lorvevan.wukongim.entity;

public final class WKChannelType {
    public static final byte PERSONAL = 1;

    private WKChannelType() {
    }
}
