// Stand-in for the IM SDK's channel message sync result.
package com.lorvevan.wukongim.entity;

public class WKSyncChannelMsg {
}
