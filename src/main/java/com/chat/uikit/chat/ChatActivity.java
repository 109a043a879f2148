package com.chat.uikit.chat;

import android.app.Activity;

/**
 * The chat screen of one channel, opened with the "channelId" and "channelType" extras.
 */
public class ChatActivity extends Activity {
}
