package com.chat.uikit.chat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * The settings of a one-to-one chat, opened with the other user's id as the "channelId" extra.
 */
public class ChatPersonalActivity extends Activity {
    public String channelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channelId = getIntent().getStringExtra("channelId");
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }
}
