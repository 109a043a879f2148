// Stand-in for the IM SDK's entry point: its managers keep their data in this process.
package com.lorvevan.wukongim;

import com.lorvevan.wukongim.manager.ChannelManager;

public final class WKIM {
    private static final WKIM INSTANCE = new WKIM();
    private final ChannelManager channelManager = new ChannelManager();

    private WKIM() {
    }

    public static WKIM getInstance() {
        return INSTANCE;
    }

    public ChannelManager getChannelManager() {
        return channelManager;
    }
}
