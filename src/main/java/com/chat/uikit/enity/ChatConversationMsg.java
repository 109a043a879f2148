package com.chat.uikit.enity;

import com.lorvevan.wukongim.entity.WKUIConversationMsg;

/**
 * A row of the conversation list; isResetReminders asks for its reminders to be shown again.
 */
public class ChatConversationMsg {
    public final WKUIConversationMsg uiConversationMsg;
    public boolean isResetReminders;
    /** The texts of the channel's undone reminders, which the row shows; null until first read. */
    public java.util.List<String> reminders;
    /** 1 while a call goes on in the conversation's channel. */
    public int isCalling;

    public ChatConversationMsg(WKUIConversationMsg uiConversationMsg) {
        this.uiConversationMsg = uiConversationMsg;
    }
}
