package com.chat.uikit.group;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.uikit.R;
import com.google.common.cache.u_2;
import com.lorvevan.wukongim.entity.WKChannelMember;

import java.util.ArrayList;
import java.util.List;

import app.chat.MultiTypeAdapter;
import app.dispatch.DelegateHolder;
import app.model.GroupModel;
import groupapi.GroupResultCallback;
import k4.RequestCallback;

/**
 * Hands a group's ownership to a member, opened with the group's id as the "groupId" extra. The
 * members show page by page; tapping one transfers the ownership and the screen closes. page is
 * the page loadMembers fetches next.
 */
public class TransferOwnerActivity extends Activity implements GroupResultCallback {
    public int page = 1;
    public String groupId;
    private final List<Object> members = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_group_member, 2, members);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra("groupId");
        setContentView(R.layout.act_member_list);
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);
        adapter.setOnLoadMoreListener(new DelegateHolder(this, 13));
        adapter.g = (list, view, position) -> GroupModel.INSTANCE.transferOwner(groupId, ((WKChannelMember) members.get(position)).memberUID, new u_2(this, 6));
        loadMembers();
    }

    /** Fetches the page and shows its members after those shown. */
    public void loadMembers() {
        GroupModel.INSTANCE.getMembers(groupId, page, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                members.addAll((List<WKChannelMember>) result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /** The answer of the transfer: on success the screen closes. */
    @Override
    public void onResult(int code, String msg) {
        if (code == 200) {
            finish();
        } else {
            showToast(msg);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
