// Stand-in for the IM SDK's connection: a message whose attachment upload finished is sent (kept in this process) or kept as failed.
package com.lorvevan.wukongim.message;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WKConnection {
    /** The messages whose attachment failed to upload. */
    public final List<WKMsg> failedMsgs = new CopyOnWriteArrayList<>();

    /** The upload result of the message's attachment: on success it goes out with the uploaded content. */
    public static void e(WKConnection connection, WKMsg msg, boolean success, WKMessageContent content) {
        if (success) {
            msg.baseContentMsgModel = content;
            WKIM.getInstance().getMsgManager().messages.add(msg);
        } else {
            connection.failedMsgs.add(msg);
        }
    }
}
