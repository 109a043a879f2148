package com.chat.uikit.chat;

import android.app.Activity;

/**
 * Lets the user choose chats to share with; the choice goes to the chooser's pending request.
 */
public class ChooseChatActivity extends Activity {
}
