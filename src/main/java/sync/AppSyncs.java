package sync;

import android.database.Cursor;

import com.chat.base.base.WKBaseModel;
import com.chat.base.config.AppConfig;
import com.chat.base.config.PreferenceStore;
import com.google.common.cache.u_2;
import com.google.common.reflect.x_2;
import com.lorvevan.wukongim.WKIM;

import app.shape.CompatCallbacks;
import base.CoreDatabase;
import prohibit.ProhibitWordCache;
import sticker.StickerStore;
import storage.DbProvider;
import syncstate.SyncContext;

/**
 * The syncs requested once the user is in (the tab screen's start): friends, reminders,
 * prohibited words, stickers, sensitive words and message extras, each from the version held
 * here, each answer handed to the first commit's handler of it.
 */
public final class AppSyncs extends WKBaseModel {
    public static void start() {
        AppSyncs model = new AppSyncs();
        SyncService service = createService(SyncService.class);
        String friendKey = AppConfig.getUid() + "_friend_sync_version";
        model.request(service.syncFriends(PreferenceStore.getInstance().getNumber(friendKey)),
                new x_2(null, 0, friendKey, new SyncContext()));
        model.request(service.syncReminders(WKIM.getInstance().getReminderManager().getMaxVersion()), new u_2(null, 12));
        model.request(service.syncProhibitWords(prohibitWordsVersion()), new u_2(ProhibitWordCache.instance, 13));
        model.request(service.syncStickers(StickerStore.getPlatform1Version()), new CompatCallbacks(14));
        model.request(service.syncSensitiveWords(PreferenceStore.getInstance().getNumber("wk_sensitive_words_version")),
                new CompatCallbacks(22));
        model.request(service.syncMsgExtras(), new CompatCallbacks(23));
    }

    /** The highest version of the stored prohibited words; 0 with none or no database. */
    private static long prohibitWordsVersion() {
        CoreDatabase database = DbProvider.helper.d();
        if (database == null) {
            return 0;
        }
        try (Cursor cursor = database.getDatabase().rawQuery("select max(version) from prohibit_words", null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }
}
