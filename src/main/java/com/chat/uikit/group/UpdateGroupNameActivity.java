package com.chat.uikit.group;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.chat.uikit.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import app.model.GroupModel;
import app.task.ContactsUpdateHandler;
import app.ui.callback.CallbackRouter;

/**
 * Renames a group, opened with the group's id as the "groupId" extra; the name shows its current
 * name and the screen closes once the server took the new one.
 */
public class UpdateGroupNameActivity extends Activity {
    public WKChannel groupChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_update_group_name);
        groupChannel = WKIM.getInstance().getChannelManager().getChannel(getIntent().getStringExtra("groupId"), (byte) 2);
        if (groupChannel == null) {
            groupChannel = new WKChannel(getIntent().getStringExtra("groupId"), (byte) 2);
        }
        EditText nameEt = findViewById(R.id.nameEt);
        nameEt.setText(groupChannel.channelName);
        findViewById(R.id.sureBtn).setOnClickListener(v -> {
            v.setEnabled(false);
            String name = nameEt.getText().toString();
            GroupModel.INSTANCE.updateGroupInfo(groupChannel.channelID, "name", name, new CallbackRouter(new ContactsUpdateHandler(10, this, name), 27));
        });
    }

    /** Stops the title bar's loading sign. */
    public void hideTitleRightLoading() {
        findViewById(R.id.sureBtn).setEnabled(true);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
