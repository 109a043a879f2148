/*
 * Shows the received friend requests in a RecyclerView built in code, filled once from the server
 * in onCreate. An accept tap passes the tapped request and a NewFriendsHolder to a
 * CallbackDispatcher. A failed fetch shows the server's message as a toast.
 */
package com.chat.uikit.contacts;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseModel;
import com.chat.base.entity.NewFriendEntity;
import com.chat.uikit.R;

import java.util.ArrayList;
import java.util.List;

import app.friend.FriendService;
import app.lifecycle.CallbackDispatcher;
import app.list.RemovableItemAdapter;
import friends.FriendRepository;
import k4.RequestCallback;
import newfriends.NewFriendsHolder;

/**
 * The friend requests received, each with its accept button; an accepted request leaves the list.
 */
public class NewFriendsActivity extends Activity {
    /**
     * The list starts empty until the fetch answers. Each row's name is the entity's toString.
     */
    public final RemovableItemAdapter<NewFriendEntity> adapter = new RemovableItemAdapter<NewFriendEntity>(R.layout.item_search_user, new ArrayList<>()) {
        @Override
        protected void convert(BaseViewHolder holder, NewFriendEntity item) {
            holder.setText(R.id.nameTv, item.toString());
            holder.setText(R.id.applyTv, R.string.accept);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        // The applyTv id must be registered as clickable, or the child-click listener set below
        // never fires for the accept button.
        adapter.addChildClickViewIds(R.id.applyTv);
        NewFriendsHolder holder = new NewFriendsHolder(this);
        // The position is looked up in the adapter's current data at tap time, so it still points
        // at the right request after other rows have been removed.
        adapter.i = (a, view, position) -> new CallbackDispatcher(16, holder, adapter.getData().get(position)).onClick();
        list.setAdapter(adapter);
        setContentView(list);
        FriendRepository.model.request(WKBaseModel.createService(FriendService.class).fetchApplies(), new RequestCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object result) {
                // setList replaces every row with the answer. The cast assumes the request yields
                // a list of NewFriendEntity.
                adapter.setList((List<NewFriendEntity>) result);
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
            }
        });
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
