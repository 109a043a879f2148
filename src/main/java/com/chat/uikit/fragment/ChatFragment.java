package com.chat.uikit.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.uikit.R;
import com.chat.uikit.enity.ChatConversationMsg;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import java.util.ArrayList;
import java.util.Collections;

import app.chat.ChatFragmentTask;
import app.chat.MultiComparator;
import app.chat.ReminderListener;

/**
 * The conversation list, newest first.
 */
public class ChatFragment extends Fragment {
    public BaseQuickAdapter<ChatConversationMsg, BaseViewHolder> chatAdapter;
    /** The same adapter, under the name that the conversation callbacks use. */
    public BaseQuickAdapter<ChatConversationMsg, BaseViewHolder> conversationAdapter;
    private View emptyView;
    /** Whether the IM connection is up and the screen is in front; the status line then shows readyStatus. */
    public boolean isReady;
    public boolean isActive;
    public StatusView statusView;
    public CharSequence readyStatus = "";
    public CharSequence defaultStatus = "";

    /** The list's status line. */
    public static class StatusView extends TextView {
        public StatusView(android.content.Context context) {
            super(context);
        }

        public void setStatus(CharSequence status) {
            setText(status);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        emptyView = view.findViewById(R.id.emptyTv);
        statusView = new StatusView(inflater.getContext());
        ((ViewGroup) view).addView(statusView);
        chatAdapter = new BaseQuickAdapter<ChatConversationMsg, BaseViewHolder>(R.layout.item_chat_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, ChatConversationMsg item) {
                WKChannel channel = item.uiConversationMsg.getWkChannel();
                holder.setText(R.id.nameTv, channel == null ? item.uiConversationMsg.channelID : channel.channelName);
            }
        };
        conversationAdapter = chatAdapter;
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(chatAdapter);
        WKIM.getInstance().getReminderManager().addOnNewReminderListener("ChatFragment", new ReminderListener(this, 0));
        return view;
    }

    @Override
    public void onDestroyView() {
        WKIM.getInstance().getReminderManager().removeNewReminderListener("ChatFragment");
        super.onDestroyView();
    }

    /** Sorts the conversations newest first and shows them. */
    public void applyConversations(ArrayList list) {
        Collections.sort(list, new MultiComparator(0));
        new ChatFragmentTask(this, list, 0).run();
    }

    /** Shows the empty hint when no conversation is left. */
    public void afterConversationsSet() {
        emptyView.setVisibility(chatAdapter.b.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void refreshConversation(int position, ChatConversationMsg msg) {
        chatAdapter.notifyItemChanged(position);
    }
}
