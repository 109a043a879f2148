package com.chat.uikit.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.config.AppConfig;
import com.chat.base.views.swipeback.SwipeBackActivity;
import com.chat.uikit.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKReminder;

import java.util.ArrayList;

import app.chat.ReminderListener;
import app.chat.helper.PanelHelper;
import app.messages.ChatMessageItem;
import uikitbinding.ChatBinding;

/**
 * A channel's chat, opened with the "channelId" and "channelType" extras: its messages and the
 * reminders not yet seen, mentions (type 1) and join requests (type 2).
 */
public class ChatActivity extends SwipeBackActivity {
    public static int instanceState;
    public ChatBinding binding;
    public PanelHelper panelHelper = new PanelHelper();
    public BaseQuickAdapter<ChatMessageItem, BaseViewHolder> messageAdapter;
    public String selfUid;
    public String channelId;
    public final ArrayList<WKReminder> typeOneReminders = new ArrayList<>();
    public final ArrayList<WKReminder> typeTwoReminders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chat);
        channelId = getIntent().getStringExtra("channelId");
        selfUid = AppConfig.getUid();
        binding = new ChatBinding(findViewById(R.id.focusView));
        messageAdapter = new BaseQuickAdapter<ChatMessageItem, BaseViewHolder>(R.layout.item_chat_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, ChatMessageItem item) {
                holder.setText(R.id.nameTv, item.wkMsg.fromUID);
            }
        };
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(messageAdapter);
        WKIM.getInstance().getReminderManager().addOnNewReminderListener("ChatActivity", new ReminderListener(this, 1));
    }

    @Override
    protected void onDestroy() {
        WKIM.getInstance().getReminderManager().removeNewReminderListener("ChatActivity");
        super.onDestroy();
    }

    /** Shows how many mentions are left, or hides the count when there are none. */
    public void refreshReminderViews() {
        show(findViewById(R.id.remindTv), typeOneReminders.size());
    }

    /** Shows how many join requests are left, or hides the count when there are none. */
    public void refreshReminderState() {
        show(findViewById(R.id.applyTv), typeTwoReminders.size());
    }

    private static void show(TextView view, int count) {
        view.setText(String.valueOf(count));
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
