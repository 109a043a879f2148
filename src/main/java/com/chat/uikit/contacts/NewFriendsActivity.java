package com.chat.uikit.contacts;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.entity.NewFriendEntity;

import java.util.ArrayList;

import app.list.RemovableItemAdapter;

/**
 * The friend requests received; an accepted request leaves the list.
 */
public class NewFriendsActivity extends Activity {
    public final RemovableItemAdapter<NewFriendEntity> adapter = new RemovableItemAdapter<NewFriendEntity>(android.R.layout.simple_list_item_1, new ArrayList<>()) {
        @Override
        protected void convert(BaseViewHolder holder, NewFriendEntity item) {
            holder.setText(android.R.id.text1, item.toString());
        }
    };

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
