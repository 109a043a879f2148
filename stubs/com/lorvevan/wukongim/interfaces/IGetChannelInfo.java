// Stand-in for the IM SDK's channel-info provider: the app loads a channel that the SDK doesn't hold.
package com.lorvevan.wukongim.interfaces;

public interface IGetChannelInfo {
    void onGetChannelInfo(String channelID, byte channelType);
}
