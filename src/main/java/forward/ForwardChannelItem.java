package forward;

import com.lorvevan.wukongim.entity.WKChannel;

/**
 * A channel in the forward panel's list, and whether it is selected.
 */
public class ForwardChannelItem {
    public final WKChannel channel;
    public boolean selected;

    public ForwardChannelItem(WKChannel channel) {
        this.channel = channel;
    }

    @Override
    public String toString() {
        return channel.channelID;
    }
}
