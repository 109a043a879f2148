/*
 * Runs a keyword search over the IM SDK's local channels and fills two lists: channel type 1 into
 * contactAdapter and type 2 into groupAdapter. Each adapter gets two SearchAllItemClickListener
 * instances, and the back and search buttons get SearchAllClickListener modes 0 and 1. The static
 * methods below take the activity and, for taps, the adapter and position.
 */
package com.chat.uikit.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.h_2;
import com.chat.uikit.R;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.group.GroupDetailActivity;
import com.chat.uikit.user.UserDetailActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import app.friends.SearchAllClickListener;
import app.friends.SearchAllItemClickListener;

/**
 * Searches the contacts and groups that the IM SDK keeps. A row opens its chat; its avatar opens
 * the contact's or the group's detail.
 */
public class SearchAllActivity extends Activity {
    public EditText searchEt;
    public SearchChannelAdapter contactAdapter;
    public SearchChannelAdapter groupAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search_all);
        searchEt = findViewById(R.id.searchEt);
        contactAdapter = new SearchChannelAdapter();
        // Both adapters share mode 0 for the row tap; the second listener's mode differs by list,
        // 1 here and 2 for groups.
        contactAdapter.g = new SearchAllItemClickListener(this, 0);
        contactAdapter.i = new SearchAllItemClickListener(this, 1);
        groupAdapter = new SearchChannelAdapter();
        groupAdapter.g = new SearchAllItemClickListener(this, 0);
        groupAdapter.i = new SearchAllItemClickListener(this, 2);
        ((RecyclerView) findViewById(R.id.contactRv)).setAdapter(contactAdapter);
        ((RecyclerView) findViewById(R.id.groupRv)).setAdapter(groupAdapter);
        findViewById(R.id.backIv).setOnClickListener(new SearchAllClickListener(this, 0));
        findViewById(R.id.searchBtn).setOnClickListener(new SearchAllClickListener(this, 1));
    }

    public static void onSearchClick(SearchAllActivity activity) {
        // One keyword runs two searches; setList replaces each list's previous results rather than
        // appending to them.
        String keyword = activity.searchEt.getText().toString();
        activity.contactAdapter.setList(WKIM.getInstance().getChannelManager().searchWithChannelType(keyword, (byte) 1));
        activity.groupAdapter.setList(WKIM.getInstance().getChannelManager().searchWithChannelType(keyword, (byte) 2));
    }

    public static void onItemClick(SearchAllActivity activity, h_2 adapter, int position) {
        // The tapped position indexes adapter.b, so the same method serves a row in either list,
        // passing both the channel's id and its type.
        WKChannel channel = (WKChannel) adapter.b.get(position);
        activity.startActivity(new Intent(activity, ChatActivity.class)
                .putExtra("channelId", channel.channelID).putExtra("channelType", channel.channelType));
    }

    public static void onContactItemClick(SearchAllActivity activity, h_2 adapter, int position) {
        // The contact's channel id is passed as the uid.
        WKChannel channel = (WKChannel) adapter.b.get(position);
        activity.startActivity(new Intent(activity, UserDetailActivity.class).putExtra("uid", channel.channelID));
    }

    public static void onGroupItemClick(SearchAllActivity activity, h_2 adapter, int position) {
        WKChannel channel = (WKChannel) adapter.b.get(position);
        // The group's channel id becomes the "groupId" extra that GroupDetailActivity reads.
        activity.startActivity(new Intent(activity, GroupDetailActivity.class).putExtra("groupId", channel.channelID));
    }
}
