/*
 * Checks what opening a chat reads and shows: robot menus synced from the test API server, the
 * highest message seq recorded for the conversation, history cleared from the personal settings
 * screen, and the input state for blacklisted and not-followed channels. Each test signs in as
 * "me" and starts a fresh API server, which is stopped afterwards. Channels are saved through
 * channel() before a chat opens, and ChatSendingTest.chat builds the chat screen from a channel id
 * and type.
 */
package com.chat.uikit.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.chat.base.config.AppConfig;
import com.chat.uikit.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKTextContent;
import com.xbd.tsdd.TSApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import runner.AppTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import server.Requests;

@RunWith(AppTestRunner.class)
@Config(application = TSApplication.class)
public class ChatReadingTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        AppConfig.setUid("me");
        server = Requests.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Saves a channel of type 1 marked as followed, with the given robot flag (1 for a robot);
     * tests then change fields of the returned object, such as follow or localExtra, before
     * opening the chat.
     */
    static WKChannel channel(String id, int robot) {
        WKChannel channel = new WKChannel(id, (byte) 1);
        channel.robot = robot;
        channel.follow = 1;
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
        return channel;
    }

    @Test
    public void openingARobotChatSyncsItsNewerMenus() throws Exception {
        channel("bot", 1);
        Map<String, Object> menu = new HashMap<>(Map.of("cmd", "/help", "robot_id", "bot"));
        // The server answers for "bot" with version 3 and a single "/help" menu.
        server.robots.put("bot", new HashMap<>(Map.of("robot_id", "bot", "version", 3, "menus", List.of(menu))));
        ChatSendingTest.chat("bot", (byte) 1);
        // Robot sync starts after the chat opens and finishes asynchronously, so the test polls
        // for the robot before checking it.
        Requests.until(() -> WKIM.getInstance().getRobotManager().getWithRobotID("bot") != null);
        assertEquals(3, WKIM.getInstance().getRobotManager().getWithRobotID("bot").version);
        // Menus are keyed by the robot id and the command joined with a colon.
        assertTrue(WKIM.getInstance().getRobotManager().menus.containsKey("bot:/help"));
    }

    @Test
    public void openingAChatReadsItsMessagesUpToTheHighestSeq() {
        // Seqs are assigned out of order (4, 9, 7), so the last message holds 7 and only a true
        // maximum gives 9.
        for (long seq : new long[]{4, 9, 7}) {
            WKIM.getInstance().getMsgManager().send(new WKTextContent("m" + seq), new WKChannel("r1", (byte) 1));
            List<WKMsg> messages = WKIM.getInstance().getMsgManager().messages;
            // Each send appends to the manager's list, so the message just sent is the last
            // element and is the one that gets the seq.
            messages.get(messages.size() - 1).messageSeq = seq;
        }
        ChatSendingTest.chat("r1", (byte) 1);
        assertEquals(9L, (long) WKIM.getInstance().getConversationManager().maxMessageSeqs.get("r11"));
    }

    @Test
    public void theHistoryIsClearedFromTheChatSettingsAfterConfirmingAndLeavesTheChatBeneath() throws Exception {
        channel("u2", 0);
        WKIM.getInstance().getMsgManager().send(new WKTextContent("old"), new WKChannel("u2", (byte) 1));
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("channelId", "u2").putExtra("channelType", (byte) 1)).setup();
        ChatActivity chat = controller.get();
        chat.findViewById(R.id.personalInfoBtn).performClick();
        Intent settings = shadowOf(chat).getNextStartedActivity();
        // Pausing and stopping the chat mimics it going into the background while settings are on
        // top; it is restarted further down.
        controller.pause().stop();
        ChatPersonalActivity personal = Robolectric.buildActivity(ChatPersonalActivity.class, settings).setup().get();
        personal.findViewById(R.id.clearHistoryTv).performClick();
        // Clearing happens only after the positive button of the confirmation dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs queued main-thread work so the local delete and the toast are done before the
        // checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(WKIM.getInstance().getMsgManager().messages.stream().anyMatch(m -> "u2".equals(m.channelID)));
        assertEquals(personal.getString(R.string.cleared), ShadowToast.getTextOfLatestToast());
        // The server call that clears the channel is asynchronous, so it is awaited separately
        // from the local delete.
        Requests.until(() -> !server.clearedChannels.isEmpty());
        assertEquals("u2", server.clearedChannels.get(0).get("channel_id"));
        personal.finish();
        // Bringing the chat back to the foreground must show the cleared list: the recycler's
        // first child holds no rows.
        controller.restart().start().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, ((android.view.ViewGroup) ((android.view.ViewGroup) chat.findViewById(R.id.recyclerView)).getChildAt(0)).getChildCount());
    }

    @Test
    public void aBlacklistedChatTakesNoInputAndANotFollowedOneSaysSo() {
        WKChannel blocked = channel("u3", 0);
        // be_blacklist set to 1 in localExtra must disable input and show the blacklisted hint.
        blocked.localExtra = new HashMap<>(Map.of("be_blacklist", 1));
        EditText input = ChatSendingTest.chat("u3", (byte) 1).binding.editText;
        assertFalse(input.isEnabled());
        assertEquals(input.getContext().getString(R.string.chat_be_blacklisted), input.getHint().toString());

        // follow set to 0 keeps input enabled but swaps the hint for the not-a-friend text.
        channel("u4", 0).follow = 0;
        input = ChatSendingTest.chat("u4", (byte) 1).binding.editText;
        assertTrue(input.isEnabled());
        assertEquals(input.getContext().getString(R.string.chat_not_friend), input.getHint().toString());
    }
}
