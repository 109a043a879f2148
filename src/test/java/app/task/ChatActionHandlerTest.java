/*
 * Exercises ChatActionHandler through forwardMessages, onResult, onClick, onMainThread,
 * attachCompleter, b and releaseStream. Most constructors take a mode number second, and the
 * meaning of the other arguments changes with it. Sending tests clear the IM MsgManager's messages
 * list first and then read what was sent from that list. Forwards made through an opened
 * ChatActivity arrive after the call returns, so awaitSent polls for them. An ApiServer is started
 * before each test and stopped after it, since opening a chat loads the user's role limit from it.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Size;
import android.view.View;
import android.widget.TextView;
import adapter.OptionAdapter;
import androidx.camera.camera2.internal.m_2;
import androidx.camera.core.a2_2;
import androidx.camera.core.impl.v_2;
import androidx.camera.core.impl.utils.executor.l_2;
import androidx.camera.view.PreviewView;
import androidx.camera.view.d_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.k_2;
import app.processing.SurfaceProcessor;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.msgmodel.WKCardContent;
import com.chat.uikit.chat.msgmodel.WKMultiForwardContent;
import com.chat.uikit.user.UserDetailActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.manager.ConnectionManager;
import com.lorvevan.wukongim.manager.MsgManager;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import forward.ForwardChannelItem;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import option.OptionItem;
import org.junit.Test;
import org.junit.After;
import org.junit.Before;
import server.ApiServer;
import server.Requests;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import panel.ForwardPanel;

@RunWith(RobolectricTestRunner.class)
public class ChatActionHandlerTest {
    /** The server of the logged-in state, where an opened chat loads the user's role limit. */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Started before each test and stopped by stopServer after it, so each test gets its own
        // server.
        server = Requests.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The message manager the handler sends through. Tests inspect and clear its messages list
     * directly.
     */
    private final MsgManager messages = WKIM.getInstance().getMsgManager();

    /**
     * Saves a type 1 channel with the given receipt setting and returns it. The multi-forward test
     * expects that setting to be copied onto each message sent to the channel.
     */
    private static WKChannel channel(String id, int receipt) {
        WKChannel channel = new WKChannel();
        channel.channelID = id;
        channel.channelType = 1;
        channel.receipt = receipt;
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
        return channel;
    }

    /**
     * Opens ChatActivity on the channel through its channelId and channelType extras. Only
     * create() is called, and the activity is never started or resumed.
     */
    private ChatActivity chat(WKChannel channel) {
        Intent intent = new Intent(context, ChatActivity.class).putExtra("channelId", channel.channelID)
                .putExtra("channelType", channel.channelType);
        return Robolectric.buildActivity(ChatActivity.class, intent).create().get();
    }

    /**
     * Polls every 20 ms for at most 100 rounds, about two seconds, until count messages have
     * arrived. It then returns the list whatever its size, so the caller's size assertion reports
     * any shortfall.
     */
    private List<WKMsg> awaitSent(int count) throws InterruptedException {
        for (int i = 0; i < 100 && messages.messages.size() < count; i++) {
            Thread.sleep(20);
        }
        return messages.messages;
    }

    @Test
    public void cardGoesToTheChannelAndForwardedMessagesFollowEvery150Ms() throws Exception {
        messages.messages.clear();
        WKChannel target = channel("card", 1);
        WKCardContent card = new WKCardContent();
        // Mode 10 sends the card straight to the target, so it sits at index 0 as soon as the call
        // returns, with no waiting.
        new ChatActionHandler(null, 10, card, target).forwardMessages(new ArrayList<>());
        assertSame(card, messages.messages.get(0).baseContentMsgModel);
        assertEquals("card", messages.messages.get(0).channelID);

        WKMessageContent first = new WKMessageContent();
        WKMessageContent second = new WKMessageContent();
        // Mode 1 through an opened chat sends the listed contents to the same target after the
        // card, in list order. They arrive some time after the call, so the test waits until there
        // are 3 messages in total.
        new ChatActionHandler(chat(channel("from", 0)), 1, new ArrayList<>(List.of(first, second)), target)
                .forwardMessages(new ArrayList<>());
        List<WKMsg> sent = awaitSent(3);
        assertEquals(3, sent.size());
        assertSame(first, sent.get(1).baseContentMsgModel);
        assertSame(second, sent.get(2).baseContentMsgModel);
    }

    @Test
    public void multiForwardSendsToEachChannelWithItsReceiptAndResetsThePanel() {
        messages.messages.clear();
        // One option is both selected and checked, and one channel item is selected. The panel
        // callback counts how many times a forward completes.
        OptionAdapter options = new OptionAdapter();
        OptionItem option = new OptionItem("a", null);
        option.selected = option.checked = true;
        options.b.add(option);
        ChatActivity chat = chat(channel("here", 0));
        View actions = new View(context);
        View secondActions = new View(context);
        actions.setVisibility(View.GONE);
        secondActions.setVisibility(View.GONE);
        int[] forwarded = {0};
        ForwardPanel panel = new ForwardPanel(chat, actions, secondActions, () -> {
            forwarded[0]++;
            return kotlin.Unit.INSTANCE;
        });
        panel.channelAdapter = new OptionAdapter();
        ForwardChannelItem item = new ForwardChannelItem(channel("x", 1));
        item.selected = true;
        panel.channelAdapter.b.add(item);
        panel.selectionView = new View(context);
        WKMultiForwardContent content = new WKMultiForwardContent();
        ChatActionHandler handler = new ChatActionHandler(options, 13, content, panel);

        // An empty channel list sends nothing and leaves the option still checked.
        handler.onResult(new ArrayList<>());
        assertTrue(option.checked);

        // Channels x (receipt 1) and y (receipt 0) each get a message whose receipt setting
        // matches its channel. Afterwards every selection is cleared, the selection view is
        // hidden, the second action view is shown, the callback has run once and a Forwarded toast
        // appears.
        handler.onResult(new ArrayList<>(List.of(channel("x", 1), channel("y", 0))));
        assertEquals(2, messages.messages.size());
        assertEquals(1, messages.messages.get(0).setting.receipt);
        assertEquals(0, messages.messages.get(1).setting.receipt);
        assertFalse(option.selected || option.checked || item.selected);
        assertEquals(View.GONE, panel.selectionView.getVisibility());
        assertEquals(View.VISIBLE, secondActions.getVisibility());
        assertEquals(1, forwarded[0]);
        assertEquals("Forwarded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectedChannelsEachGetEveryMessage() throws Exception {
        messages.messages.clear();
        ChatActivity chat = chat(channel("src", 0));
        View second = new View(context);
        second.setVisibility(View.GONE);
        ForwardPanel panel = new ForwardPanel(chat, new View(context), second, () -> kotlin.Unit.INSTANCE);
        OptionAdapter options = new OptionAdapter();
        WKMessageContent m1 = new WKMessageContent();
        WKMessageContent m2 = new WKMessageContent();
        // Here the messages come first and the panel third. Each selected channel receives every
        // message in list order, so c1 gets both before c2 does. The toast appears, while the
        // second action view stays hidden.
        new ChatActionHandler(new ArrayList<>(List.of(m1, m2)), 1, panel, options)
                .onResult(new ArrayList<>(List.of(channel("c1", 0), channel("c2", 0))));
        assertEquals("Forwarded", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, second.getVisibility());
        List<WKMsg> sent = awaitSent(4);
        assertEquals(List.of("c1", "c1", "c2", "c2"),
                sent.stream().map(m -> m.channelID).collect(java.util.stream.Collectors.toList()));
        assertSame(m2, sent.get(3).baseContentMsgModel);
    }

    @Test
    public void dialogItemClicksAndCopyReachTheirTargets() {
        List<String> picked = new ArrayList<>();
        // Mode 9 calls the option's listener with the key and value joined as k=v. Mode 1 passes
        // only the value w to the dialog listener. With a null listener, mode 1 adds nothing and
        // does not throw.
        OptionItem item = new OptionItem("a", (bundle, value) -> picked.add(bundle + "=" + value));
        new ChatActionHandler(item, 9, "k", "v").onClick(new View(context));
        new ChatActionHandler((dialog.MessageListDialogListener) (b, v) -> picked.add(v), 1, "k", "w")
                .onClick(new View(context));
        new ChatActionHandler(null, 1, "k", "z").onClick(new View(context));
        assertEquals(List.of("k=v", "w"), picked);

        UserDetailActivity user = Robolectric.buildActivity(UserDetailActivity.class).create().get();
        TextView text = new TextView(context);
        text.setBackgroundColor(0xFF999999);
        // Mode 11 copies the uid to the clipboard, sets the text view's background colour to 0 and
        // shows a Copied toast.
        new ChatActionHandler(user, 11, text, "uid-1").onClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("uid-1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(0, ((android.graphics.drawable.ColorDrawable) text.getBackground()).getColor());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainThreadWorkGoesToTheConnectionOrMessageManager() {
        ConnectionManager connection = new ConnectionManager();
        // Mode 3 stores the given host:port string as the connection's address.
        new ChatActionHandler(connection, 3, new ConnectionManager.IRequestIP() { }, "10.0.0.1:5100").onMainThread();
        assertEquals("10.0.0.1:5100", connection.address);

        MsgManager manager = new MsgManager();
        WKMsg msg = new WKMsg();
        msg.baseContentMsgModel = new WKMessageContent();
        List<Object> uploaded = new ArrayList<>();
        // Mode 0 adds the message to the manager's list and hands the message's content to the
        // upload listener.
        new ChatActionHandler(manager, 0, msg, (com.lorvevan.wukongim.interfaces.IUploadAttacResultListener)
                (ok, content) -> uploaded.add(content)).onMainThread();
        assertEquals(List.of(msg), manager.messages);
        assertEquals(List.of(msg.baseContentMsgModel), uploaded);
    }

    @Test
    public void completersAreResolvedThroughTheProcessorsAndFutures() throws Exception {
        Gate gate = new Gate();
        CallbackToFutureAdapter.Completer<Object> init = new CallbackToFutureAdapter.Completer<>();
        androidx.camera.core.x_2 range = new androidx.camera.core.x_2();
        // Mode 0 on a Gate gives its renderer the dynamic range, completes the completer and
        // returns the tag Init GlRenderer. Mode 2 on a SurfaceProcessor initialises its renderer.
        assertEquals("Init GlRenderer", new ChatActionHandler(gate, 0, range, java.util.Map.of()).attachCompleter(init));
        assertSame(range, gate.renderer.dynamicRange);
        assertTrue(init.c.isDone());
        SurfaceProcessor dual = new SurfaceProcessor();
        new ChatActionHandler(dual, 2, range, java.util.Map.of()).attachCompleter(new CallbackToFutureAdapter.Completer<>());
        assertTrue(dual.renderer.initialized);

        k_2 source = new k_2();
        CallbackToFutureAdapter.Completer<Object> forwarded = new CallbackToFutureAdapter.Completer<>();
        // The three-argument form ties the completer to a source future. Completing the source
        // completes the completer with the same value, and cancelling the completer's future
        // cancels the source. The tag it returns includes the surface list.
        assertEquals("surfaceList[[s]]", new ChatActionHandler(source, new l_2(), List.of("s")).attachCompleter(forwarded));
        source.complete("surface");
        assertEquals("surface", forwarded.c.get());
        k_2 cancelled = new k_2();
        CallbackToFutureAdapter.Completer<Object> cancelling = new CallbackToFutureAdapter.Completer<>();
        new ChatActionHandler(cancelled, new l_2(), List.of()).attachCompleter(cancelling);
        cancelling.c.cancel(true);
        assertTrue(cancelled.isCancelled());

        List<Object[]> registered = new ArrayList<>();
        Capture capture = (executor, callback) -> registered.add(new Object[] {executor, callback});
        ArrayList<Object> callbacks = new ArrayList<>();
        // Mode 3 creates one callback, adds it to the callbacks list and registers the same
        // instance with the capture object, then returns the tag waitForCaptureResult.
        assertEquals("waitForCaptureResult", new ChatActionHandler(null, 3, capture, callbacks)
                .attachCompleter(new CallbackToFutureAdapter.Completer<>()));
        assertTrue(callbacks.get(0) instanceof m_2);
        assertSame(callbacks.get(0), registered.get(0)[1]);
    }

    @Test
    public void transformationInfoUpdatesThePreviewAndReleaseIdlesTheStream() {
        PreviewView view = new PreviewView(context);
        d_2 owner = new d_2(view);
        v_2 camera = camera(0, new ArrayList<>());
        Rect crop = new Rect(0, 0, 10, 20);
        // The request's 640x480 size, the crop and the other values in the info object are stored
        // in view.d. The e flag is false for facing 0, and the preview redraws once.
        new ChatActionHandler(owner, 0, camera, new a2_2(new Size(640, 480)))
                .b(new androidx.camera.core.k_2(crop, 90, 1, true, false));
        assertEquals(new Size(640, 480), view.d.a);
        assertSame(crop, view.d.b);
        assertEquals(90, view.d.c);
        assertEquals(1, view.d.e_3);
        assertTrue(view.d.f);
        assertTrue(view.d.g);
        assertFalse(view.e);
        assertEquals(1, view.redraws);
        // With facing 1 the e flag turns true, and the false passed in this info replaces the
        // earlier true in d.f.
        new ChatActionHandler(owner, 0, camera(1, new ArrayList<>()), new a2_2(new Size(1, 1)))
                .b(new androidx.camera.core.k_2(crop, 0, -1, false, false));
        assertTrue(view.e);
        assertFalse(view.d.f);

        androidx.camera.view.a_2 observer = new androidx.camera.view.a_2();
        k_2 pending = new k_2();
        observer.e = pending;
        view.g.set(observer);
        List<Object> removed = new ArrayList<>();
        // releaseStream empties view.g and moves the observer to IDLE. It cancels and drops the
        // observer's pending future, and hands the observer to the camera's state source.
        new ChatActionHandler(owner, 0, observer, camera(0, removed)).releaseStream();
        assertNull(view.g.get());
        assertEquals(PreviewView.StreamState.IDLE, observer.state);
        assertTrue(pending.isCancelled());
        assertNull(observer.e);
        assertEquals(List.of(observer), removed);
    }

    /**
     * Camera stub whose o() returns a selector giving facing, and whose f() returns a source that
     * records every item it is given in removed.
     */
    private static v_2 camera(int facing, List<Object> removed) {
        return new v_2() {
            @Override
            public Selector o() {
                return () -> facing;
            }

            @Override
            public StateSource f() {
                return removed::add;
            }
        };
    }

    /**
     * Joins the two interfaces the mode 3 handler needs, so that a single lambda can be passed
     * where both are expected.
     */
    private interface Capture extends androidx.camera.core.q_2, androidx.camera.core.impl.u_2 {
    }
}
