package com.chat.uikit.contacts;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.camera.camera2.internal.l_2;
import androidx.fragment.app.FragmentActivity;

import com.chat.uikit.R;
import com.lorvevan.wukongim.entity.WKChannel;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.CallbackDispatcher;

/**
 * Picks contacts from the friend list. The extras: "type" (1 adds members to the group "groupId",
 * 2 starts with "selectedChannels" checked), "excludedIds" (ids left out) and "showSystemAccounts".
 * The friends load off the main thread and then show in the list; the sure button closes it, or
 * first saves the chosen contacts as a label; sure gives their ids back under "uids".
 */
public class ChooseContactsActivity extends FragmentActivity {
    public int type;
    public String groupId;
    public String excludedIds;
    public List<WKChannel> selectedChannels = new ArrayList<>();
    public List<FriendUIEntity> friendList = new ArrayList<>();
    public ArrayAdapter<String> contactsAdapter;
    public ListView contactsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        groupId = getIntent().getStringExtra("groupId");
        excludedIds = getIntent().getStringExtra("excludedIds");
        setContentView(R.layout.act_choose_contacts);
        contactsView = findViewById(R.id.contactsLv);
        contactsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice);
        contactsView.setAdapter(contactsAdapter);
        findViewById(R.id.sureTv).setOnClickListener(v -> {
            ArrayList<WKChannel> chosen = new ArrayList<>();
            ArrayList<String> uids = new ArrayList<>();
            for (int i = 0; i < friendList.size(); i++) {
                if (contactsView.isItemChecked(i)) {
                    chosen.add(friendList.get(i).channel);
                    uids.add(friendList.get(i).channel.channelID);
                }
            }
            CallbackDispatcher listener = new CallbackDispatcher(11, this, chosen);
            // Sure gives the chosen contacts' ids back to the screen that asked for them.
            new AlertDialog.Builder(this).setItems(new String[]{getString(R.string.sure), getString(R.string.save_as_label)}, (dialog, which) -> {
                if (which == 0) {
                    setResult(RESULT_OK, new android.content.Intent().putStringArrayListExtra("uids", uids));
                }
                listener.onClick(which);
            }).show();
        });
        int showSystemAccounts = getIntent().getBooleanExtra("showSystemAccounts", false) ? 1 : 0;
        new Thread(new l_2(showSystemAccounts, 7, this)).start();
    }

    /** Shows the loaded friends, each by its remark or else its name. */
    public void showFriends() {
        contactsAdapter.clear();
        for (FriendUIEntity friend : friendList) {
            contactsAdapter.add(TextUtils.isEmpty(friend.channel.channelRemark) ? friend.channel.channelName : friend.channel.channelRemark);
        }
        for (int i = 0; i < friendList.size(); i++) {
            contactsView.setItemChecked(i, friendList.get(i).check);
        }
    }
}
