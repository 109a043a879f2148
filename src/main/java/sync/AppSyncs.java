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
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelType;
import com.lorvevan.wukongim.manager.ConnectionManager;
import com.chat.uikit.enity.UserInfo;

import account.AccountService;
import app.dispatch.DelegateHolder;
import app.model.GroupModel;
import app.shape.CompatCallbacks;
import app.task2.TaskRunnable;
import base.CoreDatabase;
import groupinfo.GroupInfoCallback;
import k4.RequestCallback;
import kotlin.reflect.jvm.internal.impl.protobuf.c0_2;
import prohibit.ProhibitWordCache;
import results.ResultListener;
import s3.ConnectionHolder;
import sticker.StickerStore;
import base.CoreEntryClass;
import syncstate.SyncContext;

/**
 * What runs once the user is in (the tab screen's start): the IM SDK gets the app's hooks and
 * connects, and the foreground service starts, whose timer requests the syncs: friends,
 * reminders, prohibited words, stickers, sensitive words and message extras, each from the
 * version held here, each answer handed to its handler. The friend sync's
 * finished callback reaches the contacts tab (its endpoint "refresh_contacts").
 */
public final class AppSyncs extends WKBaseModel {
    public static void start(Context context) {
        ConnectionManager connection = WKIM.getInstance().getConnectionManager();
        connection.addOnGetIpAndPortListener(listener ->
                CommonTasks.instance.run(new TaskRunnable(28, BootConfig.getBootInfo(), listener)));
        // the connection flag that the foreground work (the online report) waits for
        connection.addOnConnectionStatusListener(status -> ConnectionHolder.state.b = status == 1);
        WKIM.getInstance().getConversationManager().addOnSyncConversationListener(new c0_2(new ConversationSync(), 0));
        WKIM.getInstance().getChannelManager().addOnGetChannelInfoListener(AppSyncs::fetchChannel);
        connection.connection();
        context.startService(new Intent(context, ForegroundService.class));
    }

    public static void syncLists() {
        AppSyncs model = new AppSyncs();
        SyncService service = createService(SyncService.class);
        String friendKey = AppConfig.getUid() + "_friend_sync_version";
        model.request(service.syncFriends(PreferenceStore.getInstance().getLong(friendKey)),
                new x_2((ResultListener) (code, msg) -> DelegateHolder.hub.dispatchEndpoint(null, "refresh_contacts"), 0, friendKey, new SyncContext()));
        model.request(service.syncReminders(WKIM.getInstance().getReminderManager().getMaxVersion()), new u_2(null, 12));
        model.request(service.syncProhibitWords(prohibitWordsVersion()), new u_2(ProhibitWordCache.instance, 13));
        model.request(service.syncStickers(StickerStore.getPlatform1Version()), new CompatCallbacks(14));
        model.request(service.syncSensitiveWords(PreferenceStore.getInstance().getLong("wk_sensitive_words_version")),
                new CompatCallbacks(22));
        model.request(service.syncMsgExtras(WKIM.getInstance().getConversationManager().getMaxExtraVersion()), new CompatCallbacks(23));
    }

    /**
     * The SDK's request for a channel that it doesn't hold: a user (type 1) or a group (type 2)
     * loaded from the server and saved as a channel, which tells the SDK's refresh listeners.
     */
    static void fetchChannel(String channelID, byte channelType) {
        if (channelType == WKChannelType.PERSONAL) {
            new AppSyncs().request(createService(AccountService.class).getUserInfo(channelID), new RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    WKChannel channel = new WKChannel(channelID, channelType);
                    channel.channelName = ((UserInfo) result).name;
                    channel.channelRemark = ((UserInfo) result).remark;
                    WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
                }

                @Override
                public void onFail(int code, String msg) {
                }
            });
        } else if (channelType == 2) {
            // u_2 kind 9 saves the group as a channel
            GroupModel.INSTANCE.getGroupInfo(channelID, new u_2((GroupInfoCallback) (code, msg, group) -> { }, 9));
        }
    }

    /** The highest version of the stored prohibited words; 0 with none or no database. */
    private static long prohibitWordsVersion() {
        CoreDatabase database = CoreEntryClass.core.d();
        if (database == null) {
            return 0;
        }
        try (Cursor cursor = database.getDatabase().rawQuery("select max(version) from prohibit_words", null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }
}
