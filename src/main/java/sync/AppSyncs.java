package sync;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.chat.base.base.WKBaseModel;
import com.chat.base.common.CommonTasks;
import com.chat.base.config.AppConfig;
import com.chat.base.config.BootConfig;
import com.chat.base.config.PreferenceStore;
import com.google.common.cache.u_2;
import com.google.common.reflect.x_2;
import com.chat.uikit.ForegroundService;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.manager.ConnectionManager;

import app.shape.CompatCallbacks;
import app.task2.TaskRunnable;
import base.CoreDatabase;
import kotlin.reflect.jvm.internal.impl.protobuf.c0_2;
import prohibit.ProhibitWordCache;
import s3.ConnectionHolder;
import sticker.StickerStore;
import storage.DbProvider;
import syncstate.SyncContext;

/**
 * What runs once the user is in (the tab screen's start): the IM SDK gets the app's hooks and
 * connects, and the foreground service starts, whose timer requests the syncs: friends,
 * reminders, prohibited words, stickers, sensitive words and message extras, each from the
 * version held here, each answer handed to the first commit's handler of it.
 */
public final class AppSyncs extends WKBaseModel {
    public static void start(Context context) {
        ConnectionManager connection = WKIM.getInstance().getConnectionManager();
        connection.addOnGetIpAndPortListener(listener ->
                CommonTasks.instance.run(new TaskRunnable(28, BootConfig.getBootInfo(), listener)));
        // the connection flag that the foreground work (the online report) waits for
        connection.addOnConnectionStatusListener(status -> ConnectionHolder.state.b = status == 1);
        WKIM.getInstance().getConversationManager().addOnSyncConversationListener(new c0_2(new ConversationSync(), 0));
        connection.connection();
        context.startService(new Intent(context, ForegroundService.class));
    }

    public static void syncLists() {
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
        model.request(service.syncMsgExtras(WKIM.getInstance().getConversationManager().getMaxExtraVersion()), new CompatCallbacks(23));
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
