package com.chat.base.msg;

import com.chad.library.adapter.base.h_2;

/**
 * The adapter of a conversation's message list; conversationContext is the screen that shows
 * the conversation.
 */
public abstract class ChatAdapter extends h_2 {
    public Object conversationContext;

    /** The kinds of row refresh, handed to the row as its change payload. */
    public enum RefreshType {
        /** The message's send status. */
        status
    }
}
