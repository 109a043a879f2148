package q5;

import com.chat.base.config.AppConfig;
import com.chat.base.config.PreferenceStore;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.interfaces.ISyncConversationChatBack;
import com.lorvevan.wukongim.manager.ConversationManager;

import sync.ConversationSync;

/**
 * The sync that runs when the app comes to the foreground: asks the server for the conversations
 * changed since the version last reached, hands them to the IM SDK as the sync at connect time does,
 * and keeps the version that this sync reaches.
 */
public final class SyncHelper {
    private SyncHelper() {
    }

    public static void syncOnForeground() {
        String key = AppConfig.getKeyPrefix() + "_conversation_sync_version";
        ConversationSync sync = new ConversationSync();
        ISyncConversationChatBack keepVersion = syncChat -> {
            if (syncChat != null) {
                PreferenceStore.getInstance().putLong(key, syncChat.cmd_version);
            }
        };
        sync.syncBack = syncChat -> ConversationManager.e(syncChat, keepVersion, WKIM.getInstance().getConversationManager());
        sync.request(20, PreferenceStore.getInstance().getLong(key), "");
    }
}
