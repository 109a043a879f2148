// Stand-in for the IM SDK's conversation manager: the synced message extras and the conversations kept in memory, told to its refresh listeners when they change.
package com.lorvevan.wukongim.manager;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import com.lorvevan.wukongim.interfaces.IAllConversations;

import java.util.ArrayList;
import java.util.List;

public class ConversationManager {
    public final List<Object> msgExtras = new ArrayList<>();

    /** Hands every conversation kept to the callback. */
    public static void loadAllConversations(IAllConversations callback) {
        callback.onResult(new ArrayList<>(WKIM.getInstance().getConversationManager().conversations));
    }

    /** Keeps one extra per message: a synced extra replaces the one kept for its message_id. */
    public void saveSyncMsgExtras(List<?> list) {
        if (list != null) {
            for (Object extra : list) {
                Object messageId = ((java.util.Map<?, ?>) extra).get("message_id");
                msgExtras.removeIf(kept -> java.util.Objects.equals(messageId, ((java.util.Map<?, ?>) kept).get("message_id")));
                msgExtras.add(extra);
            }
        }
    }

    /** The highest version of the extras kept; 0 with none. */
    public long getMaxExtraVersion() {
        long max = 0;
        for (Object extra : msgExtras) {
            Object version = ((java.util.Map<?, ?>) extra).get("version");
            max = version instanceof Number ? Math.max(max, ((Number) version).longValue()) : max;
        }
        return max;
    }

    /** The highest read message seq of each channel, by channel id and type. */
    public final java.util.Map<String, Long> maxMessageSeqs = new java.util.concurrent.ConcurrentHashMap<>();

    public static ConversationManager getInstance() {
        return com.lorvevan.wukongim.WKIM.getInstance().getConversationManager();
    }

    public void updateMaxMessageSeq(String channelID, byte channelType, long maxMessageSeq) {
        maxMessageSeqs.merge(channelID + channelType, maxMessageSeq, Math::max);
    }

    /** The conversations of this process. */
    public final List<WKUIConversationMsg> conversations = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Deletes the channel's conversation; true when there was one. */
    public boolean deleteWitchChannel(String channelID, byte channelType) {
        return conversations.removeIf(msg -> msg.channelType == channelType && channelID.equals(msg.channelID));
    }

    /** The version that the last conversation sync reached. */
    public long syncVersion;
    private com.lorvevan.wukongim.interfaces.ISyncConversationChat syncConversationListener;

    public void addOnSyncConversationListener(com.lorvevan.wukongim.interfaces.ISyncConversationChat listener) {
        syncConversationListener = listener;
    }

    /** Asks the app's hook (if it gave one) for the conversations changed since syncVersion; the answer is kept on the main thread, then back is told. */
    public void syncConversations(com.lorvevan.wukongim.interfaces.ISyncConversationChatBack back) {
        if (syncConversationListener == null) {
            return;
        }
        syncConversationListener.syncConversationChat("", 20, syncVersion, syncChat -> new android.os.Handler(android.os.Looper.getMainLooper())
                .post(new app.task.SwitchTask(this, 8, syncChat, back)));
    }

    /** Keeps the synced conversations (one a channel) and the version reached, then hands the result to the callback. */
    public static void e(com.lorvevan.wukongim.entity.WKSyncChat syncChat, com.lorvevan.wukongim.interfaces.ISyncConversationChatBack back, ConversationManager manager) {
        if (syncChat != null && syncChat.conversations != null) {
            manager.syncVersion = syncChat.cmd_version;
            for (java.util.Map<String, Object> conversation : syncChat.conversations) {
                WKUIConversationMsg msg = new WKUIConversationMsg();
                msg.channelID = (String) conversation.get("channel_id");
                msg.channelType = ((Number) conversation.get("channel_type")).byteValue();
                manager.deleteWitchChannel(msg.channelID, msg.channelType);
                manager.conversations.add(msg);
            }
        }
        manager.refresh();
        back.onBack(syncChat);
    }

    /** The listeners told of every conversation when the conversations change, by key. */
    private final java.util.Map<String, IAllConversations> refreshListeners = new java.util.concurrent.ConcurrentHashMap<>();

    public void addOnRefreshMsgListener(String key, IAllConversations listener) {
        refreshListeners.put(key, listener);
    }

    public void removeOnRefreshMsgListener(String key) {
        refreshListeners.remove(key);
    }

    private void refresh() {
        for (IAllConversations listener : refreshListeners.values()) {
            listener.onResult(new ArrayList<>(conversations));
        }
    }

    /** Makes the message its channel's last (a new conversation where the channel has none), at the time now in seconds, then tells the listeners. */
    public void updateWithMsg(com.lorvevan.wukongim.entity.WKMsg msg) {
        WKUIConversationMsg conversation = null;
        for (WKUIConversationMsg kept : conversations) {
            if (kept.channelType == msg.channelType && msg.channelID.equals(kept.channelID)) {
                conversation = kept;
            }
        }
        if (conversation == null) {
            conversation = new WKUIConversationMsg();
            conversation.channelID = msg.channelID;
            conversation.channelType = msg.channelType;
            conversations.add(conversation);
        }
        conversation.setWkMsg(msg);
        conversation.lastMsgTimestamp = System.currentTimeMillis() / 1000;
        refresh();
    }
}
