/*
 * Drives CompatCallbacks under TSApplication, with each test passing one number to the constructor
 * and the payload that goes with it: 14 for stickers, 22 for sensitive words, 25 for robots and 0
 * for online status. The static retry helpers are tested separately. Each test calls onSuccess and
 * then reads the side effects from where the callbacks put them: the event hub, the
 * PreferenceStore SharedPreferences, the sticker table, SensitiveWordsHolder and the IM managers.
 * The helpers channel and friend build the stored channels and the server's friend entries.
 */
package app.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.constraintlayout.widget.w;
import app.dispatch.DelegateHolder;
import app.filter.SensitiveWordsHolder;
import appcontext.AppContextHolder;
import base.CoreEntryClass;
import com.chat.base.config.PreferenceStore;
import com.chat.uikit.enity.OnlineUserAndDevice;
import com.chat.uikit.enity.SensitiveWords;
import com.chat.uikit.robot.entity.WKRobotMenuEntity;
import com.chat.uikit.robot.entity.WKSyncRobotEntity;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.HttpDataSource$InvalidResponseCodeException;
import com.google.android.material.internal.k0_2;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.xbd.tsdd.TSApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sticker.StickerStore;
import sticker.StickerStoreTest;

@RunWith(RobolectricTestRunner.class)
@Config(application = TSApplication.class)
public class CompatCallbacksTest {
    /**
     * Opens the same preference file the callbacks write to, through the app context holder, so
     * the tests can read what onSuccess stored.
     */
    static SharedPreferences preferences() {
        return AppContextHolder.instance.getContext().getSharedPreferences(PreferenceStore.NAME, Context.MODE_PRIVATE);
    }

    @Test
    public void stickerSyncSavesTheListAndAnnouncesTheRefresh() {
        List<Object> events = new ArrayList<>();
        // Listens on wk_refresh_sticker so the test can count refresh announcements. The finally
        // block removes the listener even when an assertion fails, so it cannot leak into other
        // tests.
        DelegateHolder.hub.registerEndpoint("wk_refresh_sticker", "", 0, events::add);
        try {
            // One sticker with version 9 is saved, sets the platform version to 9 and fires one
            // refresh event. The empty list that follows fires no further event.
            new CompatCallbacks(14).onSuccess(List.of(StickerStoreTest.sticker(7, "s.png", "9")));
            assertEquals("9", StickerStore.getPlatform1Version());
            assertEquals(1, events.size());
            new CompatCallbacks(14).onSuccess(List.of());
            assertEquals(1, events.size());
        } finally {
            DelegateHolder.hub.unregisterEndpoint("wk_refresh_sticker");
        }
        // After both calls the sticker table holds exactly one row for emoji_id 7, so the empty
        // list neither removed it nor added to it.
        assertEquals(1, CoreEntryClass.core.d().target.rawQuery("select * from sticker_tab where emoji_id = 7", null).getCount());
    }

    @Test
    public void sensitiveWordsKeepTheVersionAndOnlyNonEmptyTips() {
        SensitiveWords words = new SensitiveWords();
        words.version = 3;
        // The first call has a version but no tips. The version is saved as 3, while the words key
        // stays absent. Once tips are set, the same object is held by SensitiveWordsHolder and
        // stored as JSON with its tips and version.
        new CompatCallbacks(22).onSuccess(words);
        assertEquals(3, preferences().getLong("wk_sensitive_words_version", 0));
        assertNull(preferences().getString("wk_sensitive_words", null));
        words.tips = "mind your words";
        new CompatCallbacks(22).onSuccess(words);
        assertSame(words, SensitiveWordsHolder.instance.sensitiveWords);
        assertEquals("{\"tips\":\"mind your words\",\"version\":3}", preferences().getString("wk_sensitive_words", null));
    }

