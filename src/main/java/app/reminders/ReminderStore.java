package app.reminders;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The reminders the user has seen, to be reported done.
 */
public final class ReminderStore {
    public static final ReminderStore INSTANCE = new ReminderStore();
    public final Set<Long> doneIds = ConcurrentHashMap.newKeySet();

    private ReminderStore() {
    }

    public void markRemindersDone(List<Long> ids) {
        doneIds.addAll(ids);
    }

    /** The count of open reminders per channel ("type:id"). */
    public final Map<String, Integer> channelCounts = new ConcurrentHashMap<>();

    public void clearChannel(String channelID, byte channelType) {
        channelCounts.remove(channelType + ":" + channelID);
    }

    /** Sets the channel's count of open reminders; extra is the reminder that changed it, if any. */
    public void updateChannel(String channelID, byte channelType, int count, Object extra) {
        channelCounts.put(channelType + ":" + channelID, count);
    }
}
