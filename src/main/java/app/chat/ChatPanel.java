package app.chat;

import message.AdapterHost;

/**
 * The chat screen's message panel: it hands out the adapter of the message list.
 */
public interface ChatPanel extends AdapterHost {
}
