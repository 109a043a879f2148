// Stand-in for the IM SDK's text message content with its mentions.
package com.lorvevan.wukongim.msgmodel;

public class WKTextContent extends WKMessageContent {
    /** 1 when the text mentions everyone. */
    public int mentionAll;
    /** Whom the text mentions, or null. */
    public MentionInfo mentionInfo;
    /** The text. */
    public String content;

    public WKTextContent() {
    }

    public WKTextContent(String content) {
        this.content = content;
        this.displayContent = content;
    }

    public static class MentionInfo {
    }
}
