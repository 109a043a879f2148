/*
 * Drives the contact picker end to end. A friend channel is stored in the IM SDK, and a collector
 * list is registered on the shared DelegateHolder hub under "save_label". The activity is then
 * built and polled until its adapter has a row. The test checks the friend's row, confirms, and
 * picks the dialog's second item. It expects a CalendarItemStyle to reach the collector and the
 * screen to finish.
 */
package com.chat.uikit.contacts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.chat.uikit.R;
import com.lorvevan.wukongim.WKIM;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.friends.ContactsTabTest;
import app.dispatch.DelegateHolder;
import app.model2.CalendarItemStyle;

@RunWith(RobolectricTestRunner.class)
public class ChooseContactsTest {
    @After
    public void stop() {
        // The hub is shared state, so the collector registered in the test is taken off it after
        // each run rather than left registered.
        DelegateHolder.hub.unregisterEndpoint("save_label");
    }

    @Test
    public void theChosenContactsCanBeSavedAsALabel() throws Exception {
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(ContactsTabTest.friend("cc_lin", "Lin"));
        List<Object> labels = new ArrayList<>();
        DelegateHolder.hub.registerEndpoint("save_label", "", 0, labels::add);
        ChooseContactsActivity activity = Robolectric.buildActivity(ChooseContactsActivity.class).setup().get();
        // Polls for up to 500 rounds of a 10 ms sleep, idling the main looper each round so posted
        // work runs, until the adapter holds a row.
        for (int i = 0; i < 500 && activity.contactsAdapter.getCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.contactsView.setItemChecked(activity.contactsAdapter.getPosition("Lin"), true);
        activity.findViewById(R.id.sureTv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Item 1 is the second dialog choice; GroupDetailTest picks item 0 of the picker's dialog
        // when the picker is opened from a group.
        shadowOf(dialog).clickOnItem(1);
        assertTrue(labels.get(0) instanceof CalendarItemStyle);
        assertTrue(activity.isFinishing());
    }
}
