/*
 * Tests UserDetailActivity for user ud_lin: copying a long-pressed username, sharing the user as a
 * card, and setting a remark. start adds ud_lin to the ApiServer and saves a matching channel of
 * type 1 in the WKIM channel store before building the screen, so the screen opens with name Lin
 * and username lin88. saveRemark drives the remark screen and keeps its intent in remarkIntent, so
 * the result can be returned to the detail screen.
 */
package com.chat.uikit.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.chat.uikit.R;
import com.chat.uikit.chat.ChooseChatActivity;
import com.chat.uikit.chat.msgmodel.WKCardContent;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import q5.u_2;
import server.ApiServer;
import server.Requests;

@RunWith(RobolectricTestRunner.class)
public class UserDetailTest {
    private ApiServer server;
    private UserDetailActivity activity;

    @Before
    public void start() throws Exception {
        server = Requests.startServer();
        server.addUser("ud_lin", "Lin", "lin88", "v2");
        WKChannel channel = new WKChannel("ud_lin", (byte) 1);
        channel.channelName = "Lin";
        channel.username = "lin88";
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
        activity = Robolectric.buildActivity(UserDetailActivity.class, new Intent().putExtra("uid", "ud_lin")).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aLongPressedTextIsCopied() {
        activity.binding.usernameView.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's first item is fired through its click listener, which puts the username on
        // the clipboard.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("lin88", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theCardGoesToEachChosenChat() {
        activity.findViewById(R.id.recommendTv).performClick();
        assertEquals(ChooseChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        List<WKMsg> messages = WKIM.getInstance().getMsgManager().messages;
        // The card is found by position: the first message added after this count is the one it
        // produced.
        int before = messages.size();
        // onResult gets a modifiable list holding one channel of type 2, ud_chat. The card must
        // then be stored next, aimed at ud_chat and carrying ud_lin.
        u_2.a.f.b.onResult(new ArrayList<>(List.of(new WKChannel("ud_chat", (byte) 2))));
        WKMsg sent = messages.get(before);
        assertEquals("ud_chat", sent.channelID);
        assertEquals("ud_lin", ((WKCardContent) sent.baseContentMsgModel).uid);
    }

    /**
     * Set by saveRemark and used to return the remark result to the detail screen.
     */
    private Intent remarkIntent;

    private SetUserRemarkActivity saveRemark(String remark) throws InterruptedException {
        activity.findViewById(R.id.remarkTv).performClick();
        remarkIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        SetUserRemarkActivity remarkScreen = Robolectric.buildActivity(SetUserRemarkActivity.class, remarkIntent).setup().get();
        remarkScreen.remarkEt.setText(remark);
        remarkScreen.findViewById(R.id.saveTv).performClick();
        // Polls up to 300 times, 10 ms apart, idling the looper each time, and returns as soon as
        // the remark screen finishes. When the save is refused, it returns after about three
        // seconds with the screen still open.
        for (int i = 0; i < 300 && !remarkScreen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return remarkScreen;
    }

    @Test
    public void aSavedRemarkBecomesTheUsersName() throws Exception {
        SetUserRemarkActivity remarkScreen = saveRemark("Lin from school");
        assertTrue(remarkScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(remarkScreen).getResultCode());
        assertEquals("Lin from school", server.users.get("ud_lin").get("remark"));
        // Returning RESULT_OK to the detail screen makes nameTv show the remark.
        shadowOf(activity).receiveResult(remarkIntent, Activity.RESULT_OK, null);
        assertEquals("Lin from school", ((TextView) activity.findViewById(R.id.nameTv)).getText().toString());
    }

    @Test
    public void aRefusedRemarkLeavesTheScreenOpen() throws Exception {
        // With the user gone from the server the save fails, so the screen stays open and the
        // local channel keeps the name Lin and no remark.
        server.users.remove("ud_lin");
        SetUserRemarkActivity remarkScreen = saveRemark("Lin?");
        assertFalse(remarkScreen.isFinishing());
        assertEquals("Lin", WKIM.getInstance().getChannelManager().getChannel("ud_lin", (byte) 1).channelName);
        assertEquals(null, WKIM.getInstance().getChannelManager().getChannel("ud_lin", (byte) 1).channelRemark);
    }
}
