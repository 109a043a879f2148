/*
 * Tests the chat list tab hosted in TabActivity against a local ApiServer and the IM SDK's
 * in-memory managers. Setup logs in as u1 and seeds the conversation manager's shared list with
 * "old" (time 10, 2 unread) and "new" (time 20, 3 unread); teardown clears that list again. open()
 * builds the tab activity and waits until the fragment's chatAdapter.b matches that list in size.
 * The tests then drive SDK managers, the lifecycle and taps, and read entries back through
 * channelOf() and row(). Entries show newest first, so position 0 is "new" and position 1 is
 * "old".
 */
package com.chat.uikit.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.camera2.internal.j_2;

import app.reminders.ReminderStore;
import com.chat.base.config.AppConfig;
import com.chat.uikit.R;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.enity.ChatConversationMsg;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKReminder;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import runner.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import push.PushDeviceUtils;
import server.ApiServer;
import server.Requests;

@RunWith(AppTestRunner.class)
public class ChatFragmentTest {
    private ApiServer server;
    private List<WKUIConversationMsg> conversations;

    /**
     * Builds a conversation of channel type 1 whose last message ID is "m-" plus the channel ID,
     * so "old" gets "m-old", the ID the reminder and delete tests refer to.
     */
    static WKUIConversationMsg conversation(String channelID, long time, int unread) {
        WKUIConversationMsg msg = new WKUIConversationMsg();
        msg.channelID = channelID;
        msg.channelType = 1;
        msg.lastMsgTimestamp = time;
        msg.unreadCount = unread;
        WKMsg last = new WKMsg();
        last.messageID = "m-" + channelID;
        last.channelID = channelID;
        last.channelType = 1;
        msg.setWkMsg(last);
        return msg;
    }

    @Before
    public void logIn() throws Exception {
        server = Requests.startServer();
        AppConfig.setUid("u1");
        AppConfig.setToken("token-u1");
        // This is the manager's own list object, so what is added here is what the fragment loads,
        // and clearing it in teardown keeps entries from reaching other tests.
        conversations = WKIM.getInstance().getConversationManager().conversations;
        conversations.clear();
        conversations.add(conversation("old", 10, 2));
        conversations.add(conversation("new", 20, 3));
    }

    @After
    public void stop() {
        conversations.clear();
        server.stop();
    }

