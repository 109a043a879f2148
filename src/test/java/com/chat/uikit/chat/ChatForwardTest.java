/*
 * Tests the chat chooser used for forwarding and sharing. Setup starts the API server, logs in as
 * me, empties the SDK's message and conversation lists and adds ten one-to-one chats, x0 to x9.
 * Tests open ChooseChatActivity either from a chat message's forward menu or from an ACTION_SEND
 * share intent. They tap rows, confirm, and inspect the messages the SDK's message manager
 * recorded. The static helpers row and chooser are shared with the other chat tests.
 */
package com.chat.uikit.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.config.AppConfig;
import com.chat.uikit.R;
import com.chat.uikit.TabActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import com.lorvevan.wukongim.msgmodel.WKTextContent;
import com.xbd.tsdd.TSApplication;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.After;
import server.ApiServer;
import server.Requests;
import org.junit.runner.RunWith;
import runner.AppTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
@Config(application = TSApplication.class)
public class ChatForwardTest {
    /** The server of the logged-in state, where an opened chat loads the user's role limit. */
    private ApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The same list the SDK appends sent messages to; tests read it to see what a confirm
     * produced.
     */
    private final List<WKMsg> sent = WKIM.getInstance().getMsgManager().messages;

    @Before
    public void login() throws Exception {
        server = Requests.startServer();
        AppConfig.setUid("me");
        sent.clear();
        WKIM.getInstance().getConversationManager().conversations.clear();
        for (int i = 0; i < 10; i++) {
            WKChannel channel = new WKChannel("x" + i, (byte) 1);
            channel.channelName = "x" + i;
            // Odd channels get receipt 1 and even ones 0, so messages to x1 and x3 are expected to
            // carry receipt in their settings.
            channel.receipt = i % 2;
            WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
            WKUIConversationMsg conversation = new WKUIConversationMsg();
            conversation.channelID = channel.channelID;
            conversation.channelType = 1;
            WKIM.getInstance().getConversationManager().conversations.add(conversation);
        }
    }

    static View row(RecyclerView list, int position) {
        // Rows are the children of the list's first child, not of the RecyclerView itself, so this
        // indexes one level down.
        return ((ViewGroup) list.getChildAt(0)).getChildAt(position);
    }

    static ChooseChatActivity chooser(Intent intent) {
        return Robolectric.buildActivity(ChooseChatActivity.class, intent).setup().get();
    }

    @Test
    public void aMessageForwardedFromItsMenuGoesToTheChatsChosenUpToNine() {
        WKTextContent text = new WKTextContent("hi");
        ((com.lorvevan.wukongim.msgmodel.WKMessageContent) text).mentionAll = 1;
        WKIM.getInstance().getMsgManager().send(text, new WKChannel("c1", (byte) 1));
        ChatActivity chat = ChatSendingTest.chat("c1", (byte) 1);
        View message = row(chat.findViewById(R.id.recyclerView), 0);
        assertEquals("hi", ((TextView) message).getText().toString());
        message.performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        View forward = row(menu.findViewById(R.id.recyclerView), 0);
        assertEquals(chat.getString(R.string.chat_forward), ((TextView) forward.findViewById(com.chat.base.R.id.menuTv)).getText().toString());
        forward.performClick();
        assertFalse(menu.isShowing());

        ChooseChatActivity chooser = chooser(shadowOf(chat).getNextStartedActivity());
        RecyclerView chats = chooser.findViewById(R.id.recyclerView);
        // Ten taps against a limit of nine: the tenth is refused, leaves x9 unchecked and shows
        // the max-select alert.
        for (int i = 0; i < 10; i++) {
            row(chats, i).performClick();
        }
        assertFalse(((selection.ChannelSelection) chooser.channelList.get(9)).checked);
        assertEquals(String.format(chooser.getString(R.string.max_select_count_chat), 9),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(chooser.getString(R.string.sure) + "(9)", chooser.confirmButton.getText().toString());
        // Cleared so the original hi message does not count among the forwarded ones.
        sent.clear();
        chooser.confirmButton.performClick();
        assertTrue(chooser.isFinishing());
        // One message per chosen chat, in tap order, so index 8 is x8 and index 1 is x1, an odd
        // channel with receipt.
        assertEquals(9, sent.size());
        assertEquals("x8", sent.get(8).channelID);
        assertEquals(0, sent.get(8).baseContentMsgModel.mentionAll);
        assertEquals(1, sent.get(1).setting.receipt);
    }

    @Test
    public void aChatWhoseChannelTheSdkLacksShowsItsNameOnceTheServerAnswers() throws Exception {
        server.addUser("stranger36", "Stella", "stella", "v1");
        WKUIConversationMsg unknown = new WKUIConversationMsg();
        unknown.channelID = "stranger36";
        unknown.channelType = 1;
        WKIM.getInstance().getConversationManager().conversations.add(unknown);
        Robolectric.buildActivity(TabActivity.class).setup();
        ChooseChatActivity chooser = chooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look"));
        // The unknown conversation follows the ten from setup, so it sits at row 10; no channel
        // was saved for it, and its name is expected once the server returns the user added above.
        TextView name = row(chooser.findViewById(R.id.recyclerView), 10).findViewById(R.id.nameTv);
        Requests.until(() -> name.getText().length() > 0);
        assertEquals("Stella", name.getText().toString());
    }

    @Test
    public void aTextSharedFromAnotherAppIsSentToTheChosenChat() {
        ChooseChatActivity chooser = chooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look"));
        // Row 3 is x3, an odd channel, so the shared text is expected with receipt 1.
        row(chooser.findViewById(R.id.recyclerView), 3).performClick();
        chooser.confirmButton.performClick();
        assertEquals(1, sent.size());
        assertEquals("x3", sent.get(0).channelID);
        assertEquals(1, sent.get(0).setting.receipt);
        assertEquals("look", ((WKTextContent) sent.get(0).baseContentMsgModel).content);
    }
}
