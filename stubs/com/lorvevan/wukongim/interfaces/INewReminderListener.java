// Stand-in for the IM SDK's listener of new or changed reminders.
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKReminder;

import java.util.List;

public interface INewReminderListener {
    void newReminder(List<WKReminder> list);
}
