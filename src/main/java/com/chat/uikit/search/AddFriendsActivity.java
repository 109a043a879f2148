/*
 * Sets up the add-friends screen: a search field whose results fill SearchUserAdapter, plus five
 * clickable views that each get an AddFriendsClickListener with its own mode. onSearchClick and
 * onScanClick are static and take the activity as a parameter.
 */
package com.chat.uikit.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.scan.WKScanActivity;
import com.chat.uikit.R;

import app.friends.AddFriendResultCallback;
import app.friends.AddFriendsClickListener;

/**
 * Adds friends: by a user search with a friend request, a scanned code, my code, or the phone's contacts.
 */
public class AddFriendsActivity extends Activity {
    public EditText searchEt;
    public SearchUserAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_add_friends);
        searchEt = findViewById(R.id.searchEt);
        adapter = new SearchUserAdapter();
        // A tap on a result asks for a remark; the AddFriendResultCallback receives this screen,
        // the tapped user, the adapter and the position.
        adapter.i = (a, view, position) -> adapter.askRemark(this, new AddFriendResultCallback(this, adapter.getData().get(position), a, position));
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);
        // The mode is each view's index in ids, from 0 for backIv to 4 for mailListTv, so
        // reordering the array changes the mode that each view passes.
        int[] ids = {R.id.backIv, R.id.searchBtn, R.id.scanTv, R.id.myQrTv, R.id.mailListTv};
        for (int mode = 0; mode < ids.length; mode++) {
            findViewById(ids[mode]).setOnClickListener(new AddFriendsClickListener(this, mode));
        }
    }

    public static void onSearchClick(AddFriendsActivity activity) {
        // Searches with the field's text exactly as typed, untrimmed and possibly empty.
        activity.adapter.search(activity.searchEt.getText().toString());
    }

    public static void onScanClick(AddFriendsActivity activity) {
        activity.startActivity(new Intent(activity, WKScanActivity.class));
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
