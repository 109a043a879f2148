// Stand-in for the IM SDK's conversation manager: the synced message extras kept in memory.
package com.lorvevan.wukongim.manager;

import com.lorvevan.wukongim.entity.WKUIConversationMsg;

import java.util.ArrayList;
import java.util.List;

public class ConversationManager {
    public final List<Object> msgExtras = new ArrayList<>();

    public void saveSyncMsgExtras(List<?> list) {
        if (list != null) {
            msgExtras.addAll(list);
        }
    }

    /** The conversations of this process. */
    public final List<WKUIConversationMsg> conversations = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Deletes the channel's conversation; true when there was one. */
    public boolean deleteWitchChannel(String channelID, byte channelType) {
        return conversations.removeIf(msg -> msg.channelType == channelType && channelID.equals(msg.channelID));
    }
}
