/*
 * Shows one group's detail screen and drives its edits through GroupModel. onCreate wires the
 * avatar, name, member, transfer, QR and remark entries to other screens or GroupModel calls,
 * along with the member-info checkbox. onResume fetches the group's info and the first page of
 * members each time the screen comes forward. Answers arrive through the implemented callback
 * interfaces and refresh the matching views. onActivityResult turns a picked image (request 1)
 * into an avatar upload, and picked contacts (request 2) into a member addition.
 */
package com.chat.uikit.group;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.config.AppConfig;
import com.chat.base.ui.components.AvatarView;
import com.chat.uikit.R;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.chat.uikit.user.UserDetailActivity;
import com.google.common.cache.u_2;
import com.google.common.reflect.x_2;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelMember;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.chat.MultiTypeAdapter;
import app.dispatch.DelegateHolder;
import app.media.ConnectStatMonitor;
import app.model.GroupModel;
import app.task.ContactsUpdateHandler;
import app.ui.callback.CallbackRouter;
import groupapi.GroupQrCallback;
import groupapi.GroupResultCallback;
import groupinfo.GroupInfoCallback;
import k4.RequestCallback;
import app.net.ResultListener;
import uikitbinding.GroupDetailBinding;

/**
 * A group's detail screen, opened with the group's id as the "groupId" extra: its avatar, name,
 * member grid, QR code, the user's remark in the group and its settings.
 */
