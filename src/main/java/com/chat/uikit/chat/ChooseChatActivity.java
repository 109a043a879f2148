package com.chat.uikit.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user choose chats to share with; the choice goes to the chooser's pending request.
 */
public class ChooseChatActivity extends Activity {
    /** The chats offered, as selection.ChannelSelection rows. */
    public List<Object> channelList = new ArrayList<>();
    /** Confirms the choice; it shows the number chosen. */
    public Button confirmButton;

    public void showSingleBtnDialog(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
