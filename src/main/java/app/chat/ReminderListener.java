package app.chat;

import android.text.TextUtils;
import android.util.Log;

import app.messages.ChatMessageItem;
import app.model2.CollectionUtils;
import app.reminders.ReminderManager2;

import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.enity.ChatConversationMsg;
import com.chat.uikit.fragment.ChatFragment;
import com.lorvevan.wukongim.entity.WKReminder;
import com.lorvevan.wukongim.interfaces.INewReminderListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handles new reminders, either for the conversation list (kind 0) or for an open chat (any other
 * kind).
 */
public final class ReminderListener implements INewReminderListener {
    public final int kind;
    public final Object target;

    public ReminderListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.lorvevan.wukongim.interfaces.INewReminderListener
    public final void newReminder(List list) {
        switch (kind) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) target;
                chatFragment.getClass();
                Log.d("TAG", "addOnNewReminderListener: ----------------------");
                // With no reminders or no conversations loaded, nothing is refreshed.
                if (CollectionUtils.isEmpty(list) || CollectionUtils.isEmpty(chatFragment.chatAdapter.b)) {
                    return;
                }
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    WKReminder reminder = (WKReminder) it.next();
                    int size = chatFragment.chatAdapter.b.size();
                    for (int i = 0; i < size; i++) {
                        // Only undone reminders that carry a message ID can match, and they must
                        // match the conversation's last message ID.
                        if (reminder.done == 0 && !TextUtils.isEmpty(reminder.messageID) && ((ChatConversationMsg) chatFragment.chatAdapter.b.get(i)).uiConversationMsg.getWkMsg() != null && !TextUtils.isEmpty(((ChatConversationMsg) chatFragment.chatAdapter.b.get(i)).uiConversationMsg.getWkMsg().messageID) && ((ChatConversationMsg) chatFragment.chatAdapter.b.get(i)).uiConversationMsg.getWkMsg() != null && reminder.messageID.equals(((ChatConversationMsg) chatFragment.chatAdapter.b.get(i)).uiConversationMsg.getWkMsg().messageID)) {
                            ((ChatConversationMsg) chatFragment.chatAdapter.b.get(i)).isResetReminders = true;
                            chatFragment.refreshConversation(i, (ChatConversationMsg) chatFragment.chatAdapter.b.get(i));
                            // A reminder flags and refreshes at most one conversation, the first
                            // match.
                            break;
                        }
                    }
                }
                break;
            default:
                int state = ChatActivity.instanceState;
                ChatActivity chatActivity = (ChatActivity) target;
                chatActivity.getClass();
                // An empty or null list leaves the reminder views untouched.
                if (!CollectionUtils.isEmpty(list)) {
                    List messageItems = chatActivity.chatAdapter.items;
                    ArrayList viewedReminderIds = new ArrayList();
                    int size2 = messageItems.size();
                    // Collects undone reminders whose message is already loaded and marked viewed.
                    // These are marked done before the lists below are updated.
                    for (int i3 = 0; i3 < size2; i3++) {
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            WKReminder candidate = (WKReminder) it2.next();
                            if (((ChatMessageItem) messageItems.get(i3)).wkMsg != null && !TextUtils.isEmpty(((ChatMessageItem) messageItems.get(i3)).wkMsg.messageID) && ((ChatMessageItem) messageItems.get(i3)).wkMsg.messageID.equals(candidate.messageID) && ((ChatMessageItem) messageItems.get(i3)).wkMsg.viewed == 1 && candidate.done == 0) {
                                viewedReminderIds.add(Long.valueOf(candidate.reminderID));
                            }
                        }
                    }
                    ReminderManager2 remindersDB = ReminderManager2.INSTANCE;
                    remindersDB.markRemindersDone(viewedReminderIds);
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        WKReminder reminder = (WKReminder) it3.next();
                        // Reminders published by the current user are skipped
                        boolean publishedBySelf = !TextUtils.isEmpty(reminder.publisher) && reminder.publisher.equals(chatActivity.selfUid);
                        String reminderChannelId = reminder.channelID;
                        String currentChannelId = chatActivity.channelId;
                        // Only reminders for this channel are kept, and only those not published
                        // by the current user.
                        if (reminderChannelId.equals(currentChannelId) && !publishedBySelf) {
                            if (reminder.done == 0) {
                                ArrayList typeOneList = chatActivity.typeOneReminders;
                                int size3 = typeOneList.size();
                                boolean isNewTypeOne = true;
                                int i4 = 0;
                                while (true) {
                                    if (i4 >= size3) {
                                        break;
                                    }
                                    // An entry with the same ID and type is reset to undone rather
                                    // than added again.
                                    if (reminder.reminderID == ((WKReminder) typeOneList.get(i4)).reminderID && reminder.type == ((WKReminder) typeOneList.get(i4)).type) {
                                        ((WKReminder) typeOneList.get(i4)).done = 0;
                                        isNewTypeOne = false;
                                        break;
                                    }
                                    i4++;
                                }
                                // Reminders just marked done as viewed are kept out of the type-1
                                // list. The type-2 list does not check viewedReminderIds.
                                for (int i5 = 0; i5 < viewedReminderIds.size(); i5++) {
                                    if (((Long) viewedReminderIds.get(i5)).longValue() == reminder.reminderID) {
                                        isNewTypeOne = false;
                                        break;
                                    }
                                }
                                if (isNewTypeOne && reminder.type == 1) {
                                    typeOneList.add(reminder);
                                }
                                ArrayList typeTwoList = chatActivity.typeTwoReminders;
                                int size4 = typeTwoList.size();
                                boolean isNewTypeTwo = true;
                                for (int i6 = 0; i6 < size4; i6++) {
                                    if (reminder.reminderID == ((WKReminder) typeTwoList.get(i6)).reminderID && reminder.type == ((WKReminder) typeTwoList.get(i6)).type) {
                                        ((WKReminder) typeTwoList.get(i6)).done = 0;
                                        isNewTypeTwo = false;
                                        break;
                                    }
                                }
                                if (isNewTypeTwo && reminder.type == 2) {
                                    typeTwoList.add(reminder);
                                    Log.d("Chat", "resetReminder: " + reminder);
                                }
                            } else {
                                // A done reminder removes the first entry with its message ID from
                                // each list.
                                if (CollectionUtils.isNotEmpty(chatActivity.typeOneReminders)) {
                                    ArrayList typeOneReminders = chatActivity.typeOneReminders;
                                    int size5 = typeOneReminders.size();
                                    for (int i7 = 0; i7 < size5; i7++) {
                                        if (reminder.messageID.equals(((WKReminder) typeOneReminders.get(i7)).messageID)) {
                                            typeOneReminders.remove(i7);
                                            break;
                                        }
                                    }
                                }
                                if (CollectionUtils.isNotEmpty(chatActivity.typeTwoReminders)) {
                                    ArrayList typeTwoReminders = chatActivity.typeTwoReminders;
                                    int size6 = typeTwoReminders.size();
                                    for (int i8 = 0; i8 < size6; i8++) {
                                        if (reminder.messageID.equals(((WKReminder) typeTwoReminders.get(i8)).messageID)) {
                                            typeTwoReminders.remove(i8);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The views are refreshed once, after all reminders have been applied.
                    chatActivity.refreshReminderViews();
                    chatActivity.refreshReminderState();
                }
                break;
        }
    }
}
