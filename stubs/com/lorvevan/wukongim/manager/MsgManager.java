// Stand-in for the IM SDK's message manager: the messages sent are kept in this process, none goes to a server.
package com.lorvevan.wukongim.manager;

import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKSendOptions;
import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener;
import com.lorvevan.wukongim.interfaces.IRefreshMsg;
import com.lorvevan.wukongim.interfaces.IUploadAttachmentListener;
import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent;
import com.lorvevan.wukongim.msgmodel.WKMixedMessageContent;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MsgManager extends BaseManager {
    /** The messages of this process, oldest first. */
    public final List<WKMsg> messages = new CopyOnWriteArrayList<>();
    /** The listeners told when a shown message changes, by key. */
    public final Map<String, Object> refreshMsgListeners = new ConcurrentHashMap<>();
    /** The app's upload hook, asked to upload a message's attachment before the message counts as sent. */
    public IUploadAttachmentListener uploadAttachmentListener;

    public void addOnUploadAttachListener(IUploadAttachmentListener listener) {
        uploadAttachmentListener = listener;
    }

    public void addOnRefreshMsgListener(String key, IRefreshMsg listener) {
        refreshMsgListeners.put(key, listener);
    }

    private void refresh(WKMsg msg) {
        for (Object listener : refreshMsgListeners.values()) {
            if (listener instanceof IRefreshMsg) {
                ((IRefreshMsg) listener).onRefresh(msg);
            }
        }
    }

    public void removeRefreshMsgListener(String key) {
        refreshMsgListeners.remove(key);
    }

    /** Sends the content to the channel with the options' setting; the message is kept, as its channel's conversation's last. */
    public void sendWithOptions(WKMessageContent content, WKChannel channel, WKSendOptions options) {
        WKMsg msg = new WKMsg();
        msg.channelID = channel.channelID;
        msg.channelType = channel.channelType;
        msg.type = content.type;
        msg.baseContentMsgModel = content;
        msg.setting = options.setting;
        msg.setChannelInfo(channel);
        messages.add(msg);
        com.lorvevan.wukongim.WKIM.getInstance().getConversationManager().updateWithMsg(msg);
        // A message with an attachment is sending (0) until the hook reports it sent (1) or failed (2).
        if (uploadAttachmentListener != null && (content instanceof WKMediaMessageContent || content instanceof WKMixedMessageContent)) {
            refresh(msg);
            uploadAttachmentListener.onUploadAttachmentListener(msg, (success, uploaded) -> {
                msg.status = success ? 1 : 2;
                refresh(msg);
            });
        } else {
            msg.status = 1;
            refresh(msg);
        }
    }

    /** Sends the content to the channel with the default options. */
    public void send(WKMessageContent content, WKChannel channel) {
        sendWithOptions(content, channel, new WKSendOptions());
    }

    /** On the main thread: keeps a message whose attachment is ready and tells the listener of its content. */
    public static void k(MsgManager manager, WKMsg msg, IUploadAttacResultListener listener) {
        manager.messages.add(msg);
        if (listener != null) {
            listener.onUploadResult(true, msg.baseContentMsgModel);
        }
    }

    /** Deletes the channel's messages. */
    public void clearWithChannel(String channelID, byte channelType) {
        messages.removeIf(msg -> msg.channelType == channelType && channelID.equals(msg.channelID));
    }

    /** The kept message with the server's message id, or null. */
    public WKMsg getWithMessageID(String messageID) {
        for (WKMsg msg : messages) {
            if (messageID != null && messageID.equals(msg.messageID)) {
                return msg;
            }
        }
        return null;
    }
}
