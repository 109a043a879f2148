package com.chat.uikit.chat;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import basebinding.ChatBinding;
import basebinding.ChatPanelBinding;
import chatlist.ChatListAdapter;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

/**
 * The chat screen of one channel, given by the extras "channelId" and "channelType".
 */
public class ChatActivity extends FragmentActivity {
    public static int staticInitFlag;

    /** The message list's adapter. */
    public final ChatListAdapter chatAdapter = new ChatListAdapter();
    public ChatBinding binding;
    /** Messages that wait to be sent; while there are any, the panel stays shown. */
    public int pendingCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout panelContainer = new FrameLayout(this);
        setContentView(panelContainer);
        binding = new ChatBinding(new ChatPanelBinding(panelContainer));
    }

    /** The channel of this chat, as the IM SDK keeps it. */
    public WKChannel getChatChannel() {
        return WKIM.getInstance().getChannelManager().getChannel(
                getIntent().getStringExtra("channelId"), getIntent().getByteExtra("channelType", (byte) 1));
    }
}