public class GroupDetailActivity extends Activity implements GroupInfoCallback, GroupQrCallback, GroupResultCallback, ResultListener {
    /** The setting that lets members view the other members' info. */
    public static final String ALLOW_VIEW_MEMBER_INFO = "allow_view_member_info";
    /**
     * Set from the "groupId" extra in onCreate; every request and screen launched from here uses
     * it, and each SDK lookup pairs it with the byte 2.
     */
    public String groupId;
    private GroupDetailBinding binding;
    /**
     * The fetched members followed by the two cells with uids "-1" and "-2"; onMemberClick reads
     * it by the tapped position, so its order must match what the grid shows.
     */
    private final List<Object> gridItems = new ArrayList<>();
    private final MultiTypeAdapter memberAdapter = new MultiTypeAdapter(R.layout.item_group_member, 2, gridItems);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before anything else, because the avatar, the checkbox's starting state and every
        // click handler below use groupId.
        groupId = getIntent().getStringExtra("groupId");
        setContentView(R.layout.act_group_detail);
        // binding holds the avatar view; bindingOf hands it to callers outside the class.
        binding = new GroupDetailBinding(findViewById(R.id.avatarView));
        binding.avatarView.showAvatar(groupId, (byte) 2);
        // Picks any image through ACTION_GET_CONTENT with request code 1; onActivityResult uploads
        // the chosen image as the avatar.
        binding.avatarView.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        findViewById(R.id.nameTv).setOnClickListener(v -> startActivity(new Intent(this, UpdateGroupNameActivity.class).putExtra("groupId", groupId)));
        findViewById(R.id.allMembersTv).setOnClickListener(v -> startActivity(new Intent(this, WKAllMembersActivity.class).putExtra("groupId", groupId)));
        findViewById(R.id.transferTv).setOnClickListener(v -> startActivity(new Intent(this, TransferOwnerActivity.class).putExtra("groupId", groupId)));
        // The answer arrives in onQrResult, which writes either the code and its expiry or the
        // error message into this same row.
        findViewById(R.id.qrTv).setOnClickListener(v -> GroupModel.INSTANCE.getGroupQr(groupId, new u_2(this, 8)));
        findViewById(R.id.remarkTv).setOnClickListener(v -> editRemark());
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(memberAdapter);
        // The position indexes gridItems directly, so a tap on one of the two trailing cells
        // yields a placeholder member whose uid is "-1" or "-2".
        memberAdapter.g = (adapter, view, position) -> onMemberClick((WKChannelMember) gridItems.get(position));
        CheckBox allowView = findViewById(R.id.allowViewMemberCb);
        // The checkbox starts from the flag that x_2 keeps for this group; only the value 1 counts
        // as checked.
        allowView.setChecked(x_2.instance.getScanMemberFlag(groupId, (byte) 2) == 1);
        // The listener is attached after setChecked, so setting the starting state sends no
        // update.
        allowView.setOnCheckedChangeListener((view, checked) -> {
            // The local flag is written before the server update, so onMemberClick follows the new
            // choice at once.
            x_2.instance.putScanMemberAllowed(groupId, (byte) 2, checked ? 1 : 0);
            GroupModel.INSTANCE.updateSetting(groupId, ALLOW_VIEW_MEMBER_INFO, checked ? 1 : 0, new ContactsUpdateHandler(9, this, ALLOW_VIEW_MEMBER_INFO));
        });
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so a name or member change made on a screen opened
        // from here shows when the user comes back.
        super.onResume();
        GroupModel.INSTANCE.getGroupInfo(groupId, new u_2(this, 9));
        // Only page 1 is fetched here; WKAllMembersActivity pages through the full list.
        GroupModel.INSTANCE.getMembers(groupId, 1, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                List<WKChannelMember> members = (List<WKChannelMember>) result;
                // The fetched members are saved to the SDK's member store, which onMemberClick
                // reads to build the ids the contact picker must exclude.
                WKIM.getInstance().getChannelMembersManager().save(members);
                // Cleared first, so repeated onResume calls replace the grid instead of appending
                // to it; the add and delete cells then go last.
                gridItems.clear();
                gridItems.addAll(members);
                gridItems.add(cell("-1"));
                gridItems.add(cell("-2"));
                memberAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Builds a member with only its uid set; the grid uses one as the add cell ("-1") and one as
     * the delete cell ("-2").
     */
    private static WKChannelMember cell(String uid) {
        WKChannelMember member = new WKChannelMember();
        member.memberUID = uid;
        return member;
    }

    /** The add cell picks contacts to add, the delete cell opens the member removal; a member shows when members may view member info. */
    private void onMemberClick(WKChannelMember member) {
        // The picker gets the current member ids joined by commas (for example, members a and b
        // give "a,b") and returns with request code 2.
        if (member.memberUID.equals("-1")) {
            startActivityForResult(new Intent(this, ChooseContactsActivity.class).putExtra("type", 1).putExtra("groupId", groupId)
                    .putExtra("excludedIds", String.join(",", WKIM.getInstance().getChannelMembersManager().getMembersId(groupId, (byte) 2))), 2);
        } else if (member.memberUID.equals("-2")) {
            startActivity(new Intent(this, DeleteGroupMemberActivity.class).putExtra("groupId", groupId));
        } else if (x_2.instance.getScanMemberFlag(groupId, (byte) 2) == 1) {
            startActivity(new Intent(this, UserDetailActivity.class).putExtra("uid", member.memberUID));
        }
    }

    private void editRemark() {
        // The field starts empty, so the current remark is not shown.
        EditText remarkEt = new EditText(this);
        new AlertDialog.Builder(this).setTitle(R.string.my_remark_in_group).setView(remarkEt)
                .setPositiveButton(R.string.sure, (dialog, which) -> {
                    // The request carries this screen, the group, the current user's uid and the
                    // typed text, and is passed as the callback of updateMemberRemark.
                    ConnectStatMonitor request = new ConnectStatMonitor();
                    request.host = this;
                    request.subject = groupId;
                    request.payload = AppConfig.getUid();
                    request.delegate = remarkEt.getText().toString();
                    GroupModel.INSTANCE.updateMemberRemark(groupId, AppConfig.getUid(), remarkEt.getText().toString(), request);
                }).show();
    }

    /** The answer of the remark update and of the members' addition; 200 shows the members again. */
    @Override
    public void onResult(int code, String msg) {
        if (code == 200) {
            // Re-running onResume refetches both the group info and the first page of members.
            onResume();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onGroupInfo(int code, String msg, GroupEntity group) {
        // On 200 only the name is taken from the answer; the avatar view keeps what showAvatar
        // loaded.
        if (code == 200) {
            ((TextView) findViewById(R.id.nameTv)).setText(group.name);
        } else {
            showToast(msg);
        }
    }

    /**
     * On 200 the row shows the code and its expiry on two lines; otherwise the message replaces
     * it. day is not used.
     */
    @Override
    public void onQrResult(int code, String msg, int day, String qrcode, String expire) {
        ((TextView) findViewById(R.id.qrTv)).setText(code == 200 ? qrcode + "\n" + expire : msg);
    }

    /** A picked image becomes the group's avatar; the picked contacts are added as members. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 is handled first and returns, so the avatar branch below only ever sees
        // request 1.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            GroupModel.INSTANCE.addMembers(groupId, data.getStringArrayListExtra("uids"), new u_2(this, 5));
            return;
        }
        // A cancel, any other request code, or a result without a URI leaves the avatar unchanged.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The whole image is read into memory, and try-with-resources closes the stream once the
        // bytes are handed to uploadAvatar.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            top.zibin.luban.io.a_2 upload = new top.zibin.luban.io.a_2(null);
            upload.c = new DelegateHolder(this, 0);
            GroupModel.INSTANCE.uploadAvatar(groupId, in.readAllBytes(), new CallbackRouter(upload, 6));
        } catch (IOException e) {
            showToast(e.getMessage());
        }
    }

    /**
     * Returns the binding as an Object for callers outside the class.
     */
    public static Object bindingOf(GroupDetailActivity activity) {
        return activity.binding;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** The answer of a group setting update (key); a failure is shown. */
    public static void onUpdateResult(GroupDetailActivity activity, String key, int code, String msg) {
        // Only failures get a response; on success the checkbox stays as the user set it. key is
        // not used.
        if (code != 200) {
            activity.showToast(msg);
        }
    }
}
