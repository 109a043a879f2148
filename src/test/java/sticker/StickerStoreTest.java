/*
 * Checks StickerStore against the app's sticker table under Robolectric with TSApplication. rows()
 * reads sticker_tab back through the store's own cursor mapper and flattens each row to "id url
 * version", so the assertions compare plain strings. The first test covers saving per platform
 * flag, a row at emoji_id -1 that carries the list version, and in-place updates. The second
 * covers capitalizing and parsing a stream's first line as a time.
 */
package sticker;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import app.store.StickerProvider;
import base.CoreEntryClass;
import com.chat.base.entity.StickerEntity;
import com.xbd.tsdd.TSApplication;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import source.SourceInputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = TSApplication.class)
public class StickerStoreTest {
    public static StickerEntity sticker(int id, String url, String version) {
        StickerEntity entity = new StickerEntity();
        entity.emojiId = id;
        entity.emojiUrl = url;
        entity.version = version;
        return entity;
    }

    static List<String> rows(String where) {
        List<String> rows = new ArrayList<>();
        SQLiteDatabase db = CoreEntryClass.core.d().target;
        // where is pasted straight into the SQL, so callers pass a whole condition such as
        // "platform = 1". Ordering by emoji_id puts the -1 version row first.
        try (Cursor cursor = db.rawQuery("select * from sticker_tab where " + where + " order by emoji_id", null)) {
            while (cursor.moveToNext()) {
                StickerEntity entity = StickerStore.cursorToSticker(cursor);
                // An empty url prints as nothing, which is why the version row reads "-1  2" with
                // two spaces.
                rows.add(entity.emojiId + " " + entity.emojiUrl + " " + entity.version);
            }
        }
        return rows;
    }

    @Test
    public void storesStickersPerPlatformWithTheListVersionAndUpdatesInPlace() {
        StickerStore store = StickerProvider.store;
        store.saveStickers(List.of(sticker(1, "a.png", "1"), sticker(2, "b.png", "2")), true);
        // Saving with true writes platform 1 rows plus row -1 holding version 2; platform 0 stays
        // empty, so its version is "".
        assertEquals(List.of("-1  2", "1 a.png 1", "2 b.png 2"), rows("platform = 1"));
        assertEquals("2", StickerStore.getPlatform1Version());
        assertEquals("", StickerStore.getPlatform0Version());

        // The second list replaces only sticker 2 and lifts row -1 to 3, keeping sticker 1. Saving
        // with false lands in platform 0 and leaves platform 1 alone.
        store.saveStickers(List.of(sticker(2, "c.png", "3")), true);
        store.saveSticker(sticker(1, "old.png", "0"), false);
        assertEquals(List.of("-1  3", "1 a.png 1", "2 c.png 3"), rows("platform = 1"));
        assertEquals(List.of("1 old.png 0"), rows("platform = 0"));

        StickerStore.updateSticker(sticker(1, "new.png", "4"), false);
        // A single row remains, so the update replaced the old one rather than adding a row.
        assertEquals(List.of("1 new.png 4"), rows("platform = 0"));
    }

    @Test
    public void capitalizesNamesAndParsesTheFirstLineAsADateTime() throws Exception {
        assertEquals("", StickerStore.capitalize(null));
        assertEquals("Maker", StickerStore.capitalize("maker"));
        assertEquals("Abc", StickerStore.capitalize("Abc"));
        // Only the first line is parsed: one second past the epoch gives 1000 ms, and "rest" is
        // ignored.
        Object parsed = new StickerStore().parse(Uri.EMPTY,
                new SourceInputStream(new ByteArrayInputStream("1970-01-01T00:00:01Z\nrest".getBytes())));
        assertEquals(1000L, parsed);
    }
}
