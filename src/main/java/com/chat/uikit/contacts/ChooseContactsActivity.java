package com.chat.uikit.contacts;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.camera.camera2.internal.l_2;
import androidx.fragment.app.FragmentActivity;

import com.lorvevan.wukongim.entity.WKChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks contacts from the friend list. The extras: "type" (1 adds members to the group "groupId",
 * 2 starts with "selectedChannels" checked), "excludedIds" (ids left out) and "showSystemAccounts".
 * The friends load off the main thread and then show in the list.
 */
public class ChooseContactsActivity extends FragmentActivity {
    public static int sharedValue;

    public int type;
    public String groupId;
    public String excludedIds;
    public List<WKChannel> selectedChannels = new ArrayList<>();
    public List<FriendUIEntity> friendList = new ArrayList<>();
    public ArrayAdapter<String> contactsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        groupId = getIntent().getStringExtra("groupId");
        excludedIds = getIntent().getStringExtra("excludedIds");
        ListView contactsView = new ListView(this);
        contactsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice);
        contactsView.setAdapter(contactsAdapter);
        setContentView(contactsView);
        int showSystemAccounts = getIntent().getBooleanExtra("showSystemAccounts", false) ? 1 : 0;
        new Thread(new l_2(showSystemAccounts, 7, this)).start();
    }

    /** Shows the loaded friends, each by its remark or else its name. */
    public void showFriends() {
        contactsAdapter.clear();
        for (FriendUIEntity friend : friendList) {
            contactsAdapter.add(TextUtils.isEmpty(friend.channel.channelRemark) ? friend.channel.channelName : friend.channel.channelRemark);
        }
    }
}
