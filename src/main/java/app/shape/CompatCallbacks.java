/*
 * Bundles many unrelated callback interfaces into one class whose int mode, fixed at construction,
 * only steers onSuccess, where it picks which synced server result to store (friend online status,
 * stickers, sensitive words, message extras or robots) through WKIM managers, PreferenceStore and
 * other stores. Most other overrides return fixed values or pass straight through to
 * MediaCodecList, CamcorderProfile, MediaExtractor and MediaMetadataRetriever. Static helpers need
 * no instance: they build a query URL, choose a retry for a failed load and delete spans around a
 * collapsed cursor. buildEdgePath draws a plain straight edge, and MarkerEdgeTreatment overrides
 * it.
 */
package app.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.CamcorderProfile;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;

import androidx.camera.core.t0_2;
import androidx.core.widget.NestedScrollView;

import com.alibaba.fastjson.JSON;
import com.chat.base.config.AppConfig;
import com.chat.base.config.PreferenceStore;
import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.enity.OnlineUserAndDevice;
import com.chat.uikit.enity.SensitiveWords;
import com.chat.uikit.robot.entity.WKRobotMenuEntity;
import com.chat.uikit.robot.entity.WKSyncRobotEntity;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$CleartextNotPermittedException;
import com.google.android.exoplayer2.upstream.HttpDataSource$InvalidResponseCodeException;
import com.google.android.exoplayer2.upstream.Loader$UnexpectedLoaderException;
import com.google.android.material.internal.k0_2;
import com.xiaomi.push.f4_2;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKRobot;
import com.lorvevan.wukongim.entity.WKRobotMenu;