    ChatFragment open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabActivity.class);
        ChatFragment fragment = Robolectric.buildActivity(TabActivity.class, intent).setup().get().chatFragment;
        // Waits until the adapter's b has one entry per conversation in the shared list.
        Requests.until(() -> fragment.chatAdapter.b.size() == conversations.size());
        return fragment;
    }

    static String channelOf(Object row) {
        return ((ChatConversationMsg) row).uiConversationMsg.channelID;
    }

    /**
     * Positions count in display order, newest first, not in seed order.
     */
    static View row(ChatFragment fragment, int position) {
        return ((ViewGroup) ((ViewGroup) fragment.getView().findViewById(R.id.recyclerView)).getChildAt(0)).getChildAt(position);
    }

    @Test
    public void aTapOnARowOpensItsChat() throws InterruptedException {
        ChatFragment fragment = open();
        // Row 1 is "old" because its time 10 sorts below the 20 of "new".
        row(fragment, 1).performClick();
        Intent chat = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("old", chat.getStringExtra("channelId"));
        // The byte extra 1 matches the channelType set in conversation().
        assertEquals(1, chat.getByteExtra("channelType", (byte) 0));
    }

    @Test
    public void aMessageAddedPutsItsConversationOnTopWhileTheListShows() throws InterruptedException {
        ChatFragment fragment = open();
        // Sending to "old" gives it the latest message, so the test expects it to move above
        // "new".
        WKIM.getInstance().getMsgManager().send(new WKTextContent("hi"), new WKChannel("old", (byte) 1));
        Requests.until(() -> "old".equals(channelOf(fragment.chatAdapter.b.get(0))));
        assertEquals("old", channelOf(fragment.chatAdapter.b.get(0)));
        assertEquals("new", channelOf(fragment.chatAdapter.b.get(1)));
    }

    @Test
    public void theSyncOnTheReturnToTheForegroundListsTheServersConversation() throws InterruptedException {
        ActivityController<TabActivity> tabs = Robolectric.buildActivity(TabActivity.class).setup();
        ChatFragment fragment = tabs.get().chatFragment;
        // Status 1 is set before the lifecycle round trip and set back to 0 once the wait ends.
        // theStatusLineFollowsTheConnection shows that 0 is the state the status line reports as
        // connecting.
        WKIM.getInstance().getConnectionManager().setConnectionStatus(1);
        server.conversations.add(Map.of("channel_id", "synced", "channel_type", 1));
        // The pause-stop-start-resume round trip stands for leaving and reopening the app, which
        // the test expects to trigger a sync from the server.
        tabs.pause().stop().start().resume();
        Requests.until(() -> fragment.chatAdapter.b.size() == 3);
        WKIM.getInstance().getConnectionManager().setConnectionStatus(0);
        // The synced conversation's map carries no timestamp, and it is expected last, at index 2,
        // after the two seeded ones.
        assertEquals("synced", channelOf(fragment.chatAdapter.b.get(2)));
    }

    @Test
    public void aNewReminderShowsItsTextOnItsConversationsRowAlone() throws InterruptedException {
        ChatFragment fragment = open();
        WKReminder reminder = new WKReminder();
        reminder.reminderID = 3301;
        reminder.messageID = "m-old";
        reminder.channelID = "old";
        reminder.channelType = 1;
        reminder.text = "[Mentioned you]";
        WKIM.getInstance().getReminderManager().saveOrUpdateReminders(List.of(reminder));
        // Removing the entry from the manager's map right after the save means the assertions
        // below pass only if the row took the text when the reminder was saved.
        WKIM.getInstance().getReminderManager().reminders.remove(3301L);
        TextView shown = row(fragment, 1).findViewById(R.id.reminderTv);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals("[Mentioned you]", shown.getText().toString());
        // Row 0 is "new", which has no reminder, so its reminder view stays hidden.
        assertEquals(View.GONE, row(fragment, 0).findViewById(R.id.reminderTv).getVisibility());
    }

    @Test
    public void showsTheImConversationsNewestFirst() throws InterruptedException {
        ChatFragment fragment = open();
        assertEquals("new", channelOf(fragment.chatAdapter.b.get(0)));
        assertEquals("old", channelOf(fragment.chatAdapter.b.get(1)));
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.emptyTv).getVisibility());
    }

    @Test
    public void theUnreadTotalGoesToTheLaunchersBadge() throws InterruptedException {
        // romName is static, so the old value is saved here and put back in finally whatever the
        // assertions do.
        String rom = PushDeviceUtils.romName;
        PushDeviceUtils.romName = "VIVO";
        try {
            open();
            Requests.until(() -> !shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
            Intent badge = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
            assertEquals("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM", badge.getAction());
            // 5 is the sum of the seeded unread counts: 2 for "old" plus 3 for "new".
            assertEquals(5, badge.getIntExtra("notificationNum", -1));
        } finally {
            PushDeviceUtils.romName = rom;
        }
    }

    @Test
    public void longPressDeletesTheConversationWithItsRemindersPinAndMessages() throws InterruptedException {
        WKChannel channel = new WKChannel();
        channel.channelID = "old";
        channel.channelType = 1;
        // top 1 is the pin that the delete is expected to clear; the server's settings afterwards
        // hold top 0.
        channel.top = 1;
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
        WKReminder reminder = new WKReminder();
        reminder.reminderID = 71;
        reminder.channelID = "old";
        reminder.channelType = 1;
        WKIM.getInstance().getReminderManager().saveOrUpdateReminders(List.of(reminder));
        // conversations.get(0) is "old" in seed order, so its last message m-old is put in the
        // message manager for the delete to remove.
        WKIM.getInstance().getMsgManager().messages.add(conversations.get(0).getWkMsg());
        ChatFragment fragment = open();

        View row = ((ViewGroup) ((ViewGroup) fragment.getView().findViewById(R.id.recyclerView)).getChildAt(0)).getChildAt(1);
        row.performLongClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the list to drop to one entry and for the server to hold a settings entry for
        // users/old, so the four assertions below see finished work.
        Requests.until(() -> fragment.chatAdapter.b.size() == 1 && server.settings.containsKey("users/old"));

        assertEquals("new", channelOf(fragment.chatAdapter.b.get(0)));
        assertTrue(ReminderStore.INSTANCE.doneIds.contains(71L));
        // The server's settings hold numbers as Double, so the expected top is written 0.0.
        assertEquals(Map.of("top", 0.0), server.settings.get("users/old"));
        assertNull(WKIM.getInstance().getMsgManager().getWithMessageID("m-old"));
    }

    @Test
    public void aCallsStartMarksTheRowsInACall() throws InterruptedException {
        // Only "old" has a participant on the server, so only its row should end up marked.
        server.callingParticipants.put("old", List.of("u2"));
        ChatFragment fragment = open();

        new j_2(2).run();
        // The entry is fetched once before the wait and polled by field, so the wait relies on
        // that same object being updated in place.
        ChatConversationMsg old = (ChatConversationMsg) fragment.chatAdapter.b.get(1);
        Requests.until(() -> old.isCalling == 1);
        assertEquals(1, old.isCalling);
        assertEquals(0, ((ChatConversationMsg) fragment.chatAdapter.b.get(0)).isCalling);
        View row = ((ViewGroup) ((ViewGroup) fragment.getView().findViewById(R.id.recyclerView)).getChildAt(0)).getChildAt(1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.callingTv).getVisibility());
    }

    @Test
    public void theStatusLineFollowsTheConnection() throws InterruptedException {
        ChatFragment fragment = open();
        WKIM.getInstance().getConnectionManager().setConnectionStatus(1);
        shadowOf(Looper.getMainLooper()).idle();
        // With status 1, the status line shows the tab's own title.
        assertEquals(fragment.getString(R.string.tab_chat), fragment.statusView.getText().toString());

        WKIM.getInstance().getConnectionManager().setConnectionStatus(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Status 0 switches the line to the connecting text and leaves isReady false.
        assertEquals(fragment.getString(R.string.connecting), fragment.statusView.getText().toString());
        assertFalse(fragment.isReady);
    }
}
