/*
 * Tests the friend-request screen against a local ApiServer seeded with two incoming requests, u5
 * "Mei" and u6 "Tom". Setup builds NewFriendsActivity and waits until both requests are rows in
 * its adapter. accept() taps a row's accept button and waits for either a change in row count or a
 * toast, so both success and refusal end the wait. One test expects the accepted uid on the server
 * and the row gone. The other empties the server's list first, so the accept is refused.
 */
package com.chat.uikit.contacts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.chat.base.entity.NewFriendEntity;
import com.chat.uikit.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.ApiServer;
import server.Requests;

@RunWith(RobolectricTestRunner.class)
public class NewFriendsTest {
    private ApiServer server;
    private NewFriendsActivity activity;

    @Before
    public void start() throws Exception {
        server = Requests.startServer();
        for (String[] apply : new String[][]{{"u5", "Mei"}, {"u6", "Tom"}}) {
            Map<String, Object> request = new HashMap<>();
            request.put("apply_uid", apply[0]);
            request.put("apply_name", apply[1]);
            server.receivedApplies.add(request);
        }
        activity = Robolectric.buildActivity(NewFriendsActivity.class).setup().get();
        Requests.until(() -> activity.adapter.getData().size() == 2);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void accept(int position) throws InterruptedException {
        int before = activity.adapter.getData().size();
        // Walks from the content frame down to the row list; the two getChildAt(0) steps tie this
        // helper to the screen's layout nesting.
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(position)).findViewById(R.id.applyTv).performClick();
        // before is captured ahead of the click so the wait can see the count move from 2.
        Requests.until(() -> activity.adapter.getData().size() != before || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void anAcceptedRequestLeavesTheList() throws Exception {
        accept(0);
        assertEquals(List.of("u5"), server.acceptedApplies);
        // Two rows minus the accepted one leaves 1, and the survivor at index 0 is u6.
        assertEquals(1, activity.adapter.getData().size());
        assertEquals("u6", activity.adapter.getData().get(0).apply_uid);
    }

    @Test
    public void aRefusedAcceptKeepsTheRowAndShowsTheServersMessage() throws Exception {
        // With the server's list emptied, it no longer knows u6, so the accept of row 1 is refused
        // with the message checked below.
        server.receivedApplies.clear();
        accept(1);
        assertEquals(2, activity.adapter.getData().size());
        assertEquals("no such request", ShadowToast.getTextOfLatestToast());
    }
}
