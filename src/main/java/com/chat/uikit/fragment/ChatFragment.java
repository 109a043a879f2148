package com.chat.uikit.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseModel;
import com.chat.base.common.CommonTasks;
import com.chat.base.entity.WKChannelState;
import com.chat.uikit.R;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.enity.ChatConversationMsg;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.db.SwitchRunnable;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKReminder;

import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import com.lorvevan.wukongim.interfaces.IAllConversations;

import java.util.ArrayList;
import java.util.Collections;

import app.chat.ChannelStateService;
import app.chat.ChatFragmentTask;
import app.chat.MultiComparator;
import app.chat.ReminderListener;
import app.dispatch.DelegateHolder;
import app.model2.PopupMenus;
import app.task.ContactsUpdateHandler;
import app.task.TaskRunner;
import k4.RequestCallback;
import push.PushDeviceUtils;

/**
 * The conversation list, newest first.
 */
public class ChatFragment extends Fragment {
    public BaseQuickAdapter<ChatConversationMsg, BaseViewHolder> chatAdapter;
    private View emptyView;
    /** Whether the IM connection is up and the screen is in front; the status line then shows readyStatus. */
    public boolean isReady;
    public boolean isActive;
    public StatusView statusView;
    public CharSequence readyStatus = "";
    public CharSequence defaultStatus = "";
    /** The unread total last shown on the launcher's badge, which shows none at first. */
    public int unreadTotal;
    private final Handler handler = new Handler(Looper.getMainLooper());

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
        readyStatus = getString(R.string.tab_chat);
        defaultStatus = getString(R.string.connecting);
        chatAdapter = new BaseQuickAdapter<ChatConversationMsg, BaseViewHolder>(R.layout.item_conversation_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, ChatConversationMsg item) {
                WKChannel channel = item.uiConversationMsg.getWkChannel();
                holder.setText(R.id.nameTv, channel == null ? item.uiConversationMsg.channelID : channel.channelName);
                holder.setGone(R.id.callingTv, item.isCalling == 0);
                // The channel's undone reminders are read once, and again on a row that a new reminder marked.
                if (item.reminders == null || item.isResetReminders) {
                    item.reminders = new ArrayList<>();
                    for (WKReminder reminder : WKIM.getInstance().getReminderManager().getReminders(item.uiConversationMsg.channelID, item.uiConversationMsg.channelType)) {
                        if (reminder.done == 0 && !TextUtils.isEmpty(reminder.text)) {
                            item.reminders.add(reminder.text);
                        }
                    }
                }
                holder.setText(R.id.reminderTv, TextUtils.join(" ", item.reminders));
                holder.setGone(R.id.reminderTv, item.reminders.isEmpty());
                holder.itemView.setOnLongClickListener(v -> {
                    confirmDelete(item.uiConversationMsg);
                    return true;
                });
            }
        };
        // A tap on a row opens its chat.
        chatAdapter.g = (adapter, v, position) -> {
            WKUIConversationMsg msg = ((ChatConversationMsg) adapter.b.get(position)).uiConversationMsg;
            startActivity(new Intent(getActivity(), ChatActivity.class)
                    .putExtra("channelId", msg.channelID).putExtra("channelType", msg.channelType));
        };
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(chatAdapter);
        WKIM.getInstance().getReminderManager().addOnNewReminderListener("ChatFragment", new ReminderListener(this, 0));
        // A message added or a sync saved hands the new conversations to the list.
        WKIM.getInstance().getConversationManager().addOnRefreshMsgListener("ChatFragment", conversationsCallback());
        WKIM.getInstance().getConnectionManager().addOnConnectionStatusListener("ChatFragment", code -> {
            isReady = code == 1;
            handler.post(new TaskRunner(this, 5));
        });
        // A call's start or end asks for the rows' call state again; the newest list takes the event.
        DelegateHolder.hub.unregisterEndpoint("refresh_conversation_calling");
        DelegateHolder.hub.registerEndpoint("refresh_conversation_calling", "", 0, data -> {
            refreshCalling();
            return null;
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
        handler.post(new TaskRunner(this, 5));
        loadConversations();
    }

    @Override
    public void onPause() {
        isActive = false;
        handler.post(new TaskRunner(this, 5));
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        WKIM.getInstance().getReminderManager().removeNewReminderListener("ChatFragment");
        WKIM.getInstance().getConversationManager().removeOnRefreshMsgListener("ChatFragment");
        WKIM.getInstance().getConnectionManager().removeOnConnectionStatusListener("ChatFragment");
        DelegateHolder.hub.unregisterEndpoint("refresh_conversation_calling");
        super.onDestroyView();
    }

    /** Reads the IM conversations in the background and hands them to the list. */
    public void loadConversations() {
        CommonTasks.instance.run(new SwitchRunnable(conversationsCallback(), 2));
    }

    /** Takes the IM conversations as rows, on the main thread; the launcher's badge follows their unread total. */
    private IAllConversations conversationsCallback() {
        return list -> {
            ArrayList<ChatConversationMsg> rows = new ArrayList<>();
            int unread = 0;
            for (WKUIConversationMsg msg : list) {
                rows.add(new ChatConversationMsg(msg));
                unread += msg.unreadCount;
            }
            int total = unread;
            handler.post(() -> {
                if (total != unreadTotal && getActivity() != null) {
                    unreadTotal = total;
                    PushDeviceUtils.setBadgeCount(getActivity(), total);
                }
            });
            handler.post(new ChatFragmentTask(this, rows, 1));
        };
    }

    /** Asks whether to delete the conversation; yes deletes it and shows the list again. */
    public void confirmDelete(WKUIConversationMsg msg) {
        ContactsUpdateHandler deleteHandler = new ContactsUpdateHandler(this, msg, 0);
        PopupMenus.showConfirmDialog(getActivity(), getString(R.string.delete_conversation), "", true,
                getString(R.string.cancel), getString(R.string.delete), (dialog, which) -> {
                    deleteHandler.onClick(1);
                    loadConversations();
                });
    }

    /** Asks the server for the live state of each conversation's channel, which marks the rows in a call. */
    public void refreshCalling() {
        for (Object row : chatAdapter.b) {
            WKUIConversationMsg msg = ((ChatConversationMsg) row).uiConversationMsg;
            ContactsUpdateHandler stateHandler = new ContactsUpdateHandler(3, this, msg.channelID);
            new WKBaseModel().request(WKBaseModel.createService(ChannelStateService.class).state(msg.channelID, msg.channelType), new RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    stateHandler.onChannelState((WKChannelState) result);
                }

                @Override
                public void onFail(int code, String msg) {
                }
            });
        }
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
