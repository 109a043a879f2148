/*
 * Edits the remark of the user whose uid came in the "uid" extra. The field starts with the remark
 * of that user's channel (type 1). Save sends uid and remark through FriendService.updateRemark,
 * with ContactsUpdateHandler kind 0 given the same remark behind CallbackRouter kind 27.
 */
package com.chat.uikit.user;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.chat.base.base.WKBaseModel;
import com.chat.uikit.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import java.util.HashMap;
import java.util.Map;

import app.friend.FriendService;
import app.task.ContactsUpdateHandler;
import app.ui.callback.CallbackRouter;
import friends.FriendRepository;

/**
 * Sets the remark of a user (uid); saved, it becomes the remark of the user's channel and the
 * screen closes with RESULT_OK.
 */
public class SetUserRemarkActivity extends Activity {
    public String uid;
    public EditText remarkEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_set_user_remark);
        uid = getIntent().getStringExtra("uid");
        remarkEt = findViewById(R.id.remarkEt);
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(uid, (byte) 1);
        // With no local channel for the uid, the field starts empty.
        if (channel != null) {
            remarkEt.setText(channel.channelRemark);
        }
        findViewById(R.id.saveTv).setOnClickListener(v -> {
            // The remark is taken as typed, empty included, and the same string goes into the body
            // and to the handler, so both agree.
            String remark = remarkEt.getText().toString();
            Map<String, Object> body = new HashMap<>();
            body.put("uid", uid);
            body.put("remark", remark);
            FriendRepository.model.request(WKBaseModel.createService(FriendService.class).updateRemark(body),
                    new CallbackRouter(new ContactsUpdateHandler(0, this, remark), 27));
        });
    }
}
