/*
 * Builds the one shared MixedMessageSender at class load, giving it the empty send-time map it
 * needs.
 */
package app.chat.mixedmedia;

import java.util.HashMap;

public abstract class MixedMessageSenders {
    public static final MixedMessageSender instance;

    static {
        MixedMessageSender sender = new MixedMessageSender();
        sender.lastSendTimes = new HashMap<>();
        instance = sender;
    }
}
