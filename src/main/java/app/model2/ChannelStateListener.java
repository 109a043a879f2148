package app.model2;

import com.chat.base.entity.WKChannelState;

/**
 * Receives a channel's live state.
 */
public interface ChannelStateListener {
    void onChannelState(WKChannelState state);
}
