package com.chat.uikit.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.g_2;
import androidx.recyclerview.widget.RecyclerView;

import basebinding.ChatBinding;
import basebinding.ChatPanelBinding;
import chatlist.ChatListAdapter;

import com.chat.base.config.AppConfig;
import com.chat.base.views.swipeback.SwipeBackActivity;
import com.chat.uikit.R;
import com.chat.uikit.chat.msgmodel.WKCardContent;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKReminder;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import java.util.ArrayList;

import app.chat.ReminderListener;
import app.chat.helper.PanelHelper;

/**
 * The chat screen of one channel, given by the extras "channelId" and "channelType": its messages
 * and the reminders not yet seen, mentions (type 1) and join requests (type 2).
 */
public class ChatActivity extends SwipeBackActivity {
    public static int staticInitFlag;
    public static int instanceState;

    /** The message list's adapter. */
    public final ChatListAdapter chatAdapter = new ChatListAdapter();
    public ChatBinding binding;
    /** Messages that wait to be sent; while there are any, the panel stays shown. */
    public int pendingCount;
    /** The chat's state; 0 while idle. */
    public int chatState;
    /** True while a request of the chat waits for its answer. */
    public boolean isBusy;
    public PanelHelper panelHelper = new PanelHelper();
    /** Opens the mixed media screen for the picked media; what it sends comes back as a result. */
    public final g_2<Intent> Z = registerForActivityResult(new ActivityResultContract<Intent, ActivityResult>() {
        @Override
        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    }, result -> { });
    public String selfUid;
    public String channelId;
    public final ArrayList<WKReminder> typeOneReminders = new ArrayList<>();
    public final ArrayList<WKReminder> typeTwoReminders = new ArrayList<>();
    /** Whether new messages may refresh the list; off while a chat image is shown full screen. */
    public boolean allowRefresh = true;
    /** The senders to mention in the next message, in the order they were picked. */
    public final ArrayList<String> mentionUids = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chat);
        channelId = getIntent().getStringExtra("channelId");
        selfUid = AppConfig.getUid();
        binding = new ChatBinding(new ChatPanelBinding(findViewById(R.id.panelContainer)), findViewById(R.id.focusView));
        binding.editText = findViewById(R.id.editText);
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(chatAdapter);
        WKIM.getInstance().getReminderManager().addOnNewReminderListener("ChatActivity", new ReminderListener(this, 1));
        if (getIntent().getByteExtra("channelType", (byte) 1) == 2) {
            findViewById(R.id.groupInfoBtn).setVisibility(View.VISIBLE);
            findViewById(R.id.groupInfoBtn).setOnClickListener(v -> startActivity(new Intent(this, com.chat.uikit.group.GroupDetailActivity.class).putExtra("groupId", channelId)));
        }
    }

    @Override
    protected void onDestroy() {
        WKIM.getInstance().getReminderManager().removeNewReminderListener("ChatActivity");
        super.onDestroy();
    }

    /** The message that the next message answers, shown as its hint; null when it answers none. */
    public WKMsg replyMsg;

    public void showReplyMsg(WKMsg msg) {
        replyMsg = msg;
        binding.editText.setHint(msg.baseContentMsgModel == null ? null : msg.baseContentMsgModel.displayContent);
    }

    /** The channel of this chat, as the IM SDK keeps it. */
    public WKChannel getChatChannel() {
        return WKIM.getInstance().getChannelManager().getChannel(
                getIntent().getStringExtra("channelId"), getIntent().getByteExtra("channelType", (byte) 1));
    }

    /** Shows how many mentions are left, or hides the count when there are none. */
    public void refreshReminderViews() {
        show(findViewById(R.id.remindTv), typeOneReminders.size());
    }

    /** Shows how many join requests are left, or hides the count when there are none. */
    public void refreshReminderState() {
        show(findViewById(R.id.applyTv), typeTwoReminders.size());
    }

    /** Sends a contact card to this chat. */
    public void sendCard(WKCardContent card) {
        O(card);
    }

    /** Sends the content to this chat. */
    public void O(WKMessageContent content) {
        WKIM.getInstance().getMsgManager().send(content, getChatChannel());
    }

    /** A long press on a sender's avatar: with mention set, the sender is mentioned once in the next message. */
    public void onSenderLongClick(String fromUID, boolean mention) {
        if (mention && !mentionUids.contains(fromUID)) {
            mentionUids.add(fromUID);
        }
    }

    private static void show(TextView view, int count) {
        view.setText(String.valueOf(count));
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** Sends the content to this chat's channel. */
    public void sendMessageContent(com.lorvevan.wukongim.msgmodel.WKMessageContent content) {
        if (content != null) {
            WKIM.getInstance().getMsgManager().sendWithOptions(content, getChatChannel(), new com.lorvevan.wukongim.entity.WKSendOptions());
        }
    }
}
