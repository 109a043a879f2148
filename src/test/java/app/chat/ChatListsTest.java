/*
 * Drives the conversation list fragment and the chat screen with hand-built conversations,
 * messages and reminders. Each test starts a local API server, because an opened chat loads the
 * user's role limit from it. Lists are fed through ChatFragmentTask and reminders through WKIM's
 * reminder manager. The assertions then check the order of the adapter's items, the empty-view
 * visibility, the per-conversation reminder flag, and which reminders the chat keeps, marks done
 * or drops.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.reminders.ReminderStore;
import chatlist.ChatListItem;
import com.chat.base.config.AppConfig;
import com.chat.uikit.R;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.enity.ChatConversationMsg;
import com.chat.uikit.fragment.ChatFragment;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKReminder;
import com.xbd.tsdd.TSApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.After;
import org.junit.Before;
import server.ApiServer;
import server.Requests;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TSApplication.class)
public class ChatListsTest {
    /** The server of the logged-in state, where an opened chat loads the user's role limit. */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Requests.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Builds a message with a given id and viewed flag (1 means already seen); the sender uid is
     * "u" plus the id, so no message here comes from "me".
     */
    static WKMsg message(String id, int viewed) {
        WKMsg msg = new WKMsg();
        msg.messageID = id;
        msg.viewed = viewed;
        msg.fromUID = "u" + id;
        return msg;
    }

    /**
     * Reuses the timestamp helper from MultiComparatorTest, then sets the channel and a last
     * message whose id is what reminders match against.
     */
    static ChatConversationMsg conversation(String channel, long time, String lastMessage) {
        ChatConversationMsg item = MultiComparatorTest.conversation(time);
        item.uiConversationMsg.channelID = channel;
        item.uiConversationMsg.setWkMsg(message(lastMessage, 0));
        return item;
    }

    /**
     * Every reminder starts in channel "c1", the channel that the chat test opens; a test changes
     * channelID to put one elsewhere.
     */
    static WKReminder reminder(long id, String messageID, int type, String publisher) {
        WKReminder reminder = new WKReminder();
        reminder.reminderID = id;
        reminder.messageID = messageID;
        reminder.channelID = "c1";
        reminder.type = type;
        reminder.publisher = publisher;
        return reminder;
    }

    @Test
    public void conversationListIsSortedNewestFirstAndReminderMarksItsConversation() {
        // The fragment needs a real host activity and a synchronous commitNow, so that getView and
        // its emptyTv exist before the first task runs.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatFragment fragment = new ChatFragment();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View empty = fragment.getView().findViewById(R.id.emptyTv);

        // An empty list with a count of 0 must leave the empty-state text visible.
        new ChatFragmentTask(fragment, new ArrayList<>(), 0).run();
        assertEquals(View.VISIBLE, empty.getVisibility());
        ChatConversationMsg old = conversation("a", 10, "m1");
        ChatConversationMsg recent = conversation("b", 20, "m2");
        // The input is oldest first (times 10 then 20), so the reversed order in the adapter shows
        // that the task sorts newest first.
        new ChatFragmentTask(fragment, new ArrayList<>(List.of(old, recent)), 1).run();
        assertEquals(List.of(recent, old), fragment.chatAdapter.b);
        assertEquals(View.GONE, empty.getVisibility());

        // This reminder targets message "m1", the last message of the "a" conversation, so only
        // that item gets isResetReminders.
        WKIM.getInstance().getReminderManager().saveOrUpdateReminders(List.of(reminder(1, "m1", 1, "x")));
        assertTrue(old.isResetReminders);
        assertFalse(recent.isResetReminders);
    }

    @Test
    public void chatKeepsOtherPeoplesUnseenRemindersOfThisChannelAndDropsDoneOnes() {
        // Sets the current uid to "me" so that a reminder published by "me" counts as the user's
        // own.
        AppConfig.setUid("me");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("channelId", "c1")).setup().get();
        ChatListItem seenRow = new ChatListItem();
        seenRow.wkMsg = message("seen", 1);
        // Puts an already viewed message "seen" into the chat's list, so a reminder pointing at it
        // can be treated as seen.
        chat.chatAdapter.items.add(seenRow);

        WKReminder mine = reminder(2, "m2", 1, "me");
        WKReminder otherChannel = reminder(3, "m3", 1, "x");
        otherChannel.channelID = "c2";
        WKReminder seen = reminder(4, "seen", 1, "x");
        // Of the five reminders, 5 (type 1) and 6 (type 2) pass every filter. 2 is dropped as the
        // user's own, 3 as another channel's, and 4 points at a viewed row, so it lands in
        // ReminderStore's done ids.
        WKIM.getInstance().getReminderManager().saveOrUpdateReminders(List.of(reminder(5, "m5", 1, "x"), reminder(6, "m6", 2, "x"), mine, otherChannel, seen));
        assertEquals(List.of(5L), ids(chat.typeOneReminders));
        assertEquals(List.of(6L), ids(chat.typeTwoReminders));
        assertTrue(ReminderStore.INSTANCE.doneIds.contains(4L));
        // The badge reads "1", matching the single kept type-one reminder.
        assertEquals("1", ((android.widget.TextView) chat.findViewById(R.id.remindTv)).getText().toString());

        // Saving id 5 again with done = 1 replaces the earlier reminder, so it leaves the type-one
        // list.
        WKReminder done = reminder(5, "m5", 1, "x");
        done.done = 1;
        WKIM.getInstance().getReminderManager().saveOrUpdateReminders(List.of(done));
        assertEquals(List.of(), ids(chat.typeOneReminders));
        // With no type-one reminder left the badge hides, while applyTv stays visible as reminder
        // 6 of type 2 is still kept.
        assertEquals(View.GONE, chat.findViewById(R.id.remindTv).getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.applyTv).getVisibility());
    }

    /**
     * Reduces reminders to their ids so lists can be compared without relying on WKReminder
     * equality.
     */
    static List<Long> ids(List<WKReminder> reminders) {
        List<Long> ids = new ArrayList<>();
        for (WKReminder reminder : reminders) {
            ids.add(reminder.reminderID);
        }
        return ids;
    }
}
