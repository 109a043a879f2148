/*
 * Reacts to batches of new reminders, either for a ChatFragment's conversation list (kind 0) or
 * for a ChatActivity's open chat (any other kind). For the fragment, each pending reminder flags
 * and refreshes the first conversation whose message has the same messageID. For the activity,
 * pending reminders whose message is already viewed are first marked done in ReminderStore.
 * Reminders for the current channel from other publishers are then added to, or reset in, the
 * activity's type 1 and type 2 lists, or removed from them when done. The reminder views are
 * refreshed at the end.
 */
package app.chat;

import android.text.TextUtils;
import android.util.Log;

import app.messages.ChatMessageItem;
import app.model2.CollectionUtils;
import app.reminders.ReminderStore;

import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.enity.ChatConversationMsg;
import com.chat.uikit.fragment.ChatFragment;
import com.lorvevan.wukongim.entity.WKReminder;
import com.lorvevan.wukongim.interfaces.INewReminderListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReminderListener implements INewReminderListener {
    /**
     * Kind 0 expects target to be a ChatFragment and any other value a ChatActivity; a mismatched
     * target throws ClassCastException at the cast.
     */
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
                Log.d("TAG", "addOnNewReminderListener: ----------------------");
                // Nothing can match when either the reminder list or the adapter's b list is
                // empty.
                if (CollectionUtils.isEmpty(list) || CollectionUtils.isEmpty(chatFragment.chatAdapter.b)) {
                    return;
                }
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    WKReminder reminder = (WKReminder) iterator.next();
                    int size = chatFragment.chatAdapter.b.size();
                    for (int i = 0; i < size; i++) {
                        // The reminder must be pending (done == 0) and both messageIDs non-empty
                        // before equals is called, which keeps a null message or ID from throwing.
                        if (reminder.done == 0 && !TextUtils.isEmpty(reminder.messageID) && ((ChatConversationMsg) chatFragment.chatAdapter.b.get(i)).uiConversationMsg.getWkMsg() != null && !TextUtils.isEmpty(((ChatConversationMsg) chatFragment.chatAdapter.b.get(i)).uiConversationMsg.getWkMsg().messageID) && ((ChatConversationMsg) chatFragment.chatAdapter.b.get(i)).uiConversationMsg.getWkMsg() != null && reminder.messageID.equals(((ChatConversationMsg) chatFragment.chatAdapter.b.get(i)).uiConversationMsg.getWkMsg().messageID)) {
                            ((ChatConversationMsg) chatFragment.chatAdapter.b.get(i)).isResetReminders = true;
                            chatFragment.refreshConversation(i, (ChatConversationMsg) chatFragment.chatAdapter.b.get(i));
                            // Only the first matching row is flagged and refreshed for each
                            // reminder.
                            break;
                        }
                    }
                }
                break;
            default:
                ChatActivity chatActivity = (ChatActivity) target;
                if (!CollectionUtils.isEmpty(list)) {
                    List messageItems = chatActivity.chatAdapter.items;
                    // Collects IDs of pending reminders whose message is already shown as viewed
                    // (viewed == 1).
                    ArrayList viewedReminderIds = new ArrayList();
                    int itemCount = messageItems.size();
                    for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                        Iterator candidateIterator = list.iterator();
                        while (candidateIterator.hasNext()) {
                            WKReminder candidate = (WKReminder) candidateIterator.next();
                            // Every item is checked against every reminder, so a reminder matching
                            // several items is added once per match.
                            if (((ChatMessageItem) messageItems.get(itemIndex)).wkMsg != null && !TextUtils.isEmpty(((ChatMessageItem) messageItems.get(itemIndex)).wkMsg.messageID) && ((ChatMessageItem) messageItems.get(itemIndex)).wkMsg.messageID.equals(candidate.messageID) && ((ChatMessageItem) messageItems.get(itemIndex)).wkMsg.viewed == 1 && candidate.done == 0) {
                                viewedReminderIds.add(Long.valueOf(candidate.reminderID));
                            }
                        }
                    }
                    ReminderStore reminderStore = ReminderStore.INSTANCE;
                    // Marked done before the main loop so the loop below can skip adding these
                    // viewed reminders.
                    reminderStore.markRemindersDone(viewedReminderIds);
                    Iterator reminderIterator = list.iterator();
                    while (reminderIterator.hasNext()) {
                        WKReminder reminder = (WKReminder) reminderIterator.next();
                        // Reminders published by the current user are skipped
                        boolean publishedBySelf = !TextUtils.isEmpty(reminder.publisher) && reminder.publisher.equals(chatActivity.selfUid);
                        String reminderChannelId = reminder.channelID;
                        String currentChannelId = chatActivity.channelId;
                        // reminder.channelID must be non-null, since equals is called on it.
                        if (reminderChannelId.equals(currentChannelId) && !publishedBySelf) {
                            if (reminder.done == 0) {
                                ArrayList typeOneList = chatActivity.typeOneReminders;
                                int typeOneCount = typeOneList.size();
                                boolean isNewTypeOne = true;
                                int typeOneIndex = 0;
                                while (true) {
                                    if (typeOneIndex >= typeOneCount) {
                                        break;
                                    }
                                    // A match needs both reminderID and type equal; the existing
                                    // entry has done reset to 0 and is not added again.
                                    if (reminder.reminderID == ((WKReminder) typeOneList.get(typeOneIndex)).reminderID && reminder.type == ((WKReminder) typeOneList.get(typeOneIndex)).type) {
                                        ((WKReminder) typeOneList.get(typeOneIndex)).done = 0;
                                        isNewTypeOne = false;
                                        break;
                                    }
                                    typeOneIndex++;
                                }
                                // A reminder already marked done above is not added, even though a
                                // matching existing entry was reset just before.
                                for (int viewedIndex = 0; viewedIndex < viewedReminderIds.size(); viewedIndex++) {
                                    if (((Long) viewedReminderIds.get(viewedIndex)).longValue() == reminder.reminderID) {
                                        isNewTypeOne = false;
                                        break;
                                    }
                                }
                                // Only type 1 reminders are appended here; other types only go
                                // through the matching step.
                                if (isNewTypeOne && reminder.type == 1) {
                                    typeOneList.add(reminder);
                                }
                                ArrayList typeTwoList = chatActivity.typeTwoReminders;
                                int typeTwoCount = typeTwoList.size();
                                boolean isNewTypeTwo = true;
                                // Matching here uses only reminderID and type; viewedReminderIds
                                // is not checked for this list.
                                for (int typeTwoIndex = 0; typeTwoIndex < typeTwoCount; typeTwoIndex++) {
                                    if (reminder.reminderID == ((WKReminder) typeTwoList.get(typeTwoIndex)).reminderID && reminder.type == ((WKReminder) typeTwoList.get(typeTwoIndex)).type) {
                                        ((WKReminder) typeTwoList.get(typeTwoIndex)).done = 0;
                                        isNewTypeTwo = false;
                                        break;
                                    }
                                }
                                if (isNewTypeTwo && reminder.type == 2) {
                                    typeTwoList.add(reminder);
                                    Log.d("Chat", "resetReminder: " + reminder);
                                }
                            } else {
                                // A reminder that is done removes the first entry with the same
                                // messageID from each list, matched by message rather than by
                                // reminder ID.
                                if (CollectionUtils.isNotEmpty(chatActivity.typeOneReminders)) {
                                    ArrayList typeOneReminders = chatActivity.typeOneReminders;
                                    int typeOneCount = typeOneReminders.size();
                                    for (int typeOneIndex = 0; typeOneIndex < typeOneCount; typeOneIndex++) {
                                        if (reminder.messageID.equals(((WKReminder) typeOneReminders.get(typeOneIndex)).messageID)) {
                                            typeOneReminders.remove(typeOneIndex);
                                            // Stopping right after the removal matters, because
                                            // typeOneCount was read before the list shrank and
                                            // further indexing could run past its end.
                                            break;
                                        }
                                    }
                                }
                                if (CollectionUtils.isNotEmpty(chatActivity.typeTwoReminders)) {
                                    ArrayList typeTwoReminders = chatActivity.typeTwoReminders;
                                    int typeTwoCount = typeTwoReminders.size();
                                    for (int typeTwoIndex = 0; typeTwoIndex < typeTwoCount; typeTwoIndex++) {
                                        if (reminder.messageID.equals(((WKReminder) typeTwoReminders.get(typeTwoIndex)).messageID)) {
                                            typeTwoReminders.remove(typeTwoIndex);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Views are refreshed once, after every reminder in the batch has been
                    // applied.
                    chatActivity.refreshReminderViews();
                    chatActivity.refreshReminderState();
                }
                break;
        }
    }
}
