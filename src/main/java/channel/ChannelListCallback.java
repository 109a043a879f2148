package channel;

import java.util.ArrayList;

/**
 * The channels that the user chose in a channel list.
 */
public interface ChannelListCallback {
    void onResult(ArrayList<?> channels);
}
