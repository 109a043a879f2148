/*
 * Tests the group detail screen for group g1, reached the way a user reaches it: from the group's
 * ChatActivity through its info button. Setup seeds the local ApiServer with members Ann (u1, role
 * 1) and Bob (u2, role 0), names the group "Trip" and logs in as u1. The member grid lists members
 * first, then an add cell and a remove cell, so with two members row 2 adds and row 3 removes.
 * waitFor() polls conditions while running main-looper work. The tests cover the grid's cells,
 * adding picked friends, the view-member-info switch, and changes to the name, QR code, remark and
 * avatar.
 */
package com.chat.uikit.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chat.base.config.AppConfig;
import com.chat.uikit.R;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.chat.uikit.user.UserDetailActivity;
import com.lorvevan.wukongim.WKIM;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.friends.ContactsTabTest;
import server.ApiServer;
import server.Requests;

@RunWith(RobolectricTestRunner.class)
public class GroupDetailTest {
    private ApiServer server;

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Tries up to 1000 rounds of a 10 ms sleep followed by idling the main looper, so
        // callbacks posted to it run, which comes to about 10 s of sleeping in all.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Positions count the grid's cells; ViewGroup.getChildAt gives null past the last cell, which
     * callers use to tell that the grid has grown.
     */
    static View row(Activity activity, int position) {
        return ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(0)).getChildAt(position);
    }

    @Before
    public void setUp() throws Exception {
        server = Requests.startServer();
        // Role 1 on u1 is what the first test expects to show the identifier mark on row 0.
        server.addGroupMember("g1", "u1", "Ann", 1);
        server.addGroupMember("g1", "u2", "Bob", 0);
        server.groups.get("g1").put("name", "Trip");
        AppConfig.setUid("u1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the detail from the group's chat screen, and waits for its info and members. */
    private GroupDetailActivity open() throws Exception {
        // The channel type goes in as a byte, 2 for this group.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("channelId", "g1").putExtra("channelType", (byte) 2)).setup().get();
        chat.findViewById(R.id.groupInfoBtn).performClick();
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        TextView nameTv = detail.findViewById(R.id.nameTv);
        // Row 3 exists only once both members are in: two members plus the add and remove cells
        // make four cells.
        waitFor(() -> nameTv.getText().toString().equals("Trip") && row(detail, 3) != null);
        return detail;
    }

    @Test
    public void infoAndMemberGridShowAndTheGridsCellsOpenTheirScreens() throws Exception {
        GroupDetailActivity detail = open();
        assertEquals("Trip", WKIM.getInstance().getChannelManager().getChannel("g1", (byte) 2).channelName);
        assertEquals(View.VISIBLE, row(detail, 0).findViewById(R.id.identifierIv).getVisibility());
        assertEquals("Bob", ((TextView) row(detail, 1).findViewById(R.id.nameTv)).getText().toString());

        row(detail, 2).performClick();
        Intent add = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChooseContactsActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(1, add.getIntExtra("type", 0));
        row(detail, 3).performClick();
        assertEquals(DeleteGroupMemberActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAddCellAddsThePickedFriendsThroughTheServerToTheGrid() throws Exception {
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(ContactsTabTest.friend("u3", "Cid"));
        server.addUser("u3", "Cid", "cid", "v3");
        GroupDetailActivity detail = open();
        row(detail, 2).performClick();
        // The picker is started for a result, so its result intent is handed back by hand below
        // through receiveResult.
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        ChooseContactsActivity choose = Robolectric.buildActivity(ChooseContactsActivity.class, pick).setup().get();
        waitFor(() -> choose.contactsAdapter.getPosition("Cid") >= 0);
        choose.contactsView.setItemChecked(choose.contactsAdapter.getPosition("Cid"), true);
        choose.findViewById(R.id.sureTv).performClick();
        // Item 0 is the dialog choice expected to set the result read from the picker below.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        // Three members make five cells, so row 4 appearing and Cid at row 2 show the grid
        // reloaded with u3 after Ann and Bob.
        waitFor(() -> row(detail, 4) != null && "Cid".equals(((TextView) row(detail, 2).findViewById(R.id.nameTv)).getText().toString()));
        // Index 2 in the server's list is the member added third.
        assertEquals("u3", server.groupMembers.get("g1").get(2).get("memberUID"));
    }

    @Test
    public void theAddCellListsAFriendWhoseIdIsPartOfAMembersId() throws Exception {
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(ContactsTabTest.friend("u9", "Eve"));
        server.addGroupMember("g1", "u91", "Fay", 0);
        GroupDetailActivity detail = open();
        // With Fay added there are three members, so the add cell moves to row 3.
        row(detail, 3).performClick();
        ChooseContactsActivity choose = Robolectric.buildActivity(ChooseContactsActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        // The wait fails if Eve is left out just because the member ID "u91" contains her ID "u9".
        waitFor(() -> choose.contactsAdapter.getPosition("Eve") >= 0);
    }

    @Test
    public void allowingMembersToViewMemberInfoIsSavedAndOpensAMembersDetail() throws Exception {
        GroupDetailActivity detail = open();
        row(detail, 1).performClick();
        // With the switch still off, tapping a member opens nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());

        detail.findViewById(R.id.allowViewMemberCb).performClick();
        // The server keeps the flag as a Double, hence Double.valueOf(1); getOrDefault avoids a
        // null before the first write.
        waitFor(() -> Double.valueOf(1).equals(server.settings.getOrDefault("groups/g1", Map.of()).get(GroupDetailActivity.ALLOW_VIEW_MEMBER_INFO)));
        row(detail, 1).performClick();
        Intent user = shadowOf(detail).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("u2", user.getStringExtra("uid"));

        // With the server stopped, the second toggle cannot be saved and the screen is expected to
        // show a toast.
        server.stop();
        detail.findViewById(R.id.allowViewMemberCb).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void renameQrCodeRemarkAndAvatarReachTheServerAndTheScreen() throws Exception {
        GroupDetailActivity detail = open();
        detail.findViewById(R.id.nameTv).performClick();
        UpdateGroupNameActivity rename = Robolectric.buildActivity(UpdateGroupNameActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        EditText nameEt = rename.findViewById(R.id.nameEt);
        assertEquals("Trip", nameEt.getText().toString());
        nameEt.setText("Trip 2");
        rename.findViewById(R.id.sureBtn).performClick();
        // Waits for the rename screen to finish before the server and the SDK's channel are
        // checked.
        waitFor(rename::isFinishing);
        assertEquals("Trip 2", server.groups.get("g1").get("name"));
        assertEquals("Trip 2", WKIM.getInstance().getChannelManager().getChannel("g1", (byte) 2).channelName);

        TextView qrTv = detail.findViewById(R.id.qrTv);
        qrTv.performClick();
        // The QR text is expected to be a join link on the server for g1 carrying a code
        // parameter.
        waitFor(() -> qrTv.getText().toString().startsWith(server.url() + "join/g1?code="));

        detail.findViewById(R.id.remarkTv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Captain");
        TextView nameTv = detail.findViewById(R.id.nameTv);
        // Blanking the name first means the wait below passes only once a reload writes "Trip 2"
        // back.
        nameTv.setText("");
        // Kept so the wait below can tell the grid was rebuilt: its first cell must be a different
        // view.
        View firstMember = row(detail, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The app saves the remark once the server's answer is back, after the server has it.
        waitFor(() -> "Captain".equals(WKIM.getInstance().getChannelMembersManager().getMember("g1", (byte) 2, "u1").memberRemark));
        // The remark's answer reloads the group's info and members: the avatar step begins once both are on the screen.
        waitFor(() -> nameTv.getText().toString().equals("Trip 2") && row(detail, 0) != firstMember);
        assertEquals("Captain", server.groupMembers.get("g1").get(0).get("memberRemark"));
        assertEquals("Captain", WKIM.getInstance().getChannelMembersManager().getMember("g1", (byte) 2, "u1").memberRemark);

        detail.findViewById(R.id.avatarView).performClick();
        Uri image = Uri.parse("content://media/image/7");
        // Registers three bytes as the content behind the picked image's Uri so the screen can
        // read it.
        shadowOf(detail.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        // Answers the pending image pick with that Uri.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(image));
        // The cache key is checked for 32 characters here and for lowercase hex on the next line.
        waitFor(() -> server.groupAvatars.containsKey("g1") && WKIM.getInstance().getChannelManager().getChannel("g1", (byte) 2).avatarCacheKey.length() == 32);
        assertTrue(WKIM.getInstance().getChannelManager().getChannel("g1", (byte) 2).avatarCacheKey.matches("[0-9a-f]{32}"));
    }
}
