package com.chat.uikit.group;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.uikit.R;
import com.google.common.cache.u_2;
import com.lorvevan.wukongim.entity.WKChannelMember;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.DelegateHolder;
import app.list.RemovableItemAdapter;
import app.model.GroupModel;
import app.task.ContactsUpdateHandler;
import app.task.TaskRunner;
import groupapi.GroupResultCallback;
import k4.RequestCallback;

/**
 * Removes members from a group, opened with the group's id as the "groupId" extra. The members
 * show page by page; a row's delete mark removes that member, and the button removes the members
 * tapped, after which the list loads again. page is the page loadMembers fetches next.
 */
public class DeleteGroupMemberActivity extends Activity implements GroupResultCallback {
    public int page = 1;
    public String groupId;
    /** The uids tapped for removal. */
    public final List<String> selectedUids = new ArrayList<>();
    public final RemovableItemAdapter<WKChannelMember> adapter = new RemovableItemAdapter<WKChannelMember>(R.layout.item_group_member, new ArrayList<>()) {
        @Override
        protected void convert(BaseViewHolder holder, WKChannelMember member) {
            holder.setText(R.id.nameTv, member.memberName);
            holder.setImageResource(R.id.handlerIv, R.drawable.icon_chat_delete);
            holder.setGone(R.id.identifierIv, true);
            holder.itemView.setActivated(selectedUids.contains(member.memberUID));
            holder.getView(R.id.handlerIv).setOnClickListener(v -> GroupModel.INSTANCE.deleteMembers(groupId, List.of(member.memberUID),
                    new u_2(new ContactsUpdateHandler(12, adapter, holder), 7)));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra("groupId");
        setContentView(R.layout.act_member_list);
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);
        adapter.setOnLoadMoreListener(new DelegateHolder(this, 12));
        adapter.g = (list, view, position) -> {
            String uid = adapter.getData().get(position).memberUID;
            if (!selectedUids.remove(uid)) {
                selectedUids.add(uid);
            }
            view.setActivated(selectedUids.contains(uid));
        };
        Button deleteBtn = findViewById(R.id.sureBtn);
        deleteBtn.setText(R.string.delete_members);
        deleteBtn.setVisibility(android.view.View.VISIBLE);
        deleteBtn.setOnClickListener(v -> GroupModel.INSTANCE.deleteMembers(groupId, new ArrayList<>(selectedUids), new u_2(this, 5)));
        loadMembers();
    }

    /** Fetches the page and shows its members after those shown. */
    public void loadMembers() {
        GroupModel.INSTANCE.getMembers(groupId, page, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                adapter.getData().addAll((List<WKChannelMember>) result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /** Loads the members again, from the first page. */
    public void load() {
        page = 1;
        selectedUids.clear();
        adapter.getData().clear();
        loadMembers();
    }

    /** The answer of the removal of the members tapped: on success the list loads again. */
    @Override
    public void onResult(int code, String msg) {
        if (code == 200) {
            new Handler(Looper.getMainLooper()).post(new TaskRunner(new p6.a_2(this), 17));
        } else {
            showToast(msg);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
