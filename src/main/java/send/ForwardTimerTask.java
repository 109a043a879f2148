/*
 * Walks a shared list of ForwardEntry items, one per timer tick, turning each into a WKMsg for
 * MessageSender; the index and timer are one-element arrays, so the caller and this task share
 * them.
 */
package send;

import com.lorvevan.wukongim.entity.WKMsg;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Sends the next queued entry on each tick, and stops its timer after the last one.
 */
public class ForwardTimerTask extends TimerTask {
    private final MessageSender sender;
    private final int[] index;
    private final ArrayList<Object> entries;
    private final Timer[] timer;

    public ForwardTimerTask(MessageSender sender, int[] index, ArrayList<Object> entries, Timer[] timer) {
        this.sender = sender;
        this.index = index;
        this.entries = entries;
        this.timer = timer;
    }

    @Override
    public void run() {
        // The bound is checked before reading, so the tick after the last entry, or the first tick
        // of an empty list, cancels the timer; with 3 entries the fourth tick cancels.
        if (index[0] >= entries.size()) {
            timer[0].cancel();
            return;
        }
        ForwardEntry entry = (ForwardEntry) entries.get(index[0]++);
        WKMsg msg = new WKMsg();
        msg.channelID = entry.channel.channelID;
        msg.channelType = entry.channel.channelType;
        msg.type = entry.content.type;
        msg.baseContentMsgModel = entry.content;
        msg.setChannelInfo(entry.channel);
        sender.sendMessage(msg);
    }
}
