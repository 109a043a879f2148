// Stand-in for the IM SDK's reminder manager: reminders kept in memory, each save told to the listeners.
package com.lorvevan.wukongim.manager;

import com.lorvevan.wukongim.entity.WKReminder;
import com.lorvevan.wukongim.interfaces.INewReminderListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReminderManager {
    public final Map<Long, WKReminder> reminders = new ConcurrentHashMap<>();
    private final Map<String, INewReminderListener> listeners = new ConcurrentHashMap<>();

    public void addOnNewReminderListener(String key, INewReminderListener listener) {
        listeners.put(key, listener);
    }

    public void removeNewReminderListener(String key) {
        listeners.remove(key);
    }

    public void saveOrUpdateReminders(List<WKReminder> list) {
        for (WKReminder reminder : list) {
            reminders.put(reminder.reminderID, reminder);
        }
        for (INewReminderListener listener : listeners.values()) {
            listener.newReminder(list);
        }
    }

    /** The highest version of the reminders kept; 0 with none. */
    public long getMaxVersion() {
        long max = 0;
        for (WKReminder reminder : reminders.values()) {
            max = Math.max(max, reminder.version);
        }
        return max;
    }

    /** The channel's reminders. */
    public List<WKReminder> getReminders(String channelID, byte channelType) {
        List<WKReminder> list = new java.util.ArrayList<>();
        for (WKReminder reminder : reminders.values()) {
            if (channelType == reminder.channelType && channelID.equals(reminder.channelID)) {
                list.add(reminder);
            }
        }
        return list;
    }
}
