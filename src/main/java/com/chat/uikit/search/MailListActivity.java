package com.chat.uikit.search;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.uikit.R;
import com.chat.uikit.enity.MailListEntity;
import com.google.common.cache.u_2;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import java.util.ArrayList;
import java.util.List;

import app.friends.MailListHandler;

/**
 * The phone's contacts, to add as friends or invite: a row per contact, its name, number and what a
 * tap on it does (MailListHandler).
 */
public class MailListActivity extends Activity {
    /** The mail list that the screen shows. */
    public final List<MailListEntity> mailList = new ArrayList<>();
    public BaseQuickAdapter<MailListEntity, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new BaseQuickAdapter<MailListEntity, BaseViewHolder>(R.layout.item_chat_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, MailListEntity item) {
                holder.setText(R.id.nameTv, item.name + "  " + item.phone + "  " + getString(action(item)));
            }
        };
        adapter.g = new MailListHandler(this);
        RecyclerView list = new RecyclerView(this);
        list.setAdapter(adapter);
        setContentView(list);
        // The phone's contacts are read once READ_CONTACTS is granted.
        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            new u_2(this, 15).onResult(true);
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        new u_2(this, 15).onResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    /** The server's answer to the mail list request: the matched list, or its error as a toast. */
    public static void launch(MailListActivity activity, int code, String msg, List<?> list) {
        if (code == 200) {
            activity.showMailList(list == null ? new ArrayList<>() : list);
        } else {
            activity.showToast(msg);
        }
    }

    public void showMailList(List<?> list) {
        mailList.clear();
        for (Object item : list) {
            mailList.add((MailListEntity) item);
        }
        if (adapter != null) {
            adapter.setList(mailList);
        }
    }

    /**
     * What a tap on the contact's row acts on: a user (the uid that the mail list answer gave) gets
     * the friend request, shown as a friend when the user follows the user's channel, as the friends
     * list holds them; anyone else the SMS invite.
     */
    private static int action(MailListEntity item) {
        if (TextUtils.isEmpty(item.uid)) {
            return R.string.invite;
        }
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(item.uid, (byte) 1);
        return channel != null && channel.follow == 1 ? R.string.friend : R.string.apply;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }
}
