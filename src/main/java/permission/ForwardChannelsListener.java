package permission;

import com.lorvevan.wukongim.entity.WKChannel;

import java.util.ArrayList;

/**
 * Gets the channels chosen to forward a message to.
 */
public interface ForwardChannelsListener {
    void onResult(ArrayList<WKChannel> list);
}
