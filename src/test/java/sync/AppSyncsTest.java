/*
 * Runs the tab screen and the ForegroundService it starts against a local ApiServer, checking that
 * each sync lands in its store. Before each test, start() opens a new server, sets the user me27
 * with a token and saves boot info with no TCP endpoints; stop() shuts the server down afterwards.
 * A test first fills the server's canned lists with serve(), then starts the screen. It waits
 * through Requests.until for every store it asserts on and destroys the service before asserting.
 * The server also records the version each sync path asked from, which the extras test checks.
 */
package sync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.filter.SensitiveWordsHolder;
import app.store.StickerProvider;
import base.CoreEntryClass;
import com.chat.base.config.AppConfig;
import com.chat.base.config.BootConfig;
import com.chat.base.racing.models.BootInfo;
import com.chat.base.racing.models.OssInfo;
import com.chat.uikit.ForegroundService;
import com.chat.base.config.PreferenceStore;
import com.chat.uikit.TabActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.xbd.tsdd.TSApplication;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import runner.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.annotation.Config;

import prohibit.ProhibitWordCache;
import s3.ConnectionHolder;
import server.ApiServer;
import server.Requests;
import sticker.StickerStore;
import sticker.StickerStoreTest;

@RunWith(AppTestRunner.class)
@Config(application = TSApplication.class)
public class AppSyncsTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = Requests.startServer();
        AppConfig.setUid("me27");
        AppConfig.setToken("t");
        // Each test starts with no TCP endpoints; only the IM connection test saves one.
        saveTcpEndpoints(List.of());
    }

    private static void saveTcpEndpoints(List<String> tcp) {
        BootInfo bootInfo = BootConfig.getBootInfo();
        // A new OssInfo and Endpoints are built on every call, so earlier endpoints are replaced
        // before saving.
        bootInfo.setOssInfo(new OssInfo());
        bootInfo.getOssInfo().setEndpoints(new OssInfo.Endpoints());
        bootInfo.getOssInfo().getEndpoints().setTcp(tcp);
        BootConfig.saveBootInfo(bootInfo);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Arguments alternate key and value, e.g. item("uid", "f27", "version", 4) gives {uid=f27,
     * version=4}. An odd count throws at pairs[i + 1], and a non-String key throws
     * ClassCastException.
     */
    private static Map<String, Object> item(Object... pairs) {
        Map<String, Object> item = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            item.put((String) pairs[i], pairs[i + 1]);
        }
        return item;
    }

    private void serve(String path, Map<String, Object>... items) {
        // The copy is a mutable ArrayList so a test can append to a served list later, as the
        // extras test does.
        server.syncLists.put(path, new ArrayList<>(List.of(items)));
    }

    /** Starts the tab screen and the service that it starts, whose timer ticks at once. */
    private static ServiceController<ForegroundService> startTabScreen() {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        // setup() has run the activity through resume. The intent it started is taken from its
        // shadow, and the service is built from that intent, so the service sees what the screen
        // passed.
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), service.getComponent().getClassName());
        return Robolectric.buildService(ForegroundService.class, service).create().startCommand(0, 1);
    }

    @Test
    public void theTabScreensServiceSyncsEachListIntoItsStore() throws Exception {
        // g27 carries the higher version, 7, which becomes the stored friend sync version.
        serve("friend/sync", item("uid", "f27", "name", "Ann", "version", 4), item("uid", "g27", "name", "Bo", "version", 7));
        serve("reminder/sync", item("id", 2701, "channel_id", "f27", "publisher", "me27", "version", 3),
                item("id", 2702, "channel_id", "f27", "publisher", "f27", "version", 5));
        serve("prohibit_words/sync", item("id", 1, "content", "bad", "version", 2));
        // the sticker sync asks from the stored version, 7, so the older sticker 4 is not answered
        StickerProvider.store.saveStickers(List.of(StickerStoreTest.sticker(3, "k.png", "7")), true);
        // Sticker 4's version 5 is below the stored 7.
        serve("sticker/sync", item("emojiId", 4, "emojiUrl", "o.png", "version", "5"), item("emojiId", 5, "emojiUrl", "s.png", "version", "9"));
        serve("message/extra/sync", item("message_id", "m1"));
        server.sensitiveWords.putAll(item("version", 6, "tips", "careful"));
        // The extras count is taken before the service starts so the wait can see it grow.
        int extras = WKIM.getInstance().getConversationManager().msgExtras.size();
        ServiceController<ForegroundService> service = startTabScreen();
        // The wait ends only when every store below has its data, since the syncs run apart from
        // the test thread.
        Requests.until(() -> WKIM.getInstance().getChannelManager().getChannel("g27", (byte) 1) != null
                && WKIM.getInstance().getReminderManager().reminders.containsKey(2702L)
                && !ProhibitWordCache.instance.words.isEmpty() && !StickerStore.getPlatform1Version().isEmpty()
                && SensitiveWordsHolder.instance.sensitiveWords != null
                && WKIM.getInstance().getConversationManager().msgExtras.size() > extras);
        // The service is destroyed before asserting so its timer runs no further syncs.
        service.destroy();
        WKChannel friend = WKIM.getInstance().getChannelManager().getChannel("f27", (byte) 1);
        assertEquals(1, friend.follow);
        // The friend version is stored under a key that begins with the user id.
        assertEquals(7, PreferenceStore.getInstance().getLong("me27_friend_sync_version"));
        // a reminder that the user published counts as done
        assertEquals(1, WKIM.getInstance().getReminderManager().reminders.get(2701L).done);
        assertEquals(0, WKIM.getInstance().getReminderManager().reminders.get(2702L).done);
        assertEquals(List.of("bad"), ProhibitWordCache.instance.words);
        assertEquals("9", StickerStore.getPlatform1Version());
        // Sticker 4 was never stored, while version 9 from sticker 5 became the platform 1
        // version.
        assertEquals(0, CoreEntryClass.core.d().target.rawQuery("select * from sticker_tab where emoji_id = 4", null).getCount());
        assertEquals("careful", SensitiveWordsHolder.instance.sensitiveWords.tips);
        assertEquals(6, PreferenceStore.getInstance().getLong("wk_sensitive_words_version"));
    }

    @Test
    public void theServicesSecondRunAsksForTheExtrasAboveTheHighestVersionHeldAndKeepsOneAMessage() throws Exception {
        // The first run gets m2 at version 3 and m3 at version 5, so 5 is the highest held.
        serve("message/extra/sync", item("message_id", "m2", "version", 3), item("message_id", "m3", "version", 5));
        List<Object> extras = WKIM.getInstance().getConversationManager().msgExtras;
        ServiceController<ForegroundService> service = startTabScreen();
        Requests.until(() -> extras.toString().contains("m3"));
        service.destroy();
        // This appends a newer m2 to the same served list before the second run.
        server.syncLists.get("message/extra/sync").add(item("message_id", "m2", "version", 7));
        service = startTabScreen();
        // The version 7 shows as 7.0 in the extras' text.
        Requests.until(() -> extras.toString().contains("7.0"));
        service.destroy();
        // The second run asked from 5, and m2's version-7 copy replaced the version-3 one instead
        // of being added.
        assertEquals("5", server.askedVersions.get("message/extra/sync"));
        assertEquals(1, extras.stream().filter(extra -> extra.toString().contains("m2")).count());
        assertEquals(1, extras.stream().filter(extra -> extra.toString().contains("m3")).count());
    }

    @Test
    public void friendsThatTheSyncBringsReachTheOpenContactsTab() throws Exception {
        serve("friend/sync", item("uid", "k27", "name", "Di", "status", 1, "version", 2));
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        // The screen and the service are started as in startTabScreen, minus its check on the
        // intent.
        ServiceController<ForegroundService> service = Robolectric.buildService(ForegroundService.class,
                shadowOf(activity).getNextStartedService()).create().startCommand(0, 1);
        Requests.until(() -> WKIM.getInstance().getChannelManager().getChannel("k27", (byte) 1) != null);
        service.destroy();
        // the sync's finished callback comes 500 ms after the friends are saved
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // The open activity's contacts adapter holds k27 with no restart.
        assertEquals(true, activity.contactsFragment.contactsAdapter.getData().stream().anyMatch(f -> "k27".equals(f.channel.channelID)));
    }

    @Test
    public void withoutANetworkTheServicesTickSkipsTheSyncs() throws Exception {
        serve("friend/sync", item("uid", "h27", "name", "Cy", "version", 1));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the tick should log under the ForegroundService tag and skip the
        // syncs.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ServiceController<ForegroundService> service = startTabScreen();
        // The log entry marks that the tick has run, so the empty channel below is not just a sync
        // still pending.
        Requests.until(() -> !ShadowLog.getLogsForTag("ForegroundService").isEmpty());
        service.destroy();
        assertEquals(null, WKIM.getInstance().getChannelManager().getChannel("h27", (byte) 1));
    }

    @Test
    public void theTabScreenConnectsTheImSdkThroughTheAppsHooks() throws Exception {
        // Port 0 lets the system pick a free loopback port, and 50 is the backlog. The socket
        // stays open through the assertions and closes with the try.
        try (ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            String address = socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort();
            // The socket's host:port is saved as the only TCP endpoint, so it is the one address
            // the race can pick.
            saveTcpEndpoints(List.of(address));
            server.conversations.add(item("channel_id", "c27", "channel_type", 1));
            Robolectric.buildActivity(TabActivity.class).setup();
            // the socket address race, then the conversation sync
            Requests.until(() -> WKIM.getInstance().getConversationManager().conversations.stream().anyMatch(c -> "c27".equals(c.channelID)));
            // The IM SDK was given the served address, and state.b is true after the conversation
            // sync.
            assertEquals(address, WKIM.getInstance().getConnectionManager().address);
            assertEquals(true, ConnectionHolder.state.b);
        }
    }
}
