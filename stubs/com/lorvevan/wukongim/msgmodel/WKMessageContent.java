// Stand-in for the IM SDK's message content base.
package com.lorvevan.wukongim.msgmodel;

public class WKMessageContent {
}