import endpoint.EndpointManager;
import app.filter.SensitiveWordsHolder;
import app.glide.AppRequestManager;
import app.model2.CollectionUtils;
import sticker.StickerStore;
import app.store.StickerProvider;
import k4.RequestCallback;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public class CompatCallbacks implements androidx.camera.camera2.internal.d_2, f1.j_2, androidx.profileinstaller.c_2,
        v1.c_2, b8.w, com.bumptech.glide.manager.m_2, com.bumptech.glide.load.resource.bitmap.o_2,
        com.bumptech.glide.load.resource.bitmap.e0_2, com.bumptech.glide.manager.o_2, k4.f_2, f4_2, RequestCallback,
        kotlin.reflect.jvm.internal.impl.protobuf.r {

    /**
     * Read only by onSuccess: 14, 22, 23, 24 and 25 select their own handlers, and every other
     * value, including 0, falls to the online-status handler.
     */
    public final int mode;

    public CompatCallbacks(int mode) {
        this.mode = mode;
    }

    /**
     * The t0_2 argument is ignored; mode 2 is recorded, which onSuccess sends down its default
     * online-status path.
     */
    public CompatCallbacks(t0_2 t0_2) {
        mode = 2;
    }

    /**
     * code and msg are accepted and discarded, and the five methods below have the same empty
     * body.
     */
    private void ignoreFailure(int code, String msg) {
    }

    private void skipFailure(int code, String msg) {
    }

    private void dropFailure(int code, String msg) {
    }

    private void discardFailure(int code, String msg) {
    }

    private void suppressFailure(int code, String msg) {
    }

    private void swallowFailure(int code, String msg) {
    }

    /**
     * These empty overrides, down to j, satisfy their interfaces without any side effect.
     */
    @Override
    public void e(NestedScrollView scrollView) {
    }

    @Override
    public void f(Serializable value, int code) {
    }

    @Override
    public void g() {
    }

    @Override
    public void j() {
    }

    @Override
    public boolean r() {
        return false;
    }

    /**
     * a and b both return the same constant, 180000.
     */
    @Override
    public long a() {
        return 180_000L;
    }

    @Override
    public long b() {
        return 180_000L;
    }

    @Override
    public MediaCodecInfo b(int index) {
        // index must lie in 0 to n() - 1, where n() reports MediaCodecList.getCodecCount().
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public CamcorderProfile c(int cameraId, int quality) {
        // l wraps CamcorderProfile.hasProfile for the same cameraId and quality pair.
        return CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public v1.d_2 d(v1.b_2 configuration) {
        // Passes the configuration's five fields a to e positionally into i_2, so their order must
        // match i_2's constructor.
        return new androidx.sqlite.db.framework.i_2(configuration.a, configuration.b, configuration.c,
                configuration.d, configuration.e);
    }

    @Override
    public boolean h(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // capabilities is ignored; the result is true only for feature "secure-playback" together
        // with MIME type "video/avc", so ("secure-playback", "video/hevc") gives false.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public com.bumptech.glide.k_2 i(com.bumptech.glide.b_2 glide, com.bumptech.glide.manager.h_2 lifecycle,
            com.bumptech.glide.manager.o_2 treeNode, Context context) {
        // Every request manager created through this hook is an AppRequestManager built from the
        // same four arguments.
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }

    @Override
    public void k(MediaExtractor extractor, Object source) throws IOException {
        // source must be a ParcelFileDescriptor or this throws ClassCastException; the descriptor is
        // not closed here, so the caller still owns it.
        extractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override
    public boolean l(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public boolean m(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        // Always false whatever feature or capabilities are passed, unlike h, which has one true
        // case.
        return false;
    }

    @Override
    public int n() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public void onFail(int code, String msg) {
    }

    @Override
    public void onSuccess(Object result) {
        // Each handler casts the result, so the object type must match the mode: mode 14 expects a
        // List of stickers and mode 22 a SensitiveWords, and a mismatch throws ClassCastException.
        switch (mode) {
            case 14:
                onStickersSynced(result);
                return;
            case 22:
                onSensitiveWordsSynced(result);
                return;
            case 23:
                onMsgExtrasSynced(result);
                return;
            case 24:
                onCommonResponse(result);
                return;
            case 25:
                onRobotsSynced(result);
                return;
            default:
                onOnlineStatusSynced(result);
                return;
        }
    }

    @Override
    public void p(MediaMetadataRetriever retriever, Object source) {
        // source must be a ParcelFileDescriptor; the descriptor is left open for the caller to close.
        retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.protobuf.Internal.EnumLite q(int value) {
        // Maps a protobuf number to the matching ProtoBuf.MemberKind constant through its
        // generated valueOf.
        return ProtoBuf.MemberKind.valueOf(value);
    }

    /**
     * Stores the pc flags, then rebuilds friend online state. Channels from
     * getWithFollowAndStatus((byte) 1, 1, 1) are matched against result.friends by uid equal to
     * channelID, and friends with no such channel are looked up by uid. arrayList collects every
     * channel to update and is saved in one call at the end.
     */
    private void onOnlineStatusSynced(Object result) {
        OnlineUserAndDevice onlineUserAndDevice = (OnlineUserAndDevice) result;
        // Both flags default to 0 when result.pc is null, so the stored values are reset rather
        // than left as they were.
        int online = 0;
        int muteOfApp = 0;
        if (onlineUserAndDevice.pc != null) {
            online = onlineUserAndDevice.pc.online;
            muteOfApp = onlineUserAndDevice.pc.mute_of_app;
        }
        // Keys carry AppConfig.getKeyPrefix(), so each prefix keeps its own pc_online and
        // mute_of_app values.
        PreferenceStore.getInstance().putInt(online, AppConfig.getKeyPrefix() + "_pc_online");
        PreferenceStore.getInstance().putInt(muteOfApp, AppConfig.getKeyPrefix() + "_mute_of_app");
        List<WKChannel> list = WKIM.getInstance().getChannelManager().getWithFollowAndStatus((byte) 1, 1, 1);
        List<WKChannel> arrayList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(onlineUserAndDevice.friends)) {
            // Both sides are present: known channels are updated first, then friends that have no
            // channel in list are added.
            if (CollectionUtils.isNotEmpty(list)) {
                for (int i = 0, size = list.size(); i < size; ++i) {
                    // A channel ends with the matching friend's online and last_offline values.
                    // The else sets online to 0 on every miss, and a later match overwrites it, so
                    // a channel with no matching friend finishes with online 0 and lastOffline
                    // unchanged.
                    for (int j = 0, friendCount = onlineUserAndDevice.friends.size(); j < friendCount; ++j) {
                        if (onlineUserAndDevice.friends.get(j).uid.equals(list.get(i).channelID)) {
                            list.get(i).online = onlineUserAndDevice.friends.get(j).online;
                            list.get(i).lastOffline = onlineUserAndDevice.friends.get(j).last_offline;
                            break;
                        } else {
                            list.get(i).online = 0;
                        }
                    }
                    arrayList.add(list.get(i));
                }
                // Second pass: each friend whose uid matches no channel in list is loaded by uid
                // with type 1, and friends for which getChannel returns null are skipped.
                for (int friendCount = onlineUserAndDevice.friends.size(), i = 0; i < friendCount; i++) {
                    boolean isOldFriend = false;
                    for (int j = 0, size = list.size(); j < size; ++j) {
                        if (onlineUserAndDevice.friends.get(i).uid.equals(list.get(j).channelID)) {
                            isOldFriend = true;
                            break;
                        }
                    }
                    if (!isOldFriend) {
                        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(onlineUserAndDevice.friends.get(i).uid, (byte) 1);
                        if (channel != null) {
                            channel.lastOffline = onlineUserAndDevice.friends.get(i).last_offline;
                            channel.online = onlineUserAndDevice.friends.get(i).online;
                            arrayList.add(channel);
                        }
                    }
                }
            } else {
                // There are no local channels to compare, so every friend with a loadable channel
                // gets its status copied and is added.
                for (int i = 0, friendCount = onlineUserAndDevice.friends.size(); i < friendCount; ++i) {
                    WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(onlineUserAndDevice.friends.get(i).uid, (byte) 1);
                    if (channel != null) {
                        channel.lastOffline = onlineUserAndDevice.friends.get(i).last_offline;
                        channel.online = onlineUserAndDevice.friends.get(i).online;
                        arrayList.add(channel);
                    }
                }
            }
        } else {
            // No friends were reported: only channels that were online (1) or have lastOffline
            // above 0 are set to online 0 and saved, so a channel with online 0 and lastOffline 0
            // is left out.
            for (int i = 0, size = list.size(); i < size; ++i) {
                int channelOnline = list.get(i).online;
                if (channelOnline == 1 || list.get(i).lastOffline > 0) {
                    list.get(i).online = 0;
                    arrayList.add(list.get(i));
                }
            }
        }
        // Runs the uid match over list once more and adds each matched channel to arrayList with
        // that friend's status.
        if (CollectionUtils.isNotEmpty(onlineUserAndDevice.friends) && CollectionUtils.isNotEmpty(list)) {
            for (int i = 0, size = list.size(); i < size; ++i) {
                for (int j = 0, friendCount = onlineUserAndDevice.friends.size(); j < friendCount; j++) {
                    if (onlineUserAndDevice.friends.get(j).uid.equals(list.get(i).channelID)) {
                        list.get(i).online = onlineUserAndDevice.friends.get(j).online;
                        list.get(i).lastOffline = onlineUserAndDevice.friends.get(j).last_offline;
                        arrayList.add(list.get(i));
                        break;
                    }
                }
            }
        }
        WKIM.getInstance().getChannelManager().saveOrUpdateChannels(arrayList, false);
    }

    private void onMsgExtrasSynced(Object result) {
        List msgExtras = (List) result;
        // The list is handed to the conversation manager unchanged, with no filtering or null
        // check here.
        WKIM.getInstance().getConversationManager().saveSyncMsgExtras(msgExtras);
    }

    private void onCommonResponse(Object result) {
        // Only casts the result and stores nothing, but a result that is not a CommonResponse
        // still throws ClassCastException.
        CommonResponse data = (CommonResponse) result;
    }

    private void onStickersSynced(Object result) {
        List stickers = (List) result;
        // A null or empty list neither touches the store nor sends wk_refresh_sticker.
        if (stickers != null && !stickers.isEmpty()) {
            StickerStore store = StickerProvider.store;
            // Saving holds the store's monitor, so other code synchronizing on
            // StickerProvider.store cannot interleave with it; the refresh event is sent only
            // after the lock is released.
            synchronized (store) {
                store.saveStickers(stickers, true);
            }
            EndpointManager.instance.invoke(null, "wk_refresh_sticker");
        }
    }

    private void onSensitiveWordsSynced(Object result) {
        SensitiveWords sensitiveWords = (SensitiveWords) result;
        // The version is saved even when tips is empty. The words are cached in
        // SensitiveWordsHolder and written as JSON under wk_sensitive_words only when tips is
        // non-empty, so a response with empty tips leaves the previous words in place.
        PreferenceStore.getInstance().putLong("wk_sensitive_words_version", sensitiveWords.version);
        if (!TextUtils.isEmpty(sensitiveWords.tips)) {
            SensitiveWordsHolder.instance.sensitiveWords = sensitiveWords;
            String json = JSON.toJSONString(sensitiveWords);
            PreferenceStore.getInstance().putString("wk_sensitive_words", json);
        }
    }

    private void onRobotsSynced(Object result) {
        // Flattens each robot's menus into one list; each menu copies robot_id from its own
        // entity, not from the parent robot.
        List<WKSyncRobotEntity> syncRobotEntityList = (List<WKSyncRobotEntity>) result;
        ArrayList<WKRobot> wkRobots = new ArrayList<>();
        ArrayList<WKRobotMenu> wkRobotMenus = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(syncRobotEntityList)) {
            for (WKSyncRobotEntity robotEntity : syncRobotEntityList) {
                WKRobot wkRobot = new WKRobot();
                wkRobot.username = robotEntity.username;
                wkRobot.placeholder = robotEntity.placeholder;
                wkRobot.inlineOn = robotEntity.inline_on;
                wkRobot.robotID = robotEntity.robot_id;
                wkRobot.status = robotEntity.status;
                wkRobot.version = robotEntity.version;
                wkRobot.updatedAT = robotEntity.updated_at;
                wkRobot.createdAT = robotEntity.created_at;
                wkRobots.add(wkRobot);
                if (CollectionUtils.isNotEmpty(robotEntity.menus)) {
                    for (WKRobotMenuEntity robotMenu : robotEntity.menus) {
                        WKRobotMenu wkRobotMenu = new WKRobotMenu();
                        wkRobotMenu.cmd = robotMenu.cmd;
                        wkRobotMenu.type = robotMenu.type;
                        wkRobotMenu.remark = robotMenu.remark;
                        wkRobotMenu.robotID = robotMenu.robot_id;
                        wkRobotMenu.createdAT = robotMenu.created_at;
                        wkRobotMenu.updatedAT = robotMenu.updated_at;
                        wkRobotMenus.add(wkRobotMenu);
                    }
                }
            }
        }
        // Menus are saved before robots; when CollectionUtils.isNotEmpty is false for the input,
        // both calls still run with empty lists.
        WKIM.getInstance().getRobotManager().saveOrUpdateRobotMenus(wkRobotMenus);
        WKIM.getInstance().getRobotManager().saveOrUpdateRobots(wkRobots);
    }

    /**
     * Returns whatever a0_2.f yields for the final URL. A null params list uses url unchanged;
     * otherwise each v_2 adds field a as key and b as value in list order, percent-encoded by
     * Uri.Builder, so one pair (k, v) appends ?k=v. A url that java.net.URL cannot parse throws
     * MalformedURLException.
     */
    public static String fetchWithQueryParameters(ArrayList params, String url, Context context)
            throws MalformedURLException {
        if (params == null) {
            return com.xiaomi.push.a0_2.f(context, new URL(url));
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (com.xiaomi.push.v_2 param : (ArrayList<com.xiaomi.push.v_2>) params) {
            builder.appendQueryParameter(param.a, param.b);
        }
        return com.xiaomi.push.a0_2.f(context, new URL(builder.toString()));
    }

    /**
     * Only an InvalidResponseCodeException with status 403, 404, 410, 416, 500 or 503 can yield a
     * result. Other statuses such as 400, and other IOException types, return null. Kind 1 is
     * tried before kind 2, each with its own constant, and if loadErrorHandler.a accepts neither
     * the result is also null.
     */
    public static a8.f_2 resolveHttpRetry(k0_2 loadErrorHandler, androidx.constraintlayout.widget.w loadErrorInfo) {
        // loadErrorInfo.b must hold an IOException; any other type throws ClassCastException.
        IOException iOException = (IOException) loadErrorInfo.b;
        if (iOException instanceof HttpDataSource$InvalidResponseCodeException) {
            int responseCode = ((HttpDataSource$InvalidResponseCodeException) iOException).responseCode;
            // these status codes allow falling back to another source
            if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
                if (loadErrorHandler.a(1)) {
                    return new a8.f_2(1, 300000L);
                }
                if (loadErrorHandler.a(2)) {
                    return new a8.f_2(2, 60000L);
                }
            }
        }
        return null;
    }

    /**
     * Retryable errors give (loadErrorInfo.a - 1) * 1000, capped at 5000: a = 1 gives 0, a = 3
     * gives 2000, and a = 8 gives 7000, which is capped to 5000.
     */
    public static long retryDelayMillis(androidx.constraintlayout.widget.w loadErrorInfo) {
        IOException iOException = (IOException) loadErrorInfo.b;
        if (!(iOException instanceof ParserException) && !(iOException instanceof FileNotFoundException) && !(iOException instanceof HttpDataSource$CleartextNotPermittedException) && !(iOException instanceof Loader$UnexpectedLoaderException) && !DataSourceException.isCausedByPositionOutOfRange(iOException)) {
            return Math.min((loadErrorInfo.a - 1) * 1000, 5000);
        }
        // non-retryable error
        return -9223372036854775807L;
    }

    /**
     * Deletes whole spans of type t_2 that overlap the text up to beforeLength before and
     * afterLength after a collapsed cursor, and returns true only when such a span was found and
     * removed. A null editable, a negative length, a missing selection or a non-empty selection
     * returns false without editing.
     */
    public static boolean deleteEmojiAroundSelection(k1.c_2 inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        if (inCodePoints) {
            // walk back and forward by code points; a broken surrogate pair gives -1
            int length = editable.length();
            // Example: the text is "a" followed by one surrogate pair, the cursor is at 3 and
            // beforeLength is 1. Index 2 is a low surrogate, so awaitingHigh is set; index 1 is
            // the high surrogate, so remaining reaches 0 and selectionStart ends at 1, before the
            // whole pair.
            int remaining = beforeLength;
            boolean awaitingHigh = false;
            if (selectionStart < 0 || length < selectionStart) {
                selectionStart = -1;
            } else {
                while (remaining > 0) {
                    selectionStart--;
                    // Running off the start clamps to 0 when fewer code points exist than
                    // requested, but gives -1 if the walk stops between the two halves of a pair.
                    if (selectionStart < 0) {
                        selectionStart = awaitingHigh ? -1 : 0;
                        break;
                    }
                    char c = editable.charAt(selectionStart);
                    if (awaitingHigh) {
                        if (!Character.isHighSurrogate(c)) {
                            selectionStart = -1;
                            break;
                        }
                        remaining--;
                        awaitingHigh = false;
                    } else if (!Character.isSurrogate(c)) {
                        remaining--;
                    } else if (Character.isHighSurrogate(c)) {
                        selectionStart = -1;
                        break;
                    } else {
                        awaitingHigh = true;
                    }
                }
            }
            remaining = afterLength;
            boolean awaitingLow = false;
            if (selectionEnd < 0 || length < selectionEnd) {
                selectionEnd = -1;
            } else {
                while (remaining > 0) {
                    // Reaching the end stops early with selectionEnd at length, unless a high
                    // surrogate was just passed without its low half.
                    if (selectionEnd >= length) {
                        if (awaitingLow) {
                            selectionEnd = -1;
                        }
                        break;
                    }
                    char c = editable.charAt(selectionEnd);
                    if (awaitingLow) {
                        if (!Character.isLowSurrogate(c)) {
                            selectionEnd = -1;
                            break;
                        }
                        remaining--;
                        selectionEnd++;
                        awaitingLow = false;
                    } else if (!Character.isSurrogate(c)) {
                        remaining--;
                        selectionEnd++;
                    } else if (Character.isLowSurrogate(c)) {
                        selectionEnd = -1;
                        break;
                    } else {
                        selectionEnd++;
                        awaitingLow = true;
                    }
                }
            }
            if (selectionStart == -1 || selectionEnd == -1) {
                return false;
            }
        } else {
            // Counted in chars and clamped to the text: cursor 5 with beforeLength 10 gives start
            // 0, and an afterLength past the end stops at editable.length().
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            selectionEnd = Math.min(selectionEnd + afterLength, editable.length());
        }
        // With no t_2 span overlapping the range, nothing is deleted and the result is false, even
        // though the range itself was valid.
        androidx.emoji2.text.t_2[] spans = editable.getSpans(selectionStart, selectionEnd,
                androidx.emoji2.text.t_2.class);
        if (spans != null && spans.length > 0) {
            // widens the range to cover every span it touches
            for (androidx.emoji2.text.t_2 span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                selectionStart = Math.min(spanStart, selectionStart);
                selectionEnd = Math.max(spanEnd, selectionEnd);
            }
            // Example: a range from 4 to 6 that touches a span from 2 to 6 widens to 2 to 6, and
            // the clamps keep both bounds inside 0 and editable.length().
            int deleteStart = Math.max(selectionStart, 0);
            int deleteEnd = Math.min(selectionEnd, editable.length());
            // deletes the covered spans
            inputConnection.beginBatchEdit();
            editable.delete(deleteStart, deleteEnd);
            inputConnection.endBatchEdit();
            return true;
        }
        return false;
    }

    /**
     * Empty: the bitmap and the pool are left untouched.
     */
    @Override
    public void a(Bitmap bitmap, com.bumptech.glide.load.engine.bitmap_recycle.a_2 bitmapPool) {
    }

    /**
     * Returns 6 for 7 and 3 for every other value, including negatives.
     */
    public int getEdgeCount(int value) {
        return value == 7 ? 6 : 3;
    }

    /**
     * True only when this object is a MarkerEdgeTreatment; every other instance reports false
     * whatever its mode.
     */
    public boolean forceIntersection() {
        return this instanceof MarkerEdgeTreatment;
    }

    /**
     * Default edge: one straight line to (length, 0). center and interpolation are unused here and
     * only matter to overrides such as MarkerEdgeTreatment.
     */
    public void buildEdgePath(float length, float center, float interpolation, EdgePath path) {
        path.lineTo(length, 0.0f);
    }
}
