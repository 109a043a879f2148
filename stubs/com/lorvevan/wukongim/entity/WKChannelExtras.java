// Stand-in for the IM SDK's channel extra keys.
package com.lorvevan.wukongim.entity;

public final class WKChannelExtras {
    public static final String revokeRemind = "revoke_remind";

    private WKChannelExtras() {
    }
}
