package com.chat.uikit.group;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.uikit.R;

import java.util.ArrayList;
import java.util.List;

import app.chat.MultiTypeAdapter;
import app.model.GroupModel;
import app.task.ContactsUpdateHandler;
import app.ui.callback.CallbackRouter;

/**
 * A group's members, opened with the group's id as the "groupId" extra, page by page as the list
 * reaches its end.
 */
public class WKAllMembersActivity extends Activity {
    /** The members that the screen shows. */
    public final List<Object> members = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_group_member, 2, members);
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_member_list);
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadMembers();
        });
        loadMembers();
    }

    /** Fetches the page; its answer comes after the members shown so far. */
    private void loadMembers() {
        GroupModel.INSTANCE.getMembers(getIntent().getStringExtra("groupId"), page,
                new CallbackRouter(new ContactsUpdateHandler(0, this, new ArrayList<>(members)), 0));
    }

    /** The answer of a members request: the known members, then the fetched ones, if any. */
    public static void launch(WKAllMembersActivity activity, List<?> known, List<?> fetched) {
        activity.members.clear();
        activity.members.addAll(known);
        if (fetched != null) {
            activity.members.addAll(fetched);
        }
        activity.adapter.notifyDataSetChanged();
    }
}
