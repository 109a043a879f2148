package confirm;

import java.util.ArrayList;

/**
 * Told that the user confirmed sending to a channel.
 */
public interface ChannelConfirmListener {
    void forwardMessages(ArrayList<Object> list);
}
