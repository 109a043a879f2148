/*
 * Turns a remark typed into an input dialog into a friend request, then updates one search result
 * row. The class plays both roles: onResult(String) starts the request, and a fresh instance with
 * the same activity, entity, adapter and position receives the server reply in onResult(int,
 * String).
 */
package app.friends;

import com.chat.uikit.enity.UserInfo;
import com.chat.uikit.search.AddFriendsActivity;
import com.chat.uikit.search.SearchUserEntity;

import com.chad.library.adapter.base.h_2;

import app.friend.FriendModel;
import app.holder.FriendModelHolder;

import app.model2.InputListener;
import app.net.ResultListener;

// Sends the friend request with the entered remark and marks the item as applied on success
public final class AddFriendResultCallback implements InputListener, ResultListener {
    public final AddFriendsActivity activity;
    public final SearchUserEntity entity;
    public final h_2 adapter;
    public final int position;

    public AddFriendResultCallback(AddFriendsActivity activity, SearchUserEntity entity, h_2 adapter, int position) {
        this.activity = activity;
        this.entity = entity;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResult(String remark) {
        AddFriendsActivity addFriendsActivity = this.activity;
        FriendModel friend = FriendModelHolder.INSTANCE;
        SearchUserEntity searchEntity = this.entity;
        UserInfo user = searchEntity.data;
        // The uid and vercode come from the result's UserInfo. The new instance carries identical
        // fields, so the reply updates the same row.
        friend.applyAddFriend(user.uid, user.vercode, remark, new AddFriendResultCallback(addFriendsActivity, searchEntity, this.adapter, position));
    }

    @Override
    public void onResult(int code, String msg) {
        AddFriendsActivity addFriendsActivity = this.activity;
        // Only code 200 counts as success. status becomes 1 and only the row at position is
        // redrawn; any other code shows msg as a toast.
        if (code == 200) {
            entity.status = 1;
            this.adapter.notifyItemChanged(position);
            return;
        }
        addFriendsActivity.showToast(msg);
    }
}
