/*
 * Drives three member screens of group g1 under Robolectric against a local ApiServer that setUp
 * fills with 25 members, u0 to u24, where only u0 gets role 1. Each case builds its activity from
 * the groupId intent made by group. It then polls with the shared waitFor helper until the
 * screen's list or page counter reaches the expected state, and checks rows through row. The
 * members list is read once from the server, and later asserts expect the screens' removals and
 * role changes to show up in it. tearDown stops the server after every case.
 */
package com.chat.uikit.group;

import static com.chat.uikit.group.GroupDetailTest.row;
import static com.chat.uikit.group.GroupDetailTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.chat.uikit.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import server.Requests;

@RunWith(RobolectricTestRunner.class)
public class GroupMembersTest {
    private ApiServer server;
    private List<Map<String, Object>> members;

    @Before
    public void setUp() throws Exception {
        server = Requests.startServer();
        // u0 is the only member with role 1, which the owner-mark case and the transfer case both
        // rely on.
        for (int i = 0; i < 25; i++) {
            server.addGroupMember("g1", "u" + i, "Member " + i, i == 0 ? 1 : 0);
        }
        // Read once; the asserts below expect removals and role changes made through the screens
        // to appear in this same list.
        members = server.groupMembers.get("g1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The id "none" is passed by the last case to reach a group the server does not hold.
     */
    private static Intent group(String groupId) {
        return new Intent().putExtra("groupId", groupId);
    }

    @Test
    public void allMembersLoadPageByPageWithTheOwnerMarked() throws Exception {
        WKAllMembersActivity activity = Robolectric.buildActivity(WKAllMembersActivity.class, group("g1")).setup().get();
        // The 25 members arrive over several pages, so the wait ends only when all of them are in
        // the list. Row 0 is u0 with role 1 and shows the mark; row 24 does not.
        waitFor(() -> activity.members.size() == 25);
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.identifierIv).getVisibility());
        assertEquals(View.GONE, row(activity, 24).findViewById(R.id.identifierIv).getVisibility());
    }

    @Test
    public void aRowsMarkRemovesItsMemberAndTheTappedMembersAreRemovedThenTheListReloads() throws Exception {
        ActivityController<DeleteGroupMemberActivity> controller = Robolectric.buildActivity(DeleteGroupMemberActivity.class, group("g1"));
        // Counts the pages whose answers have reached the list.
        AtomicInteger pagesShown = new AtomicInteger();
        // Swapped in before setup so that every addAll from the first page on passes through the
        // counter. Assigned after setup, the early pages would go uncounted.
        controller.get().adapter.b = new ArrayList<Object>() {
            @Override
            public boolean addAll(Collection<?> page) {
                pagesShown.incrementAndGet();
                return super.addAll(page);
            }
        };
        DeleteGroupMemberActivity activity = controller.setup().get();
        // Waiting on both the size and page 3 keeps the taps below from running before the last
        // page is in.
        waitFor(() -> activity.adapter.getData().size() == 25 && activity.page == 3);

        // The mark on row 1, u1, removes that one member straight away: the server drops to 24 and
        // u2 moves up into row 1.
        row(activity, 1).findViewById(R.id.handlerIv).performClick();
        waitFor(() -> activity.adapter.getData().size() == 24);
        assertEquals(24, members.size());
        assertEquals("u2", activity.adapter.getData().get(1).memberUID);

        // Rows 1 and 2, now u2 and u3, are selected and then removed together by sureBtn. After
        // the reload, 22 rows remain and row 1 holds u4.
        row(activity, 1).performClick();
        row(activity, 2).performClick();
        activity.findViewById(R.id.sureBtn).performClick();
        waitFor(() -> members.size() == 22 && activity.adapter.getData().size() == 22 && activity.page == 3);
        assertEquals("u4", activity.adapter.getData().get(1).memberUID);
        // Seven pages are asked for: 1 to 3 at the start, 4 by the load-more after the row's removal, and 1 to 3 of the
        // reload, whose empty page 3 asks for no more. The case ends once each answer has reached the list.
        waitFor(() -> pagesShown.get() == 7);
    }

    @Test
    public void tappingAMemberTransfersTheOwnership() throws Exception {
        TransferOwnerActivity activity = Robolectric.buildActivity(TransferOwnerActivity.class, group("g1")).setup().get();
        // Page 3 means every row is loaded before one is tapped.
        waitFor(() -> activity.page == 3);
        // Row 3 is u3. Tapping it moves role 1 from u0 to u3 and finishes the screen, which the
        // two role checks confirm.
        row(activity, 3).performClick();
        waitFor(activity::isFinishing);
        assertEquals(0, ((Number) members.get(0).get("role")).intValue());
        assertEquals(1, ((Number) members.get(3).get("role")).intValue());

        // For a group the server does not know, the server's not-found text reaches the user as a
        // toast.
        Robolectric.buildActivity(TransferOwnerActivity.class, group("none")).setup();
        waitFor(() -> "not found: groups/none/members".equals(ShadowToast.getTextOfLatestToast()));
    }
}
