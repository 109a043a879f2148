/*
 * Drives the add-friends screen against a local API server that holds one user, u2 named Lin, whom
 * the search text lin88 finds. The search and apply helpers are shared with the search-user test.
 * search types the text, taps search and waits for one row. apply taps the row's add button,
 * confirms the dialog and waits for the outcome. Tests check the request the server received, the
 * row's status and label, and the screen's entry links.
 */
package app.friends;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.scan.WKScanActivity;
import com.chat.uikit.R;
import com.chat.uikit.search.AddFriendsActivity;
import com.chat.uikit.search.MailListActivity;
import com.chat.uikit.user.UserQrActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import server.Requests;

@RunWith(RobolectricTestRunner.class)
public class AddFriendsTest {
    private ApiServer server;
    private AddFriendsActivity activity;

    @Before
    public void start() throws Exception {
        server = Requests.startServer();
        server.addUser("u2", "Lin", "lin88", "v2");
        activity = Robolectric.buildActivity(AddFriendsActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The list's first child holds the result rows, and this returns the row at the given position
     * inside it.
     */
    static ViewGroup row(RecyclerView list, int position) {
        return (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(position);
    }

    /** Searches lin88 and returns the one row found. */
    static ViewGroup search(EditText searchEt, RecyclerView list) throws InterruptedException {
        searchEt.setText("lin88");
        list.getRootView().findViewById(R.id.searchBtn).performClick();
        // Waits until exactly one result row is shown.
        Requests.until(() -> ((ViewGroup) list.getChildAt(0)).getChildCount() == 1);
        ViewGroup row = row(list, 0);
        assertEquals("Lin", ((TextView) row.findViewById(R.id.nameTv)).getText().toString());
        return row;
    }

    /** Taps the row's add button, confirms the remark and returns the row as redrawn. */
    static TextView apply(ViewGroup row, ApiServer server) throws InterruptedException {
        row.findViewById(R.id.applyTv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Either outcome ends the wait: a toast when the server refuses, or the button label
        // turning to Sent when it accepts.
        Requests.until(() -> ShadowToast.getLatestToast() != null
                || "Sent".contentEquals(((TextView) row.findViewById(R.id.applyTv)).getText()));
        // Looks the button up again, so the caller sees its label as redrawn after the reply.
        return row.findViewById(R.id.applyTv);
    }

    @Test
    public void aFoundUserGetsTheRequestAndTheRowIsMarkedApplied() throws Exception {
        TextView applyTv = apply(search(activity.searchEt, activity.findViewById(R.id.recyclerView)), server);
        assertEquals("u2", server.friendApplies.get(0).get("to_uid"));
        // Status 1 marks the found user as applied.
        assertEquals(1, activity.adapter.getData().get(0).status);
        assertEquals("Sent", applyTv.getText().toString());
    }

    @Test
    public void aRefusedRequestLeavesTheRowAndShowsTheServersMessage() throws Exception {
        ViewGroup row = search(activity.searchEt, activity.findViewById(R.id.recyclerView));
        // Changing u2's vercode on the server after the search makes the request carry the old
        // code, and the server refuses it.
        server.users.get("u2").put("vercode", "changed");
        TextView applyTv = apply(row, server);
        // A refusal keeps status 0 and the Add label, and shows the server's message as a toast.
        assertEquals(0, activity.adapter.getData().get(0).status);
        assertEquals("Add", applyTv.getText().toString());
        assertEquals("no such user", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        // ids and screens are parallel arrays: clicking each entry must start the screen at the
        // same index.
        int[] ids = {R.id.scanTv, R.id.myQrTv, R.id.mailListTv};
        Class<?>[] screens = {WKScanActivity.class, UserQrActivity.class, MailListActivity.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // The back icon finishes the screen.
        activity.findViewById(R.id.backIv).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
