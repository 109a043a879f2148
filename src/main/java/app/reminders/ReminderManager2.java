package app.reminders;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The reminders the user has seen, to be reported done.
 */
public final class ReminderManager2 {
    public static final ReminderManager2 INSTANCE = new ReminderManager2();
    public final Set<Long> doneIds = ConcurrentHashMap.newKeySet();

    private ReminderManager2() {
    }

    public void markRemindersDone(List<Long> ids) {
        doneIds.addAll(ids);
    }
}
