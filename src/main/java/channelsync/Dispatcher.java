package channelsync;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import java.util.List;

import chat.wrapper.TaggedWrapper;

/**
 * Takes the synced data: tag 13 carries the friends' channels, which the IM SDK saves.
 */
public class Dispatcher {
    @SuppressWarnings("unchecked")
    public void post(Object message) {
        if (message instanceof TaggedWrapper && ((TaggedWrapper) message).tag == 13) {
            WKIM.getInstance().getChannelManager().saveOrUpdateChannels((List<WKChannel>) ((TaggedWrapper) message).data, true);
        }
    }
}
