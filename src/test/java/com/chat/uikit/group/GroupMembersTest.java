package com.chat.uikit.group;

import static com.chat.uikit.group.GroupDetailTest.row;
import static com.chat.uikit.group.GroupDetailTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.chat.uikit.R;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        for (int i = 0; i < 25; i++) {
            server.addGroupMember("g1", "u" + i, "Member " + i, i == 0 ? 1 : 0);
        }
        members = server.groupMembers.get("g1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent group(String groupId) {
        return new Intent().putExtra("groupId", groupId);
    }

    @Test
    public void allMembersLoadPageByPageWithTheOwnerMarked() throws Exception {
        WKAllMembersActivity activity = Robolectric.buildActivity(WKAllMembersActivity.class, group("g1")).setup().get();
        waitFor(() -> activity.members.size() == 25);
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.identifierIv).getVisibility());
        assertEquals(View.GONE, row(activity, 24).findViewById(R.id.identifierIv).getVisibility());
    }

    @Test
    public void aRowsMarkRemovesItsMemberAndTheTappedMembersAreRemovedThenTheListReloads() throws Exception {
        DeleteGroupMemberActivity activity = Robolectric.buildActivity(DeleteGroupMemberActivity.class, group("g1")).setup().get();
        waitFor(() -> activity.adapter.getData().size() == 25 && activity.page == 3);

        row(activity, 1).findViewById(R.id.handlerIv).performClick();
        waitFor(() -> activity.adapter.getData().size() == 24);
        assertEquals(24, members.size());
        assertEquals("u2", activity.adapter.getData().get(1).memberUID);

        row(activity, 1).performClick();
        row(activity, 2).performClick();
        activity.findViewById(R.id.sureBtn).performClick();
        waitFor(() -> members.size() == 22 && activity.adapter.getData().size() == 22 && activity.page == 3);
        assertEquals("u4", activity.adapter.getData().get(1).memberUID);
        // The last rows' load-more asks for page 3; its empty answer binds the rows anew before the server stops.
        View first = row(activity, 0);
        waitFor(() -> row(activity, 0) != first);
    }

    @Test
    public void tappingAMemberTransfersTheOwnership() throws Exception {
        TransferOwnerActivity activity = Robolectric.buildActivity(TransferOwnerActivity.class, group("g1")).setup().get();
        waitFor(() -> activity.page == 3);
        row(activity, 3).performClick();
        waitFor(activity::isFinishing);
        assertEquals(0, ((Number) members.get(0).get("role")).intValue());
        assertEquals(1, ((Number) members.get(3).get("role")).intValue());

        Robolectric.buildActivity(TransferOwnerActivity.class, group("none")).setup();
        waitFor(() -> "not found: groups/none/members".equals(ShadowToast.getTextOfLatestToast()));
    }
}
