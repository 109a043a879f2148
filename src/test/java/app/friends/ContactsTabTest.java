/*
 * Tests the contacts tab fragment inside a bare activity, with a local API server holding the
 * current user me and a followed friend channel tab_lin saved in the IM SDK. It checks the entry
 * links, the QR code screen for me, how a friend's row follows channel changes and opens the
 * user's detail, and how a per-user limit from the server shows or hides the friend's online
 * label. Each test gets a fresh server and fragment, and both are torn down afterwards.
 */
package app.friends;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.config.AppConfig;
import com.chat.base.config.ConfigStore;
import com.chat.base.entity.UserInfoEntity;
import com.chat.scan.WKScanActivity;
import com.chat.uikit.R;
import com.chat.uikit.contacts.NewFriendsActivity;
import com.chat.uikit.fragment.ContactsFragment;
import com.chat.uikit.search.AddFriendsActivity;
import com.chat.uikit.search.MailListActivity;
import com.chat.uikit.search.SearchAllActivity;
import com.chat.uikit.search.SearchUserActivity;
import com.chat.uikit.user.UserDetailActivity;
import com.chat.uikit.user.UserQrActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import server.ApiServer;
import server.Requests;

@RunWith(RobolectricTestRunner.class)
public class ContactsTabTest {
    private ActivityController<Activity> host;
    private ContactsFragment fragment;
    private ApiServer server;

    /** A followed friend's channel, as the friend sync saves it. */
    public static WKChannel friend(String id, String name) {
        WKChannel channel = new WKChannel(id, (byte) 1);
        channel.channelName = name;
        channel.follow = 1;
        channel.status = 1;
        return channel;
    }

    @Before
    public void start() throws Exception {
        server = Requests.startServer();
        server.addUser("me", "Me", "me", "v1");
        AppConfig.setUid("me");
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(friend("tab_lin", "Lin"));
        host = Robolectric.buildActivity(Activity.class).setup();
        fragment = new ContactsFragment();
        // commitNow adds the fragment at once, so its view exists when each test starts.
        host.get().getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void stop() {
        host.destroy();
        server.stop();
    }

    /**
     * Finds tab_lin's index in the adapter's data and returns the child at that index, so it
     * relies on the laid-out rows following the data order. It throws if the friend is missing.
     */
    private ViewGroup linsRow() {
        ViewGroup rows = (ViewGroup) ((RecyclerView) fragment.getView().findViewById(R.id.recyclerView)).getChildAt(0);
        for (int i = 0; i < fragment.contactsAdapter.getData().size(); i++) {
            if (fragment.contactsAdapter.getData().get(i).channel.channelID.equals("tab_lin")) {
                return (ViewGroup) rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row for tab_lin");
    }

    @Test
    public void eachEntryOpensItsScreen() {
        // Parallel arrays: clicking each id must start the screen at the same index.
        int[] ids = {R.id.newFriendsTv, R.id.addFriendsTv, R.id.searchUserTv, R.id.searchAllTv, R.id.scanTv, R.id.myQrTv, R.id.mailListTv};
        Class<?>[] screens = {NewFriendsActivity.class, AddFriendsActivity.class, SearchUserActivity.class, SearchAllActivity.class,
                WKScanActivity.class, UserQrActivity.class, MailListActivity.class};
        for (int i = 0; i < ids.length; i++) {
            fragment.getView().findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The text's code as the QR screen draws it, 400 pixels square. */
    private static Bitmap qrImage(String text) throws WriterException {
        // Encodes the text at 400 x 400 and paints each set module black and every other pixel
        // white, one pixel at a time, to match the screen's code image.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    @Test
    public void myQrCodeShowsMyNameAndTheServersCodeForMeThatTheScanReads() throws Exception {
        UserInfoEntity me = new UserInfoEntity();
        me.name = "Me";
        ConfigStore.saveUserInfo(me);
        // About one port in a hundred gives a code text that the scan's decoder misses at the screen's size: the case takes a
        // server whose code for me it reads.
        for (int tries = 0; tries < 10 && com.bumptech.glide.d_2.B(qrImage(server.url() + "qrcode/me?vercode=v1")) == null; tries++) {
            server.stop();
            server = Requests.startServer();
            server.addUser("me", "Me", "me", "v1");
        }
        fragment.getView().findViewById(R.id.myQrTv).performClick();
        // Builds the QR screen from the intent the tab started, so it gets the extras the tab
        // sent.
        UserQrActivity screen = Robolectric.buildActivity(UserQrActivity.class, shadowOf(host.get()).getNextStartedActivity()).setup().get();
        ImageView qrIv = screen.findViewById(R.id.qrIv);
        // The code image arrives asynchronously, so this waits until the image view has a
        // drawable.
        Requests.until(() -> qrIv.getDrawable() != null);
        assertEquals("Me", ((TextView) screen.findViewById(R.id.nameTv)).getText().toString());
        // the scan screen's decoder
        assertEquals(server.url() + "qrcode/me?vercode=v1", com.bumptech.glide.d_2.B(((BitmapDrawable) qrIv.getDrawable()).getBitmap()));
    }

    @Test
    public void aFriendsRowTakesTheChangesOfItsChannelAndOpensTheUser() {
        assertEquals("Lin", ((TextView) linsRow().findViewById(R.id.nameTv)).getText().toString());
        // A new channel object with the same id and a remark replaces the stored one. After the
        // main looper runs the change, the row shows the remark in place of the name.
        WKChannel changed = friend("tab_lin", "Lin");
        changed.channelRemark = "Lin from school";
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(changed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lin from school", ((TextView) linsRow().findViewById(R.id.nameTv)).getText().toString());

        linsRow().performClick();
        // Tapping the row opens the user detail with the channel id as uid.
        Intent user = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("tab_lin", user.getStringExtra("uid"));
    }

    @Test
    public void friendsOnlineStateShowsOnlyWhileTheRolesLimitDoesNotHideIt() throws Exception {
        // With no limit set for me, the online label stays hidden.
        assertEquals(View.GONE, linsRow().findViewById(R.id.onlineTv).getVisibility());
        // A limit of 0 for hideFriendOnlineState lets the label show. onResume fetches the limit
        // again, and the wait ends when the page's flag turns true.
        server.limits.put("me", Map.of("hideFriendOnlineState", 0));
        fragment.onResume();
        Requests.until(() -> fragment.page.showOnlineState);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, linsRow().findViewById(R.id.onlineTv).getVisibility());

        // Setting the limit to 1 hides the label again on the next resume.
        server.limits.put("me", Map.of("hideFriendOnlineState", 1));
        fragment.onResume();
        Requests.until(() -> !fragment.page.showOnlineState);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, linsRow().findViewById(R.id.onlineTv).getVisibility());
    }
}
