/*
 * Shows a BootErrorPopup over a bare activity with a chosen message and a listener that logs each
 * button press. The show helper sets the message and listener before calling q(), and the tests
 * then read the popup's text views and buttons. One test checks the message, the visible retry
 * button, the version label and the order of callbacks. The other checks that a banned-id message
 * hides retry.
 */
package com.chat.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bootpopup.ButtonClickListener;

@RunWith(RobolectricTestRunner.class)
public class BootErrorPopupTest {
    /**
     * Each listener call appends a marker, so the string keeps the order of the clicks, e.g.
     * "retry;change;".
     */
    private final StringBuilder actions = new StringBuilder();

    private BootErrorPopup show(String message) {
        BootErrorPopup popup = new BootErrorPopup(Robolectric.buildActivity(Activity.class).setup().get());
        popup.message = message;
        popup.setOnButtonClickListener(new ButtonClickListener() {
            @Override
            public void onChange() {
                actions.append("change;");
            }

            @Override
            public void onRetry() {
                actions.append("retry;");
            }
        });
        // q() runs after the message and listener are set, since the views read afterwards already
        // show that message.
        popup.q();
        return popup;
    }

    @Test
    public void retryAndChangeReachTheListener() {
        BootErrorPopup popup = show("network error");
        assertEquals("network error", popup.tipTv.getText().toString());
        assertEquals(View.VISIBLE, popup.retryTv.getVisibility());
        assertEquals("V1.0.0", popup.versionTv.getText().toString());
        popup.retryTv.performClick();
        popup.changeTv.performClick();
        assertEquals("retry;change;", actions.toString());
    }

    @Test
    public void aBannedIdHidesRetry() {
        // The message is taken from the same id_has_ban resource, so it matches the banned text
        // exactly.
        BootErrorPopup popup = show(RuntimeEnvironment.getApplication().getString(R.string.id_has_ban));
        assertEquals(View.GONE, popup.retryTv.getVisibility());
    }
}
