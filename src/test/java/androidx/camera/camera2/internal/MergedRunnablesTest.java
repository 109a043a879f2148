/*
 * Robolectric tests for two multi-kind runnables, j_2 and l_2, whose int kind picks the work done
 * when they run. j_2 either moves the kept web view into the floating window or posts a calling
 * refresh. l_2 takes a value, a kind and a target. It hands the value to a callback, a side sheet,
 * a set of camera sessions, an audio focus listener, the chat screen or the contacts picker. The
 * float helper and event hub are shared singletons, so tests clear what they put into them.
 */
package androidx.camera.camera2.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.core.impl.h0_2;
import androidx.recyclerview.widget.q_2;

import app.dispatch.DelegateHolder;
import app.webview.FixedFloatHelper;

import chatlist.ChatListItem;

import com.chat.base.jsbrigde.BridgeWebView;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.chat.uikit.contacts.FriendUIEntity;
import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.b_2;
import com.google.android.exoplayer2.c_2;
import com.google.android.exoplayer2.e0_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelMember;

import floatwindow.FloatWebWindow;
import fonts.FontLoadCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MergedRunnablesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void forgetTheFloatWindow() {
        // The float helper is a singleton, so clearing its window and web view after each test
        // keeps one test's window from reaching the next.
        FixedFloatHelper.instance.webWindow = null;
        FixedFloatHelper.instance.webViewInstance = null;
    }

    /**
     * Puts a window holding one placeholder child, with scale 1.5, into the singleton helper
     * together with the given web view, as if the floating window were on screen.
     */
    private FloatWebWindow floatWindowShowing(BridgeWebView webView) {
        FloatWebWindow window = new FloatWebWindow();
        window.container = new FrameLayout(context);
        window.container.addView(new FrameLayout(context));
        window.scale = 1.5F;
        FixedFloatHelper.instance.webWindow = window;
        FixedFloatHelper.instance.webViewInstance = webView;
        return window;
    }

    @Test
    public void delayedAttachPutsTheWebViewInTheFloatWindow() {
        // With no window or web view held, kind 1 must return quietly.
        new j_2(1).run();

        BridgeWebView webView = new BridgeWebView(context);
        webView.loadUrl("https://chat.example/a");
        FloatWebWindow window = floatWindowShowing(webView);
        // The placeholder child is replaced: afterwards the container holds only the web view, and
        // the window records the page's current address.
        new j_2(1).run();
        assertSame(webView, window.webView);
        assertEquals(1, window.container.getChildCount());
        assertSame(webView, window.container.getChildAt(0));
        assertEquals("https://chat.example/a", window.pageUrl);

        // With an address already stored on the window and an emptied container, a second run
        // loads that stored address into the web view.
        window.pageUrl = "https://chat.example/b";
        window.container.removeAllViews();
        new j_2(1).run();
        assertEquals("https://chat.example/b", webView.getUrl());
    }

    @Test
    public void otherKindsPostTheCallingRefresh() {
        List<Object> calls = new ArrayList<>();
        // a conversation list of an earlier test may hold the event
        DelegateHolder.hub.unregisterEndpoint("refresh_conversation_calling");
        // The default endpoint counts each post. Kind 0 must not post, while kind 2 posts the
        // calling refresh exactly once.
        DelegateHolder.hub.registerDefault("refresh_conversation_calling", data -> calls.add("refresh"));
        new j_2(0).run();
        assertEquals(0, calls.size());
        new j_2(2).run();
        assertEquals(1, calls.size());
        // Removed again so no endpoint from this test stays on the shared hub.
        DelegateHolder.hub.unregisterEndpoint("refresh_conversation_calling");
    }

    @Test
    public void intKindsReachTheirTargets() {
        int[] received = {0};
        // Kind 0 hands the value straight to the callback, so 7 arrives unchanged.
        new l_2(7, 0, (androidx.camera.core.impl.l_2) value -> received[0] = value).run();
        assertEquals(7, received[0]);

        int[] reason = {0};
        // Kind 6 reports the value to the font callback as the retrieval failure reason, so -3
        // arrives as the reason.
        new l_2(-3, 6, new FontLoadCallback() {
            @Override
            public void onFontRetrievalFailed(int failure) {
                reason[0] = failure;
            }
        }).run();
        assertEquals(-3, reason[0]);

        SideSheetBehavior behavior = new SideSheetBehavior();
        // Kind 3 asks the side sheet for state 3. With no view reference the state stays 0, and
        // once a view is held it becomes 3.
        new l_2(3, 3, behavior).run();
        assertEquals(0, behavior.state);
        behavior.p = new WeakReference<>(new View(context));
        new l_2(3, 3, behavior).run();
        assertEquals(3, behavior.state);
    }

    @Test
    public void cameraErrorFiveClosesTheSurfacesOfOpenSessions() {
        h0_2 surface = new h0_2();
        h0_2 closedSessionSurface = new h0_2();
        t1_2 open = new t1_2();
        open.open = true;
        // Each session owns one surface, but only this one is marked open.
        open.q = new ArrayList<>(Collections.singletonList(surface));
        t1_2 closed = new t1_2();
        closed.q = new ArrayList<>(Collections.singletonList(closedSessionSurface));
        LinkedHashSet<t1_2> sessions = new LinkedHashSet<>(Arrays.asList(open, closed));
        // Value 4 leaves every surface open. Value 5 closes the open session's surface and leaves
        // the closed session's surface alone.
        new l_2(4, 1, sessions).run();
        assertFalse(surface.closed);
        new l_2(5, 1, sessions).run();
        assertTrue(surface.closed);
        assertFalse(closedSessionSurface.closed);
    }

    @Test
    public void audioFocusChangesSetTheStateAndTellThePlayer() {
        // A player that wants to play, reached by the listener through the focus manager.
        e0_2 player = new e0_2();
        player.playWhenReady = true;
        c_2 focus = new c_2();
        focus.c = new b0_2(player);
        b_2 listener = new b_2(focus);

        // Worked trace: -3 sets focus state 3 and leaves the player alone. -2 sets state 2 and
        // command 0 with reason 2. 1 sets state 1 and command 1. -1 sets state 0 and command -1.
        // The unlisted 9 leaves state 0.
        new l_2(-3, 2, listener).run();
        assertEquals(3, focus.state);
        new l_2(-2, 2, listener).run();
        assertEquals(2, focus.state);
        assertEquals(0, player.playerCommand);
        assertEquals(2, player.changeReason);
        new l_2(1, 2, listener).run();
        assertEquals(1, focus.state);
        assertEquals(1, player.playerCommand);
        new l_2(-1, 2, listener).run();
        assertEquals(0, focus.state);
        assertEquals(-1, player.playerCommand);
        new l_2(9, 2, listener).run();
        assertEquals(0, focus.state);
    }

    @Test
    public void chatScreenHighlightsTheRowAndShowsThePanel() throws Exception {
        // The local API server is started before the chat screen is built and is stopped at the
        // end of the test.
        server.ApiServer api = server.Requests.startServer();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        chat.chatAdapter.items.addAll(Arrays.asList(new ChatListItem(), new ChatListItem()));
        // A row is bound at position 1, so the highlight can be checked on its view as well as on
        // the item.
        var row = chat.chatAdapter.onCreateViewHolder(new FrameLayout(chat), 0);
        chat.chatAdapter.bindViewHolder(row, 1);
        // Kind 4 highlights the item at the given value: 1 marks item 1 and activates its bound
        // row. After 2, item 0 is still not highlighted.
        new l_2(1, 4, chat).run();
        assertTrue(chat.chatAdapter.items.get(1).highlighted);
        assertTrue(row.itemView.isActivated());
        new l_2(2, 4, chat).run();
        assertFalse(chat.chatAdapter.items.get(0).highlighted);

        q_2 holder = new q_2();
        holder.b = chat;
        // Kind 5 shows the panel only when the chat has pending items: a count of 0 hides it and a
        // count of 1 shows it.
        new l_2(0, 5, holder).run();
        assertEquals(View.GONE, chat.binding.panelBinding.panelContainer.getVisibility());
        chat.pendingCount = 1;
        new l_2(0, 5, holder).run();
        assertEquals(View.VISIBLE, chat.binding.panelBinding.panelContainer.getVisibility());
        api.stop();
    }

    /**
     * Saves a followed, active person channel (type 1) with the given name and remark, so the
     * contacts screen can load it, and returns it.
     */
    private static WKChannel friend(String id, String name, String remark) {
        WKChannel channel = new WKChannel();
        channel.channelID = id;
        channel.channelType = 1;
        channel.channelName = name;
        channel.channelRemark = remark;
        channel.follow = 1;
        channel.status = 1;
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
        return channel;
    }

    /**
     * Maps friends to their channel ids in list order, so the test can compare positions.
     */
    private static List<String> ids(List<FriendUIEntity> friends) {
        List<String> ids = new ArrayList<>();
        for (FriendUIEntity friend : friends) {
            ids.add(friend.channel.channelID);
        }
        return ids;
    }

    @Test
    public void contactsLoadFilteredSortedAndShown() throws InterruptedException {
        // Fixtures: an escaped name, a name led by a digit, one known only by its remark, a plain
        // name, the file helper, one whose username carries the delete mark, and one the intent
        // will exclude. Amy is also saved as a member of the group.
        friend("c_zhang", "\u5f20\u4e09", null);
        friend("c_days", "7days", null);
        WKChannel bob = friend("c_bob", "x", "Bob");
        friend("c_amy", "Amy", null);
        friend("fileHelper", "File helper", null);
        friend("c_gone", "Gone", null).username = "c_gone@delete";
        friend("c_left", "Left", null);
        WKChannelMember member = new WKChannelMember();
        member.channelID = "g_contacts";
        member.channelType = 2;
        member.memberUID = "c_amy";
        WKIM.getInstance().getChannelMembersManager().save(Collections.singletonList(member));

        // Type 1 with a group id and an excluded id: group members stay in the list but cannot be
        // picked, and the excluded id is left out.
        Intent intent = new Intent(context, ChooseContactsActivity.class)
                .putExtra("type", 1).putExtra("groupId", "g_contacts").putExtra("excludedIds", "c_left");
        ChooseContactsActivity activity = Robolectric.buildActivity(ChooseContactsActivity.class, intent).setup().get();
        // Loading is asynchronous, so the test waits up to 500 rounds of 10 ms, idling the main
        // looper each time, until the adapter has rows.
        for (int wait = 0; wait < 500 && activity.contactsAdapter.getCount() == 0; wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> shown = ids(activity.friendList);
        // Expected order: Amy, then the remark Bob, then the escaped name, and the digit-led name
        // last under "#". This shows the sort key comes from the remark when one is set.
        assertTrue(shown.indexOf("c_amy") < shown.indexOf("c_bob") && shown.indexOf("c_bob") < shown.indexOf("c_zhang")
                && shown.indexOf("c_zhang") < shown.indexOf("c_days"));
        assertFalse(shown.contains("fileHelper") || shown.contains("c_gone") || shown.contains("c_left"));
        assertEquals(shown.size(), activity.contactsAdapter.getCount());
        assertFalse(activity.friendList.get(shown.indexOf("c_amy")).isCanCheck);
        assertEquals("ZHANGSAN", activity.friendList.get(shown.indexOf("c_zhang")).pying);
        assertEquals("#", activity.friendList.get(shown.indexOf("c_days")).pying);

        // Type 2 with Bob preselected: kind 7 reloads the list, now including the file helper. Bob
        // is checked and Amy is not.
        activity.type = 2;
        activity.selectedChannels = Collections.singletonList(bob);
        new l_2(1, 7, activity).run();
        List<String> withSystem = ids(activity.friendList);
        assertTrue(withSystem.contains("fileHelper"));
        assertTrue(activity.friendList.get(withSystem.indexOf("c_bob")).check);
        assertFalse(activity.friendList.get(withSystem.indexOf("c_amy")).check);
    }
}
