/*
 * Tests forwarding several selected messages at once. Setup starts the server, logs in as me, adds
 * the conversations y0 and y1, and sends one and two to channel c2. It then opens that chat, picks
 * Multi-select from the first message's menu, selects both messages and clears the sent list. The
 * tests forward the messages merged, one by one, or to a recent chat, and check what the SDK
 * recorded and which layout the chat shows afterwards.
 */
package com.chat.uikit.chat;

import server.Requests;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.config.AppConfig;
import com.chat.uikit.R;
import com.chat.uikit.chat.msgmodel.WKMultiForwardContent;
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
import org.junit.runner.RunWith;
import runner.AppTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
@Config(application = TSApplication.class)
public class ChatMultiForwardTest {
    /** The server of the logged-in state, where an opened chat loads the user's role limit. */
    private ApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The SDK's own message list, shared with the chat; cleared at the end of setup so that it
     * holds only forwarded messages.
     */
    private final List<WKMsg> sent = WKIM.getInstance().getMsgManager().messages;
    private ChatActivity chat;

    @Before
    public void openWithTwoMessagesSelected() throws Exception {
        server = Requests.startServer();
        AppConfig.setUid("me");
        sent.clear();
        WKIM.getInstance().getConversationManager().conversations.clear();
        for (String id : new String[]{"y0", "y1"}) {
            WKIM.getInstance().getChannelManager().saveOrUpdateChannel(new WKChannel(id, (byte) 1));
            WKUIConversationMsg conversation = new WKUIConversationMsg();
            conversation.channelID = id;
            conversation.channelType = 1;
            WKIM.getInstance().getConversationManager().conversations.add(conversation);
        }
        WKIM.getInstance().getMsgManager().send(new WKTextContent("one"), new WKChannel("c2", (byte) 1));
        WKIM.getInstance().getMsgManager().send(new WKTextContent("two"), new WKChannel("c2", (byte) 1));
        chat = ChatSendingTest.chat("c2", (byte) 1);
        ChatForwardTest.row(chat.findViewById(R.id.recyclerView), 0).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // Finds the menu item by its label rather than its position; the loop has no bound and
        // stops only when Multi-select is found.
        for (int i = 0; ; i++) {
            View item = ChatForwardTest.row(menu.findViewById(R.id.recyclerView), i);
            if (chat.getString(R.string.chat_multi_select).equals(((TextView) item.findViewById(com.chat.base.R.id.menuTv)).getText().toString())) {
                item.performClick();
                break;
            }
        }
        assertEquals(View.VISIBLE, chat.findViewById(R.id.multiSelectLayout).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.inputLayout).getVisibility());
        // Rows 0 and 1 of the selection list are the two messages sent above.
        ChatForwardTest.row(chat.findViewById(R.id.msgSelectRv), 0).performClick();
        ChatForwardTest.row(chat.findViewById(R.id.msgSelectRv), 1).performClick();
        // Cleared so the two originals are not counted as forwarded.
        sent.clear();
    }

    /** Chooses the chats at the positions in the chooser that the chat opened, and confirms. */
    private void choose(int... positions) {
        ChooseChatActivity chooser = ChatForwardTest.chooser(shadowOf(chat).getNextStartedActivity());
        for (int position : positions) {
            ChatForwardTest.row(chooser.findViewById(R.id.recyclerView), position).performClick();
        }
        chooser.confirmButton.performClick();
    }

    private void waitForSent(int count) throws InterruptedException {
        // Waits for at least count messages, then requires exactly count, so extra sends also fail
        // the test.
        Requests.until(() -> sent.size() >= count);
        assertEquals(count, sent.size());
    }

    @Test
    public void mergedTheMessagesGoAsOneToEachChosenChat() {
        chat.findViewById(R.id.forwardMergedBtn).performClick();
        // Rows 0 and 1 of the chooser are y0 and y1.
        choose(0, 1);
        // A merged forward sends one message per chat, two in all, each carrying both selected
        // messages in its msgList.
        assertEquals(2, sent.size());
        assertEquals("y1", sent.get(1).channelID);
        assertEquals(2, ((WKMultiForwardContent) sent.get(1).baseContentMsgModel).msgList.size());
        // Forwarding ends multi-select mode and shows the tool layout again.
        assertEquals(View.GONE, chat.findViewById(R.id.multiSelectLayout).getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.toolLayout).getVisibility());
    }

    @Test
    public void oneByOneEachChosenChatGetsEachMessage() throws Exception {
        chat.findViewById(R.id.forwardOneByOneBtn).performClick();
        choose(0, 1);
        // Two chats times two messages gives four; index 1 is y0 with the second message, so each
        // chat gets all messages before the next chat starts.
        waitForSent(4);
        assertEquals("y0", sent.get(1).channelID);
        assertEquals("two", ((WKTextContent) sent.get(1).baseContentMsgModel).content);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.inputLayout).getVisibility());
    }

    @Test
    public void aRecentChatGetsTheMessagesOnceConfirmed() throws Exception {
        ((ViewGroup) ((RecyclerView) chat.findViewById(R.id.forwardChannelRv)).getChildAt(0)).getChildAt(1).performClick();
        // Position 1 in the recent-chat strip is expected to be y1; confirming the alert sends
        // both messages there in order.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitForSent(2);
        assertEquals("y1", sent.get(0).channelID);
        assertEquals("one", ((WKTextContent) sent.get(0).baseContentMsgModel).content);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.inputLayout).getVisibility());
    }
}
