package com.chat.uikit.chat;

import androidx.fragment.app.FragmentActivity;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

/**
 * The chat screen of one channel, given by the extras "channelId" and "channelType".
 */
public class ChatActivity extends FragmentActivity {
    public static int staticInitFlag;

    /** The channel of this chat, as the IM SDK keeps it. */
    public WKChannel getChatChannel() {
        return WKIM.getInstance().getChannelManager().getChannel(
                getIntent().getStringExtra("channelId"), getIntent().getByteExtra("channelType", (byte) 1));
    }
}
