package com.chat.uikit.search;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.uikit.R;

import java.util.Collections;

import app.holder.FriendModelHolder;
import app.model2.InputListener;
import app.model2.PopupMenus;
import k4.RequestCallback;

/**
 * The users that a search found; each row offers a friend request, or shows that one was sent.
 */
public class SearchUserAdapter extends BaseQuickAdapter<SearchUserEntity, BaseViewHolder> {
    public SearchUserAdapter() {
        super(R.layout.item_search_user, null);
        addChildClickViewIds(R.id.applyTv);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchUserEntity item) {
        holder.setText(R.id.nameTv, item.data.name);
        TextView applyTv = holder.getView(R.id.applyTv);
        applyTv.setText(item.status == 1 ? R.string.applyed : R.string.apply);
        applyTv.setEnabled(item.status != 1);
    }

    /** Shows the user found for the keyword, or no row. */
    public void search(String keyword) {
        FriendModelHolder.INSTANCE.searchUser(keyword, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                SearchUserEntity entity = (SearchUserEntity) result;
                setList(entity.data == null ? Collections.emptyList() : Collections.singletonList(entity));
            }

            @Override
            public void onFail(int code, String msg) {
                setList(Collections.emptyList());
            }
        });
    }

    /** Asks for the remark of a friend request, which the listener sends. */
    public void askRemark(Activity activity, InputListener listener) {
        String remark = activity.getString(R.string.input_remark);
        PopupMenus.showInputDialog(activity, activity.getString(R.string.apply), remark, "", remark, 20, listener);
    }
}
