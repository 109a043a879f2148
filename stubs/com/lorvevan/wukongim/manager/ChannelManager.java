// Stand-in for the IM SDK's channel manager: channels kept in memory by id and type.
package com.lorvevan.wukongim.manager;

import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.interfaces.IGetChannelInfo;
import com.lorvevan.wukongim.interfaces.IRefreshChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ChannelManager {
    private final ConcurrentHashMap<String, WKChannel> channels = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, IRefreshChannel> refreshListeners = new ConcurrentHashMap<>();

    /** Tells the listener of each channel saved or renamed, until it is removed under its key. */
    public void addOnRefreshChannelInfo(String key, IRefreshChannel listener) {
        refreshListeners.put(key, listener);
    }

    public void removeRefreshChannelInfo(String key) {
        refreshListeners.remove(key);
    }

    private void refresh(WKChannel channel) {
        for (IRefreshChannel listener : refreshListeners.values()) {
            listener.onRefreshChannel(channel, true);
        }
    }

    private static String key(String channelID, byte channelType) {
        return channelType + ":" + channelID;
    }

    public WKChannel getChannel(String channelID, byte channelType) {
        return channelID == null ? null : channels.get(key(channelID, channelType));
    }

    private IGetChannelInfo channelInfoProvider;

    /** The app's provider, which loads a channel and saves it here. */
    public void addOnGetChannelInfoListener(IGetChannelInfo provider) {
        channelInfoProvider = provider;
    }

    /** Hands the request for a channel to the app's provider, when one is registered. */
    public void fetchChannelInfo(String channelID, byte channelType) {
        if (channelInfoProvider != null) {
            channelInfoProvider.onGetChannelInfo(channelID, channelType);
        }
    }

    public void saveOrUpdateChannel(WKChannel channel) {
        channels.put(key(channel.channelID, channel.channelType), channel);
        refresh(channel);
    }

    public void updateAvatarCacheKey(String channelID, byte channelType, String avatarCacheKey) {
        WKChannel channel = getChannel(channelID, channelType);
        if (channel != null) {
            channel.avatarCacheKey = avatarCacheKey;
        }
    }

    public void saveOrUpdateChannels(List<WKChannel> list, boolean notify) {
        for (WKChannel channel : list) {
            saveOrUpdateChannel(channel);
        }
    }

    /** The channels of the type with the given follow and status values. */
    public List<WKChannel> getWithFollowAndStatus(byte channelType, int follow, int status) {
        List<WKChannel> list = new ArrayList<>();
        for (WKChannel channel : channels.values()) {
            if (channel.channelType == channelType && channel.follow == follow && channel.status == status) {
                list.add(channel);
            }
        }
        return list;
    }

    /** The channels of a type whose name or remark holds the keyword. */
    public List<WKChannel> searchWithChannelType(String keyword, byte channelType) {
        List<WKChannel> found = new ArrayList<>();
        for (WKChannel channel : channels.values()) {
            if (channel.channelType == channelType && (contains(channel.channelName, keyword) || contains(channel.channelRemark, keyword))) {
                found.add(channel);
            }
        }
        return found;
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    public void updateName(String channelID, byte channelType, String name) {
        WKChannel channel = getChannel(channelID, channelType);
        if (channel != null) {
            channel.channelName = name;
            refresh(channel);
        }
    }

    public void updateRemark(String channelID, byte channelType, String remark) {
        WKChannel channel = getChannel(channelID, channelType);
        if (channel != null) {
            channel.channelRemark = remark;
            refresh(channel);
        }
    }
}
