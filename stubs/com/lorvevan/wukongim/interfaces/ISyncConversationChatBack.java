// Stand-in for the IM SDK's conversation sync answer: onBack gets the synced conversations, or null on failure.
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKSyncChat;

public interface ISyncConversationChatBack {
    void onBack(WKSyncChat syncChat);
}
