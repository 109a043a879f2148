/*
 * Builds a checkable list from the conversations the IM SDK holds when the screen opens. On
 * confirm it collects the checked rows as channels and hands them to a Multiplexer. The static
 * choose method stores the caller's callback as the pending request before starting the screen. An
 * ACTION_SEND intent replaces that request with a handler built from the shared text. A row is
 * redrawn whenever the SDK reports new info for its channel, and that listener is dropped by its
 * key in onDestroy.
 */
package com.chat.uikit.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.uikit.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import java.util.ArrayList;
import java.util.List;

import app.adapter.Multiplexer;
import app.chat.MultiTypeAdapter;
import app.dispatch2.DispatchCallback;
import q5.u_2;
import selection.ChannelSelection;

/**
 * Lets the user choose chats to share with; the choice goes to the chooser's pending request.
 * A text shared from another app (ACTION_SEND) is sent to the chosen chats.
 */
public class ChooseChatActivity extends Activity {
    /** The chats offered, as selection.ChannelSelection rows. */
    public List<Object> channelList = new ArrayList<>();
    /** Confirms the choice; it shows the number chosen. */
    public Button confirmButton;

    /** Opens the chooser; the chats chosen go to the callback. */
    public static void choose(Activity activity, b4.c_2 callback) {
        // The request is stored before the screen starts. A later choose or a shared text assigns
        // the same slot again, so only the newest request is kept.
        u_2.a.f = new u_2.Pending(callback);
        activity.startActivity(new Intent(activity, ChooseChatActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_choose_chat);
        // Only an intent carrying ACTION_SEND takes this branch. The intent built by choose names
        // the class and sets no action, so its stored callback is left in place.
        if (Intent.ACTION_SEND.equals(getIntent().getAction())) {
            kotlin.reflect.jvm.internal.impl.protobuf.c0_2 share = new kotlin.reflect.jvm.internal.impl.protobuf.c0_2(
                    new WKTextContent(getIntent().getStringExtra(Intent.EXTRA_TEXT)), 0);
            u_2.a.f = new u_2.Pending(share::onResult);
        }
        // There is one row per conversation held right now. Conversations that arrive later are
        // not added while the screen is open.
        for (WKUIConversationMsg conversation : WKIM.getInstance().getConversationManager().conversations) {
            channelList.add(new ChannelSelection(conversation));
        }
        // The adapter is given channelList itself, so an index in that list is the same as the
        // adapter position passed to notifyItemChanged.
        MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_channel_choose, 7, channelList);
        adapter.g = new DispatchCallback(this, 0);
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);
        // a chat whose channel the SDK fetched shows it once saved
        WKIM.getInstance().getChannelManager().addOnRefreshChannelInfo("choose_chat", (channel, isEnd) -> runOnUiThread(() -> {
            for (int i = 0; i < channelList.size(); i++) {
                WKUIConversationMsg conversation = ((ChannelSelection) channelList.get(i)).conversation;
                // A row matches only when both the channel type and the id are equal. Every
                // matching row is redrawn, not just the first.
                if (conversation.channelType == channel.channelType && channel.channelID.equals(conversation.channelID)) {
                    adapter.notifyItemChanged(i);
                }
            }
        }));
        confirmButton = findViewById(R.id.confirmBtn);
        confirmButton.setOnClickListener(v -> {
            // The chosen list keeps the rows' order. When a conversation has no cached channel, a
            // bare WKChannel is built from its id and type, so each checked row adds exactly one
            // entry.
            ArrayList<WKChannel> chosen = new ArrayList<>();
            for (Object row : channelList) {
                if (((ChannelSelection) row).checked) {
                    WKUIConversationMsg conversation = ((ChannelSelection) row).conversation;
                    WKChannel channel = conversation.getWkChannel();
                    chosen.add(channel != null ? channel : new WKChannel(conversation.channelID, conversation.channelType));
                }
            }
            // With nothing checked, an empty list is still handed over.
            new Multiplexer(this, 0).c(chosen);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The key must be the same "choose_chat" used when registering, or the listener stays
        // behind and keeps touching this screen's adapter.
        WKIM.getInstance().getChannelManager().removeRefreshChannelInfo("choose_chat");
    }

    public void showSingleBtnDialog(String message) {
        // The null listener means OK only dismisses the dialog.
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
