package com.chat.uikit.chat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.chat.uikit.R;

import app.model2.DialogHelper;
import kotlin.reflect.jvm.internal.d_2;

/**
 * The settings of a one-to-one chat, opened with the other user's id as the "channelId" extra.
 * Clearing the history asks first.
 */
public class ChatPersonalActivity extends Activity {
    public String channelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chat_personal);
        channelId = getIntent().getStringExtra("channelId");
        findViewById(R.id.clearHistoryTv).setOnClickListener(v -> DialogHelper.showConfirmDialog(this,
                getString(R.string.chat_clear_history), getString(R.string.chat_clear_history_tip), true,
                getString(R.string.cancel), getString(R.string.clear), (dialog, which) -> new d_2(new d_2(this, 0), 0).onConfirm()));
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }
}
