/*
 * Timer task that sends queued PendingMessage entries one per run, in list order, through
 * MixedMessageSender.sendMessage. index and timers are one-element arrays so the position and the
 * timer can be shared and changed across runs.
 */
package app.chat.mixedmedia;

import com.lorvevan.wukongim.entity.WKMsg;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 任务类，用于定时发送消息
 */
public final class MessageSendTask extends TimerTask {
    public final MixedMessageSender sender;
    public final int[] index;
    public final ArrayList messages;
    public final Timer[] timers;

    public MessageSendTask(MixedMessageSender sender, int[] index, ArrayList messages, Timer[] timers) {
        this.sender = sender;
        this.index = index;
        this.messages = messages;
        this.timers = timers;
    }

    @Override
    public void run() {
        // Cancelling on the last element stops later runs but not this one, so the last message is
        // still sent. Nulling the slot shows other holders of the array that the timer is
        // finished.
        if (index[0] == messages.size() - 1) {
            timers[0].cancel();
            timers[0] = null;
        }
        WKMsg msg = new WKMsg();
        PendingMessage item = (PendingMessage) messages.get(index[0]);
        msg.channelID = item.channel.channelID;
        msg.channelType = item.channel.channelType;
        msg.type = item.content.type;
        msg.baseContentMsgModel = item.content;
        sender.sendMessage(msg);
        index[0]++;
    }
}
