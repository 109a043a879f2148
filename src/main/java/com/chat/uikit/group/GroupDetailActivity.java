package com.chat.uikit.group;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.chat.base.ui.components.AvatarView;

import uikitbinding.GroupDetailBinding;

/**
 * A group's detail screen, opened with the group's id as the "groupId" extra.
 */
public class GroupDetailActivity extends Activity {
    public String groupId;
    private GroupDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra("groupId");
        binding = new GroupDetailBinding(new AvatarView(this));
        setContentView(binding.avatarView);
        binding.avatarView.showAvatar(groupId, (byte) 2);
    }

    public static Object bindingOf(GroupDetailActivity activity) {
        return activity.binding;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** The answer of a group setting update (key); a failure is shown. */
    public static void onUpdateResult(GroupDetailActivity activity, String key, int code, String msg) {
        if (code != 200) {
            activity.showToast(msg);
        }
    }
}
