package sync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.filter.SensitiveWordsHolder;
import com.chat.base.config.AppConfig;
import com.chat.base.config.PreferenceStore;
import com.chat.uikit.TabActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.xbd.tsdd.TSApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import prohibit.ProhibitWordCache;
import server.ApiServer;
import server.Requests;
import sticker.StickerStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = TSApplication.class)
public class AppSyncsTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = Requests.startServer();
        AppConfig.setUid("me27");
        AppConfig.setToken("t");
    }

    @After
    public void stop() {
        server.stop();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Map<String, Object> item(Object... pairs) {
        Map<String, Object> item = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            item.put((String) pairs[i], pairs[i + 1]);
        }
        return item;
    }

    private void serve(String path, Map<String, Object>... items) {
        server.syncLists.put(path, new ArrayList<>(List.of(items)));
    }

    @Test
    public void theTabScreensStartSyncsEachListIntoItsStore() throws Exception {
        serve("friend/sync", item("uid", "f27", "name", "Ann", "version", 4), item("uid", "g27", "name", "Bo", "version", 7));
        serve("reminder/sync", item("id", 2701, "channel_id", "f27", "publisher", "me27", "version", 3),
                item("id", 2702, "channel_id", "f27", "publisher", "f27", "version", 5));
        serve("prohibit_words/sync", item("id", 1, "content", "bad", "version", 2));
        serve("sticker/sync", item("emojiId", 5, "emojiUrl", "s.png", "version", "9"));
        serve("message/extra/sync", item("message_id", "m1"));
        server.sensitiveWords.putAll(item("version", 6, "tips", "careful"));
        int extras = WKIM.getInstance().getConversationManager().msgExtras.size();
        Robolectric.buildActivity(TabActivity.class).setup();
        waitFor(() -> WKIM.getInstance().getChannelManager().getChannel("g27", (byte) 1) != null
                && WKIM.getInstance().getReminderManager().reminders.containsKey(2702L)
                && !ProhibitWordCache.instance.words.isEmpty() && !StickerStore.getPlatform1Version().isEmpty()
                && SensitiveWordsHolder.instance.sensitiveWords != null
                && WKIM.getInstance().getConversationManager().msgExtras.size() > extras);
        WKChannel friend = WKIM.getInstance().getChannelManager().getChannel("f27", (byte) 1);
        assertEquals(1, friend.follow);
        assertEquals(7, PreferenceStore.getInstance().getNumber("me27_friend_sync_version"));
        // a reminder that the user published counts as done
        assertEquals(1, WKIM.getInstance().getReminderManager().reminders.get(2701L).done);
        assertEquals(0, WKIM.getInstance().getReminderManager().reminders.get(2702L).done);
        assertEquals(List.of("bad"), ProhibitWordCache.instance.words);
        assertEquals("9", StickerStore.getPlatform1Version());
        assertEquals("careful", SensitiveWordsHolder.instance.sensitiveWords.tips);
        assertEquals(6, PreferenceStore.getInstance().getNumber("wk_sensitive_words_version"));
    }
}
