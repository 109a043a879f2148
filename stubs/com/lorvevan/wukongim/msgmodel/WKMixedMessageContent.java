// Stand-in for the IM SDK's mixed message content: a titled body of text and media.
package com.lorvevan.wukongim.msgmodel;

public class WKMixedMessageContent extends WKMessageContent {
    public final Content content = new Content();

    public static class Content {
        public String title;
    }
}
