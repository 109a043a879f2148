// Stand-in for the IM SDK's message content base: its content type, the text it shows, whom it mentions and the message it answers.
package com.lorvevan.wukongim.msgmodel;

import java.util.ArrayList;
import java.util.List;

public class WKMessageContent {
    public int type;
    /** 1 when the message mentions everybody; mentionInfo names the mentioned users. */
    public int mentionAll;
    public MentionInfo mentionInfo;
    public String displayContent;
    public WKReply reply;

    /** The users that a message mentions. */
    public static class MentionInfo {
        public final List<String> uids = new ArrayList<>();
    }
}
