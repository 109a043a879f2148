package com.chat.base.msg;

/**
 * The chat list adapter's kinds of row refresh, handed to the row as its change payload.
 */
public final class ChatAdapter {
    private ChatAdapter() {
    }

    public enum RefreshType {
        /** The message's send status. */
        status
    }
}
