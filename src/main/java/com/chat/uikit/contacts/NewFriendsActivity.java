package com.chat.uikit.contacts;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.list.RemovableItemAdapter;

/**
 * The friend requests received; an accepted request leaves the list.
 */
public class NewFriendsActivity extends Activity {
    public final RemovableItemAdapter adapter = new RemovableItemAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setAdapter(adapter);
        setContentView(list);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
