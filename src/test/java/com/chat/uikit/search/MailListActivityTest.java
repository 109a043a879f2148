/*
 * Checks the screen that reads the phone's contacts, uploads them to the ApiServer and shows each
 * one with what a tap on it does. open sets the rows that PhoneContacts will answer and registers
 * it under the contacts authority. It then grants the read permission, builds MailListActivity and
 * pumps the main looper until the list fills or a toast appears. Each case starts its own server
 * and stops it in finally, except the last, which starts none. Each contact row is given as number
 * then name, and fills the columns of whatever projection the screen queries, in order.
 */
package com.chat.uikit.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import com.xbd.tsdd.TSApplication;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import server.Requests;

@RunWith(RobolectricTestRunner.class)
@Config(application = TSApplication.class)
public class MailListActivityTest {
    /** The phone's contacts, as the contacts provider answers them. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Static so open can set it before the provider is built; each open replaces it, and an
         * empty array gives an empty cursor.
         */
        static String[][] rows = {};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Columns come from the caller's projection and each row's values fill them in order;
            // the selection, its arguments and the sort order are ignored. A null value is kept as
            // null in its column.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * The remaining methods return null or 0 and change nothing.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static MailListActivity open(String[]... contacts) throws InterruptedException {
        PhoneContacts.rows = contacts;
        // A fresh provider is registered on each open, so the activity's contact query reads the
        // rows just set.
        Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MailListActivity screen = Robolectric.buildActivity(MailListActivity.class).setup().get();
        // Polls up to 500 times, 10 ms apart, idling the main looper each time so posted callbacks
        // run. It stops early once the list has entries or any toast exists, which is how an empty
        // phone or a failed upload ends the wait.
        for (int i = 0; i < 500 && screen.mailList.isEmpty() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    @Test
    public void thePhonesContactsGoToTheMailListAndComeBackWithTheUsersAmongThem() throws Exception {
        ApiServer server = Requests.startServer();
        try {
            server.addUser("u2", "Bo", "bo", "v2");
            // Stored in the same 0086 form the screen uploads, so the second contact, Bo, is
            // matched to u2.
            server.users.get("u2").put("phone", "008613800000002");
            MailListActivity screen = open(new String[]{"+86 138 0000 0001", "An Li"}, new String[]{"+86 138 0000 0002", "Bo"});
            assertEquals(2, server.mailList.size());
            // The upload strips spaces: name "An Li" becomes "AnLi", and "+86 138 0000 0001"
            // becomes "008613800000001", with zone left empty.
            assertEquals(Map.of("name", "AnLi", "zone", "", "phone", "008613800000001"), server.mailList.get(0));
            assertEquals(2, screen.mailList.size());
            // An unmatched contact keeps a null uid, while the matched one carries u2 and its
            // vercode v2.
            assertNull(screen.mailList.get(0).uid);
            assertEquals("u2", screen.mailList.get(1).uid);
            assertEquals("v2", screen.mailList.get(1).vercode);
        } finally {
            server.stop();
        }
    }

    @Test
    public void eachRowSaysWhatItsTapDoesAndATapDoesIt() throws Exception {
        ApiServer server = Requests.startServer();
        try {
            server.addUser("mail3", "Cy", "cy", "v3");
            server.users.get("mail3").put("phone", "008613800000003");
            server.addUser("mail4", "Di", "di", "v4");
            server.users.get("mail4").put("phone", "008613800000004");
            // With follow set to 1 in the local channel store, Di's row reads Friend. Cy is a
            // known user who is not followed, so that row reads Add, and Ed matches no user, so
            // that row reads Invite.
            WKChannel friend = new WKChannel("mail4", (byte) 1);
            friend.follow = 1;
            WKIM.getInstance().getChannelManager().saveOrUpdateChannel(friend);
            MailListActivity screen = open(new String[]{"+86 138 0000 0003", "Cy"}, new String[]{"+86 138 0000 0004", "Di"},
                    new String[]{"+86 138 0000 0005", "Ed"});
            shadowOf(Looper.getMainLooper()).idle();
            // Each row is a single TextView holding name, number and action separated by two
            // spaces, nested two levels under the content view.
            ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
            assertEquals("Cy  008613800000003  Add", ((TextView) rows.getChildAt(0)).getText().toString());
            assertEquals("Di  008613800000004  Friend", ((TextView) rows.getChildAt(1)).getText().toString());
            assertEquals("Ed  008613800000005  Invite", ((TextView) rows.getChildAt(2)).getText().toString());

            // The Invite row starts an SENDTO intent addressed to the contact's number in its 0086
            // form.
            rows.getChildAt(2).performClick();
            Intent invite = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, invite.getAction());
            assertEquals("smsto:008613800000005", invite.getDataString());
            // The Add row opens a dialog. Confirming it sends a friend request to mail3, which the
            // server records and the screen answers with a Sent toast.
            rows.getChildAt(0).performClick();
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Requests.until(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Sent", ShadowToast.getTextOfLatestToast());
            assertEquals("mail3", server.friendApplies.get(0).get("to_uid"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aContactStoredWithoutANumberLetsTheListLoadAgain() throws Exception {
        ApiServer server = Requests.startServer();
        try {
            // The first open has only a contact with a null number. The second, with that contact
            // plus one numbered contact, must still load both rows.
            open(new String[]{null, "Ann"});
            MailListActivity screen = open(new String[]{null, "Ann"}, new String[]{"+86 138 0000 0006", "Fe"});
            assertEquals(2, screen.mailList.size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void contactsWhoseUploadFailedAreUploadedByTheNextLoad() throws Exception {
        // A server started and stopped at once leaves nothing answering, so this first load's
        // upload fails.
        Requests.startServer().stop();
        open(new String[]{"+86 138 0000 0007", "Gu"});
        // The failure toast is cleared because open stops waiting as soon as any toast exists.
        ShadowToast.reset();
        ApiServer server = Requests.startServer();
        try {
            open(new String[]{"+86 138 0000 0007", "Gu"});
            // The second load sends the contact the first could not, so the new server receives
            // exactly one entry.
            assertEquals(1, server.mailList.size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aPhoneWithoutContactsSaysSo() throws Exception {
        // With no contacts, open returns on the toast; its text is compared as escaped Unicode.
        open();
        assertEquals("\u624b\u673a\u65e0\u8054\u7cfb\u4eba", ShadowToast.getTextOfLatestToast());
    }
}
