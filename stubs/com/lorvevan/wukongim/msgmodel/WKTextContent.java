// Stand-in for the IM SDK's text message content; its mentions are the content's.
package com.lorvevan.wukongim.msgmodel;

public class WKTextContent extends WKMessageContent {
    /** The text. */
    public String content;

    public WKTextContent() {
    }

    public WKTextContent(String content) {
        this.content = content;
        this.displayContent = content;
    }
}