    @Test
    public void robotsAndTheirMenusReachTheImStore() {
        WKSyncRobotEntity robot = new WKSyncRobotEntity();
        robot.robot_id = "bot";
        robot.username = "helper";
        WKRobotMenuEntity menu = new WKRobotMenuEntity();
        menu.robot_id = "bot";
        menu.cmd = "/help";
        robot.menus = List.of(menu);
        new CompatCallbacks(25).onSuccess(List.of(robot));
        assertEquals("helper", WKIM.getInstance().getRobotManager().robots.get("bot").username);
        // The menu is stored under a key made of the robot id and the command joined by a colon,
        // here bot:/help.
        assertEquals("/help", WKIM.getInstance().getRobotManager().menus.get("bot:/help").cmd);
    }

    @Test
    public void onlineStatusMarksFriendsAndSavesThePcFlags() {
        // u1 and u2 start followed, and u2 is marked online but is missing from the friends list.
        // u3 is unfollowed yet has a last offline time of 55 in the list. The assertions read the
        // same instances that were saved, so they expect the changes to show on those objects.
        WKChannel known = channel("u1");
        WKChannel other = channel("u2");
        other.online = 1;
        WKChannel stored = channel("u3");
        stored.follow = 0;
        OnlineUserAndDevice status = new OnlineUserAndDevice();
        status.pc = new OnlineUserAndDevice.PC();
        status.pc.online = 1;
        status.friends = List.of(friend("u1", 1, 0), friend("u3", 0, 55));
        new CompatCallbacks(0).onSuccess(status);
        assertEquals(1, known.online);
        assertEquals(0, other.online);
        assertEquals(55, stored.lastOffline);
        // The test sets only the PC's online flag to 1. _pc_online therefore reads 1, and
        // _mute_of_app is saved as 0 because nothing set a mute value.
        assertEquals(1, preferences().getInt("_pc_online", -1));
        assertEquals(0, preferences().getInt("_mute_of_app", -1));
    }

    /**
     * Saves a type 1 channel with follow and status set to 1, and returns the same object so a
     * test can change it before the callback runs.
     */
    static WKChannel channel(String uid) {
        WKChannel channel = new WKChannel();
        channel.channelID = uid;
        channel.channelName = uid;
        channel.channelType = 1;
        channel.follow = 1;
        channel.status = 1;
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
        return channel;
    }

    /**
     * Builds one friend entry in the shape the online-status payload carries.
     */
    static OnlineUserAndDevice.OnlineUser friend(String uid, int online, long lastOffline) {
        OnlineUserAndDevice.OnlineUser user = new OnlineUserAndDevice.OnlineUser();
        user.uid = uid;
        user.online = online;
        user.last_offline = lastOffline;
        return user;
    }

    @Test
    public void loadErrorsFallBackOnlyForListedCodesAndRetryWithGrowingDelay() {
        k0_2 options = new k0_2();
        options.a = 2;
        options.c = 2;
        // Only some response codes get a fallback result. Here 404 and 503 each return one, while
        // 401 returns null.
        assertEquals(1, CompatCallbacks.resolveHttpRetry(options, new w(1, new HttpDataSource$InvalidResponseCodeException(404))).a);
        options.a = 1;
        assertEquals(60000L, CompatCallbacks.resolveHttpRetry(options, new w(1, new HttpDataSource$InvalidResponseCodeException(503))).b);
        assertNull(CompatCallbacks.resolveHttpRetry(options, new w(1, new HttpDataSource$InvalidResponseCodeException(401))));
        // A larger first argument gives a longer delay: 3 gives 2000 ms and 9 gives 5000 ms. A
        // ParserException gets a fixed value instead of a delay.
        assertEquals(2000L, CompatCallbacks.retryDelayMillis(new w(3, new IOException())));
        assertEquals(5000L, CompatCallbacks.retryDelayMillis(new w(9, new IOException())));
        assertEquals(-9223372036854775807L, CompatCallbacks.retryDelayMillis(new w(2, new ParserException())));
    }
}
