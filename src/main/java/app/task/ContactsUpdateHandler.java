/*
 * Bundles many unrelated callbacks into one object that implements seventeen listener interfaces;
 * each constructor stores a type code, a target object and a payload, and the callbacks cast
 * target and payload to the classes they expect. Some callbacks switch on type to choose a branch,
 * while others ignore it and assume the object was built for them, so a handler passed to the
 * wrong callback fails with ClassCastException. The work spans contact and chat list refresh,
 * login and account screens, upload errors, camera surface setup, track selection and playback
 * metrics. The longest path, onEvents, turns one batch of player events into session, error,
 * format, network and state reports on a MetricsReporter, after invoke has queued pending formats
 * on that same reporter.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.PlaybackMetrics;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.w0_2;
import androidx.camera.core.a2_2;
import androidx.camera.core.impl.q0_2;
import androidx.camera.core.impl.r0_2;
import androidx.camera.core.n1_2;
import androidx.camera.core.processing.util.GLUtils;
import androidx.camera.core.z1;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseModel;
import com.chat.base.common.CommonCallback;
import com.chat.base.config.AppConfig;
import com.chat.base.config.ConfigStore;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.entity.WKChannelState;
import com.chat.base.views.captcha.CaptchaListener;
import com.chat.base.views.captcha.CaptchaSliderView;
import com.chat.login.ui.IDSettingActivity;
import com.chat.login.ui.WKLoginActivity;
import com.chat.uikit.R;
import com.chat.uikit.contacts.FriendUIEntity;
import com.chat.uikit.enity.ChatConversationMsg;
import com.chat.uikit.enity.MailListEntity;
import com.chat.uikit.enity.UserInfo;
import com.chat.uikit.fragment.ChatFragment;
import com.chat.uikit.fragment.ContactsFragment;
import com.chat.uikit.fragment.MyFragment;
import com.chat.uikit.group.GroupDetailActivity;
import com.chat.uikit.group.UpdateGroupNameActivity;
import com.chat.uikit.search.MailListActivity;
import com.chat.uikit.user.DeregisterActivity;
import com.chat.uikit.user.SetUserRemarkActivity;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.l2_2;
import com.google.android.exoplayer2.m2_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecDecoderException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.n0_2;
import com.google.android.exoplayer2.n2_2;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource$InvalidResponseCodeException;
import com.google.android.exoplayer2.upstream.UdpDataSource;
import com.google.android.exoplayer2.y1_2;
import com.google.common.collect.ImmutableList;
import com.google.zxing.datamatrix.decoder.e;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelType;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKMsgExtra;
import com.lorvevan.wukongim.entity.WKReminder;
import com.lorvevan.wukongim.entity.WKSendOptions;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener;
import com.lorvevan.wukongim.manager.ReminderManager;
import com.lorvevan.wukongim.message.WKConnection;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import com.lorvevan.wukongim.msgmodel.WKMixedMessageContent;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.ApiCallback;
import app.adapter.UikitApi;
import app.adapter.UikitService;
import app.callback.Cancellable;
import app.callback.IndexedCallback;
import app.chat.ChatAdapter;
import app.drm.DrmData;
import endpoint.EndpointManager;
import app.event.EventCallback;
import app.util.RenderChecks;
import app.list.RemovableItemAdapter;
import app.login.LoginView;
import app.friends.ContactListObserver;
import app.friends.MailListHandler;
import app.media.FormatGroup;
import app.media.LoadData;
import app.media.PeriodId;
import app.menu.MenuAction;
import app.menu.MenuCallback;
import app.menu.MenuItem;
import items.SettingItem;
import app.metrics.ErrorEvents;
import app.metrics.EventCollector;
import app.metrics.MetricsReporter;
import app.metrics.NetworkEvents;
import app.metrics.PlaybackEventTime;
import app.metrics.PlaybackListener;
import app.metrics.SessionTracker;
import app.metrics.TrackedSession;
import app.model.GroupModel;
import app.model.UserModel;
import app.model2.ToastHelper;
import app.model2.CollectionUtils;
import app.model2.ChosenChannelsCallback;
import app.model2.ChannelStateListener;
import app.preview.TextureViewImpl;
import app.reminders.ReminderStore;
import app.ui.callback.CallbackRouter;
import app.selection.LanguageTrackInfo;
import app.selection.SelectionParams;
import app.selection.SizedTrackInfo;
import app.selection.TrackInfoFactory;
import app.store.MailListStore;
import app.stub.EventFlags;
import app.stub.EventsListener;
import app.stub.ListenerEvent;
import app.stub.NetworkTypeMonitor;
import app.stub.PlatformUtil;
import app.toast.TopToast;
import app.upload.UploadListener;
import app.user.UserModelHolder;

/**
 * Shared callback object; {@link #type} selects which handler the callback methods run.
 */
public final class ContactsUpdateHandler implements z1, androidx.core.os.c_2, CommonCallback, ChannelStateListener, ObservableOnSubscribe, ApiCallback, androidx.concurrent.futures.i_2, q0_2, EventCallback, IUploadAttacResultListener, ChosenChannelsCallback, MenuCallback, TrackInfoFactory, EventsListener, ListenerEvent, CaptchaListener, Consumer {
    /**
     * Chooses a branch only in create, onLoginResult, l, onClick and onResult(int, String); the
     * other callbacks do not read it.
     */
    public final int type;
    /**
     * Object the callback acts on, such as a fragment, activity, reporter, adapter or reference;
     * its expected class depends on which callback runs and, where that callback switches, on
     * type.
     */
    public final Object target;
    /**
     * Extra data for the callback, such as a channel, file, message, surface or account string; it
     * is cast per callback like target, so both must be set to matching classes.
     */
    public final Object payload;

    /**
     * Stores the three values unchanged; callers must pair type, target and payload so that the
     * casts in the chosen callback succeed.
     */
    public ContactsUpdateHandler(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Copies a changed channel's fields into the matching contacts entry and emits that entry's
     * position, so the subscriber can refresh a single row.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ContactsFragment contactsFragment = (ContactsFragment) this.target;
        // The size is read once before the loop, so the scan assumes the list keeps its length
        // while it runs.
        int size = contactsFragment.contactsAdapter.b.size();
        for (int i = 0; i < size; i++) {
            FriendUIEntity friend = (FriendUIEntity) contactsFragment.contactsAdapter.b.get(i);
            // Entries without a channel cannot match and are skipped.
            if (friend.channel != null) {
                WKChannel channel = (WKChannel) this.payload;
                // A match needs both the ID and the channel type; the same ID under another type
                // is treated as a different channel.
                if (friend.channel.channelID.equals(channel.channelID) && friend.channel.channelType == channel.channelType) {
                    friend.channel.channelName = channel.channelName;
                    friend.channel.channelRemark = channel.channelRemark;
                    friend.channel.mute = channel.mute;
                    friend.channel.top = channel.top;
                    friend.channel.avatar = channel.avatar;
                    friend.channel.remoteExtraMap = channel.remoteExtraMap;
                    friend.channel.online = channel.online;
                    friend.channel.lastOffline = channel.lastOffline;
                    friend.channel.deviceFlag = channel.deviceFlag;
                    // Only the first match is updated and emitted, then the method returns; if no
                    // entry matches, nothing is emitted.
                    emitter.onNext(Integer.valueOf(i));
                    return;
                }
            }
        }
    }

    /**
     * Error path of an upload: the Throwable is logged, the local file is removed, and the
     * listener gets the message text.
     */
    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Log.d("TAG", "realUpload: 上传失败：" + error.getMessage());
        UploadListener uploadListener = (UploadListener) this.target;
        // With a null listener the method only logs, and the payload file is left on disk.
        if (uploadListener != null) {
            File file = (File) this.payload;
            // The null and exists() checks mean a missing file is not touched; deletion happens
            // before the listener hears about the error.
            if (file != null && file.exists()) {
                file.delete();
            }
            uploadListener.onError(error.getMessage());
        }
    }

    /**
     * Chooses the renderer input format from the camera info and reapplies it only when it differs
     * from the current one.
     */
    @Override
    public final void b(androidx.camera.core.k_2 info) {
        Gate processor = (Gate) this.target;
        processor.getClass();
        GLUtils.InputFormat inputFormat = GLUtils.InputFormat.DEFAULT;
        // YUV is chosen only when both the payload's c.a() check and info.d are true; otherwise
        // DEFAULT stays.
        if (((a2_2) this.payload).c.a() && info.d) {
            inputFormat = GLUtils.InputFormat.YUV;
        }
        SurfaceRenderer renderer = processor.renderer;
        // Both checks run before the format is touched: the renderer must already be initialized,
        // and the call must be on its render thread.
        RenderChecks.checkState(renderer.initialized, true);
        RenderChecks.checkThread(renderer.renderThread);
        // Skipping equal formats avoids reapplying the current output each time the same info
        // arrives.
        if (renderer.inputFormat != inputFormat) {
            renderer.inputFormat = inputFormat;
            renderer.applyFormat(renderer.currentOutput);
        }
    }

    /**
     * Passes the slider result, together with the account string from payload, to the login
     * screen's static handler.
     */
    @Override
    public final void onCaptchaResult(CaptchaSliderView captchaSliderView, CaptchaSliderView.CaptchaResult captchaResult) {
        String account = (String) this.payload;
        WKLoginActivity.handleCaptcha((WKLoginActivity) this.target, account, captchaSliderView, captchaResult);
    }

    /**
     * Forwards to the q0_2 payload's d with the target n1_2; the observable argument is not used.
     */
    @Override
    public final void d(r0_2 observable) {
        n1_2 useCase = (n1_2) this.target;
        useCase.getClass();
        ((q0_2) this.payload).d(useCase);
    }

    /**
     * Any code other than 200 logs, shows a retry toast and returns before the setting item is
     * refreshed.
     */
    @Override
    public final void onUserInfoResult(int code, String error, UserInfo userInfo) {
        MyFragment myFragment = (MyFragment) this.target;
        myFragment.getClass();
        if (code != 200) {
            Log.d("SyncData", "onNext: 定时任务获取获取用户信息失败");
            ToastHelper.instance.show(myFragment.getString(R.string.common_retry));
            return;
        }
        // With code 200 and a null userInfo, the stored profile is kept as it is, but the setting
        // item is still refreshed below.
        if (userInfo != null) {
            // Reads the stored profile, overwrites only limit, account_count and password_new_set,
            // and writes it back, so the other saved fields are kept.
            UserInfoEntity userInfoEntity = ConfigStore.getUserInfo();
            userInfoEntity.limit = userInfo.limit;
            userInfoEntity.account_count = userInfo.account_count;
            userInfoEntity.password_new_set = userInfo.password_new_set;
            ConfigStore.saveUserInfo(userInfoEntity);
            // Also stores the own channel under the current uid with the name from the fresh user
            // info.
            CallbackRouter.saveOwnChannel(AppConfig.getUid(), userInfo.name);
        }
        SettingItem settingItem = (SettingItem) this.payload;
        // Notifies the item's listener with the item itself so its row can redraw.
        settingItem.listener.onChanged(settingItem);
    }

    /**
     * Marks the matching conversation row as calling when the channel state lists calling
     * participants, and as not calling otherwise.
     */
    @Override
    public final void onChannelState(WKChannelState channelState) {
        ChatFragment chatFragment = (ChatFragment) this.target;
        chatFragment.getClass();
        // A null state is ignored without touching any row.
        if (channelState == null) {
            return;
        }
        // Computed once before the scan; the flag is stored as 1 or 0 on the row.
        boolean calling = CollectionUtils.isNotEmpty(channelState.call_info.getCalling_participants());
        int size = chatFragment.chatAdapter.b.size();
        for (int i = 0; i < size; i++) {
            // Rows without a conversation message or with an empty channel ID are skipped.
            if (((ChatConversationMsg) chatFragment.chatAdapter.b.get(i)).uiConversationMsg != null && !TextUtils.isEmpty(((ChatConversationMsg) chatFragment.chatAdapter.b.get(i)).uiConversationMsg.channelID)) {
                // Matches by channel ID only, against the payload string; the first match is
                // updated and redrawn, and then the scan stops.
                if (((String) this.payload).equals(((ChatConversationMsg) chatFragment.chatAdapter.b.get(i)).uiConversationMsg.channelID)) {
                    ((ChatConversationMsg) chatFragment.chatAdapter.b.get(i)).isCalling = calling ? 1 : 0;
                    chatFragment.chatAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * Builds one track-info entry per format in the group: type 19 makes size-checked entries, and
     * any other type makes language entries that carry the payload string.
     */
    @Override
    public final ImmutableList create(int rendererIndex, FormatGroup group, int[] supports) {
        switch (this.type) {
            case 19: {
                // The mixed support value for this rendererIndex, taken from the payload array and
                // passed into each entry.
                int mixedSupport = ((int[]) this.payload)[rendererIndex];
                SelectionParams params = (SelectionParams) this.target;
                int targetWidth = params.targetWidth;
                int targetHeight;
                int maxPixels;
                // A pixel limit is computed only when both target dimensions are set; if either is
                // Integer.MAX_VALUE, maxPixels stays Integer.MAX_VALUE and every format passes the
                // limit test.
                if (targetWidth != Integer.MAX_VALUE && (targetHeight = params.targetHeight) != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    // Finds the smallest pixel count among formats that reach at least 98% of the
                    // target box fitted to the format's shape; formats whose q or r is not
                    // positive are skipped.
                    for (int index = 0; index < group.length; index++) {
                        n0_2 format = group.formats[index];
                        int width = format.q;
                        if (width > 0) {
                            int height = format.r;
                            if (height > 0) {
                                int boundWidth;
                                int boundHeight;
                                // Swap the target size when rotation is allowed and the orientations differ
                                if (params.allowRotate && (width > height) != (targetWidth > targetHeight)) {
                                    boundWidth = targetHeight;
                                    boundHeight = targetWidth;
                                } else {
                                    boundWidth = targetWidth;
                                    boundHeight = targetHeight;
                                }
                                // The two cross products compare aspect ratios without division: a
                                // format at least as wide as the box is fitted to the box width,
                                // and a taller one to the box height, with the other side computed
                                // through divideCeil.
                                int scaledByHeight = width * boundHeight;
                                int scaledByWidth = height * boundWidth;
                                Point point;
                                // Example with target 1920x1080 and no rotation: a 3840x2160
                                // format gives 3840*1080 = 4147200 and 2160*1920 = 4147200, so the
                                // first branch runs and point is (1920, 4147200 / 3840 = 1080).
                                if (scaledByHeight >= scaledByWidth) {
                                    point = new Point(boundWidth, PlatformUtil.divideCeil(scaledByWidth, width));
                                } else {
                                    point = new Point(PlatformUtil.divideCeil(scaledByHeight, height), boundHeight);
                                }
                                int formatWidth = format.q;
                                int pixels = formatWidth * height;
                                // Continuing the example, 3840 >= (int)(1920*0.98) = 1881 and 2160
                                // >= (int)(1080*0.98) = 1058, so maxPixels drops to 8294400; a
                                // 1280x720 format fits to the same point but fails because 1280 <
                                // 1881.
                                if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                ImmutableList.Builder builder = ImmutableList.builder();
                for (int index = 0; index < group.length; index++) {
                    // The value from b() is compared with maxPixels; a value of -1 passes only
                    // when no limit was found.
                    int pixelCount = group.formats[index].b();
                    boolean withinLimit = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    // Every format gets an entry; withinLimit only marks the entry and does not
                    // filter it out.
                    builder.add(new SizedTrackInfo(rendererIndex, group, index, params, supports[index], mixedSupport, withinLimit));
                }
                return builder.build();
            }
            default: {
                ImmutableList.Builder builder = ImmutableList.builder();
                for (int index = 0; index < group.length; index++) {
                    // Default branch: no size work is done, and target must be SelectionParams and
                    // payload a String for every entry.
                    builder.add(new LanguageTrackInfo(rendererIndex, group, index, (SelectionParams) this.target, supports[index], (String) this.payload));
                }
                return builder.build();
            }
        }
    }

    /**
     * Handles one batch of player events for the MetricsReporter passed as obj: session
     * bookkeeping per event first, then timeline, DRM, error, format, network and playback-state
     * reports, in that order.
     */
    @Override
    public final void onEvents(Object obj, EventFlags events) {
        EventCollector collector = (EventCollector) this.target;
        y1_2 player = (y1_2) this.payload;
        PlaybackListener listener = (PlaybackListener) obj;
        SparseArray eventTimes = collector.eventTimes;
        // Copies the stored event time of each flagged event from the collector; getClass() throws
        // NullPointerException if one is missing, so every flagged event must have a stored time.
        SparseArray eventTimesById = new SparseArray<>(events.flags.size());
        for (int i = 0; i < events.flags.size(); i++) {
            int event = events.eventAt(i);
            PlaybackEventTime eventTime = (PlaybackEventTime) eventTimes.get(event);
            eventTime.getClass();
            eventTimesById.append(event, eventTime);
        }
        MetricsReporter reporter = (MetricsReporter) listener;
        reporter.getClass();
        // An empty batch returns after the lookup, before any report or state update.
        if (events.flags.size() == 0) {
            return;
        }
        for (int i = 0; i < events.flags.size(); i++) {
            int event = events.eventAt(i);
            PlaybackEventTime eventTime = (PlaybackEventTime) eventTimesById.get(event);
            eventTime.getClass();
            // Event 0 swaps in the new timeline under the tracker's lock and drops sessions that
            // cannot follow it or are already finished at this event time.
            if (event == 0) {
                SessionTracker tracker = reporter.sessionTracker;
                synchronized (tracker) {
                    tracker.listener.getClass();
                    l2_2 previousTimeline = tracker.timeline;
                    tracker.timeline = eventTime.timeline;
                    Iterator it = tracker.sessions.values().iterator();
                    while (it.hasNext()) {
                        TrackedSession session = (TrackedSession) it.next();
                        // updateTimeline receives both the old and the new timeline; a false
                        // result or a finished session is removed through the iterator, which
                        // allows removal during iteration.
                        if (!session.updateTimeline(previousTimeline, tracker.timeline) || session.isFinishedAt(eventTime)) {
                            it.remove();
                            // Only active sessions report finishing, and the active session ID is
                            // cleared when it belongs to this session.
                            if (session.active) {
                                if (session.id.equals(tracker.activeSessionId)) {
                                    tracker.activeSessionId = null;
                                }
                                tracker.listener.onSessionFinished(eventTime, session.id);
                            }
                        }
                    }
                    // After pruning, the tracker updates its sessions for this event time while
                    // still holding the lock.
                    tracker.updateSessions(eventTime);
                }
            } else if (event != 11) {
                // Events other than 0 and 11 go to onEventTime; event 11 goes to onDiscontinuity
                // with the reporter's stored reason.
                reporter.sessionTracker.onEventTime(eventTime);
            } else {
                reporter.sessionTracker.onDiscontinuity(eventTime, reporter.discontinuityReason);
            }
        }
        // One clock reading is reused for every report in this call, so all entries share the same
        // offset from startTimeMs.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The timeline is passed to the reporter only while a metrics builder exists.
        if (events.flags.get(0)) {
            PlaybackEventTime eventTime = (PlaybackEventTime) eventTimesById.get(0);
            eventTime.getClass();
            if (reporter.metricsBuilder != null) {
                reporter.updateTimeline(eventTime.timeline, eventTime.periodId);
            }
        }
        // On event 2, finds the DRM data of the first format with e[i] set, scanning groups in
        // order and formats by index.
        if (events.flags.get(2) && reporter.metricsBuilder != null) {
            Iterator trackGroups = ((e0_2) player).y1().a.iterator();
            DrmData drmData;
            search:
            while (true) {
                // Running out of groups leaves drmData null, and no DRM type is written.
                if (!trackGroups.hasNext()) {
                    drmData = null;
                    break;
                }
                m2_2 trackGroup = (m2_2) trackGroups.next();
                for (int i = 0; i < trackGroup.a; i++) {
                    if (trackGroup.e[i]) {
                        drmData = trackGroup.b.formats[i].o;
                        if (drmData != null) {
                            break search;
                        }
                    }
                }
            }
            if (drmData != null) {
                PlaybackMetrics.Builder metricsBuilder = reporter.metricsBuilder;
                int drmType;
                int index = 0;
                // The first scheme whose UUID equals g_2.d, g_2.e or g_2.c sets drmType to 3, 2 or
                // 6; if no scheme matches, drmType is 1.
                while (true) {
                    if (index >= drmData.schemeDataCount) {
                        drmType = 1;
                        break;
                    }
                    UUID uuid = drmData.get(index).uuid;
                    if (uuid.equals(com.google.android.exoplayer2.g_2.d)) {
                        drmType = 3;
                        break;
                    } else if (uuid.equals(com.google.android.exoplayer2.g_2.e)) {
                        drmType = 2;
                        break;
                    } else {
                        if (uuid.equals(com.google.android.exoplayer2.g_2.c)) {
                            drmType = 6;
                            break;
                        }
                        index++;
                    }
                }
                w0_2.t(metricsBuilder, drmType);
            }
        }
        // Event 1011 only increments the count; no report is sent for it here.
        if (events.flags.get(1011)) {
            reporter.eventCount++;
        }
        // A pending error is turned into a code pair, reported, and then cleared, so the next
        // batch does not report it again.
        PlaybackException playbackException = reporter.pendingError;
        if (playbackException != null) {
            // loadFailed is 1 only when loadState is 4; it chooses between codes 10 and 11 for
            // content-type and parser causes.
            int loadFailed = reporter.loadState == 4 ? 1 : 0;
            e errorInfo;
            // errorCode 1001 is checked before the cause, so those errors skip all the cause
            // checks below.
            if (playbackException.errorCode == 1001) {
                errorInfo = new e(20, 0, 3);
            } else {
                int rendererFormatSupport;
                int rendererError;
                if (playbackException instanceof ExoPlaybackException) {
                    ExoPlaybackException exoPlaybackException = (ExoPlaybackException) playbackException;
                    // Only ExoPlaybackException carries renderer details; type 1 sets
                    // rendererError, and rendererFormatSupport is kept for the renderer checks
                    // below.
                    rendererError = exoPlaybackException.type == 1 ? 1 : 0;
                    rendererFormatSupport = exoPlaybackException.rendererFormatSupport;
                } else {
                    rendererFormatSupport = 0;
                    rendererError = 0;
                }
                Throwable cause = playbackException.getCause();
                // getClass() makes a missing cause throw NullPointerException, so any pending
                // error that reaches this point must have a cause.
                cause.getClass();
                if (cause instanceof IOException) {
                    // HTTP status failures keep the response code as the sub code.
                    if (cause instanceof HttpDataSource$InvalidResponseCodeException) {
                        errorInfo = new e(5, ((HttpDataSource$InvalidResponseCodeException) cause).responseCode, 3);
                    } else if (!(cause instanceof HttpDataSource.InvalidContentTypeException) && !(cause instanceof ParserException)) {
                        boolean httpError = cause instanceof HttpDataSource.HttpDataSourceException;
                        // IO causes that are neither HTTP nor UDP data source errors are checked
                        // in this order: errorCode 1002, DRM session, missing file, and then one
                        // fallback code.
                        if (!httpError && !(cause instanceof UdpDataSource.UdpDataSourceException)) {
                            if (playbackException.errorCode == 1002) {
                                errorInfo = new e(21, 0, 3);
                            } else if (cause instanceof DrmSession.DrmSessionException) {
                                Throwable drmCause = cause.getCause();
                                drmCause.getClass();
                                int sdkLevel = PlatformUtil.sdkLevel;
                                // The SDK level checks keep each platform exception class from
                                // being tested on levels below the given number; for
                                // MediaDrmStateException, the diagnostic info is parsed into the
                                // sub code.
                                if (sdkLevel >= 21 && drmCause instanceof MediaDrm.MediaDrmStateException) {
                                    int errorCode = PlatformUtil.parseErrorCode(((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
                                    int drmErrorCode;
                                    // mapErrorCode results 6002 to 6005 each get their own code;
                                    // any other result gets 27, and the parsed number is kept as
                                    // the sub code.
                                    switch (PlatformUtil.mapErrorCode(errorCode)) {
                                        case 6002:
                                            drmErrorCode = 24;
                                            break;
                                        case 6003:
                                            drmErrorCode = 28;
                                            break;
                                        case 6004:
                                            drmErrorCode = 25;
                                            break;
                                        case 6005:
                                            drmErrorCode = 26;
                                            break;
                                        default:
                                            drmErrorCode = 27;
                                            break;
                                    }
                                    errorInfo = new e(drmErrorCode, errorCode, 3);
                                } else if (sdkLevel >= 23 && drmCause instanceof MediaDrmResetException) {
                                    errorInfo = new e(27, 0, 3);
                                } else if (sdkLevel >= 18 && drmCause instanceof NotProvisionedException) {
                                    errorInfo = new e(24, 0, 3);
                                } else if (sdkLevel >= 18 && drmCause instanceof DeniedByServerException) {
                                    errorInfo = new e(29, 0, 3);
                                } else if (drmCause instanceof UnsupportedDrmException) {
                                    errorInfo = new e(23, 0, 3);
                                } else if (drmCause instanceof DefaultDrmSessionManager.MissingSchemeDataException) {
                                    errorInfo = new e(28, 0, 3);
                                } else {
                                    errorInfo = new e(30, 0, 3);
                                }
                            } else if (cause instanceof FileDataSource.FileDataSourceException && cause.getCause() instanceof FileNotFoundException) {
                                Throwable fileCause = cause.getCause();
                                fileCause.getClass();
                                Throwable osCause = fileCause.getCause();
                                // A FileNotFoundException caused by an ErrnoException with EACCES
                                // gets its own code; other missing-file causes share the next
                                // code.
                                if (PlatformUtil.sdkLevel >= 21 && osCause instanceof ErrnoException
                                        && ((ErrnoException) osCause).errno == OsConstants.EACCES) {
                                    errorInfo = new e(32, 0, 3);
                                } else {
                                    errorInfo = new e(31, 0, 3);
                                }
                            } else {
                                errorInfo = new e(9, 0, 3);
                            }
                        } else if (NetworkTypeMonitor.getInstance(reporter.context).getNetworkType() == 1) {
                            // For HTTP and UDP data source failures, network type 1 from
                            // NetworkTypeMonitor decides the code whatever the cause; otherwise
                            // the inner cause picks unknown-host, timeout or HTTP exception type
                            // 1, with a general fallback.
                            errorInfo = new e(3, 0, 3);
                        } else {
                            Throwable networkCause = cause.getCause();
                            if (networkCause instanceof UnknownHostException) {
                                errorInfo = new e(6, 0, 3);
                            } else if (networkCause instanceof SocketTimeoutException) {
                                errorInfo = new e(7, 0, 3);
                            } else if (httpError && ((HttpDataSource.HttpDataSourceException) cause).type == 1) {
                                errorInfo = new e(4, 0, 3);
                            } else {
                                errorInfo = new e(8, 0, 3);
                            }
                        }
                    } else {
                        errorInfo = new e(loadFailed != 0 ? 10 : 11, 0, 3);
                    }
                } else if (rendererError != 0 && (rendererFormatSupport == 0 || rendererFormatSupport == 1)) {
                    // Renderer errors are split by rendererFormatSupport: 0 or 1, then 3, then 2
                    // each get a code; other values fall through to the decoder and audio checks.
                    errorInfo = new e(35, 0, 3);
                } else if (rendererError != 0 && rendererFormatSupport == 3) {
                    errorInfo = new e(15, 0, 3);
                } else if (rendererError != 0 && rendererFormatSupport == 2) {
                    errorInfo = new e(23, 0, 3);
                } else if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    // Decoder exceptions parse their diagnostic info into the sub code;
                    // OutOfMemoryError shares the decoder code with sub code 0.
                    errorInfo = new e(13, PlatformUtil.parseErrorCode(((MediaCodecRenderer.DecoderInitializationException) cause).diagnosticInfo), 3);
                } else if (cause instanceof MediaCodecDecoderException) {
                    errorInfo = new e(14, PlatformUtil.parseErrorCode(((MediaCodecDecoderException) cause).diagnosticInfo), 3);
                } else if (cause instanceof OutOfMemoryError) {
                    errorInfo = new e(14, 0, 3);
                } else if (cause instanceof AudioSink.InitializationException) {
                    // Audio sink failures keep the track state or the write error code as the sub
                    // code.
                    errorInfo = new e(17, ((AudioSink.InitializationException) cause).audioTrackState, 3);
                } else if (cause instanceof AudioSink.WriteException) {
                    errorInfo = new e(18, ((AudioSink.WriteException) cause).errorCode, 3);
                } else if (PlatformUtil.sdkLevel >= 16 && cause instanceof MediaCodec.CryptoException) {
                    int errorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                    int drmErrorCode;
                    switch (PlatformUtil.mapErrorCode(errorCode)) {
                        case 6002:
                            drmErrorCode = 24;
                            break;
                        case 6003:
                            drmErrorCode = 28;
                            break;
                        case 6004:
                            drmErrorCode = 25;
                            break;
                        case 6005:
                            drmErrorCode = 26;
                            break;
                        default:
                            drmErrorCode = 27;
                            break;
                    }
                    errorInfo = new e(drmErrorCode, errorCode, 3);
                } else {
                    errorInfo = new e(22, 0, 3);
                }
            }
            // Time is measured from startTimeMs; errorInfo.b and errorInfo.c become the error code
            // and the sub error code.
            reporter.playbackSession.reportPlaybackErrorEvent(ErrorEvents.newBuilder().setTimeSinceCreatedMillis(elapsedRealtime - reporter.startTimeMs)
                    .setErrorCode(errorInfo.b).setSubErrorCode(errorInfo.c).setException(playbackException).build());
            reporter.reported = true;
            reporter.pendingError = null;
        }
        // pausedState is set to 9 on every path below and is used later for C1() value 3 when U0.m
        // is not zero.
        int pausedState;
        if (events.flags.get(2)) {
            n2_2 tracks = ((e0_2) player).y1();
            // When event 2 arrives and any of a(2), a(1) or a(3) holds, each stored video, audio
            // or text format whose check is false is cleared and reported as null; if none holds,
            // nothing is cleared.
            boolean hasVideo = tracks.a(2);
            boolean hasAudio = tracks.a(1);
            boolean hasText = tracks.a(3);
            if (hasVideo || hasAudio || hasText) {
                if (!hasVideo) {
                    if (PlatformUtil.areEqual(reporter.videoFormat, null)) {
                        pausedState = 9;
                    } else {
                        int noPrevious = reporter.videoFormat == null ? 1 : 0;
                        reporter.videoFormat = null;
                        pausedState = 9;
                        reporter.reportFormat(1, elapsedRealtime, null, noPrevious);
                    }
                } else {
                    pausedState = 9;
                }
                if (!hasAudio && !PlatformUtil.areEqual(reporter.audioFormat, null)) {
                    int noPrevious = reporter.audioFormat == null ? 1 : 0;
                    reporter.audioFormat = null;
                    reporter.reportFormat(0, elapsedRealtime, null, noPrevious);
                }
                if (!hasText && !PlatformUtil.areEqual(reporter.textFormat, null)) {
                    int noPrevious = reporter.textFormat == null ? 1 : 0;
                    reporter.textFormat = null;
                    reporter.reportFormat(2, elapsedRealtime, null, noPrevious);
                }
            } else {
                pausedState = 9;
            }
        } else {
            pausedState = 9;
        }
        // Pending formats queued by invoke are applied once isPendingReady accepts them; a format
        // equal to the current one is dropped without a report.
        if (reporter.isPendingReady(reporter.pendingVideoFormat)) {
            com.xiaomi.push.t_2 pending = reporter.pendingVideoFormat;
            n0_2 format = (n0_2) pending.c;
            // A video format whose r is -1 stays pending and is tried again on a later batch.
            if (format.r != -1) {
                int reason = pending.b;
                if (!PlatformUtil.areEqual(reporter.videoFormat, format)) {
                    // With no previous format and reason 0, the reason is reported as 1; otherwise
                    // the queued reason is kept.
                    int changeReason = (reporter.videoFormat == null && reason == 0) ? 1 : reason;
                    reporter.videoFormat = format;
                    reporter.reportFormat(1, elapsedRealtime, format, changeReason);
                }
                reporter.pendingVideoFormat = null;
            }
        }
        // Audio and text follow the video steps, without the r check.
        if (reporter.isPendingReady(reporter.pendingAudioFormat)) {
            com.xiaomi.push.t_2 pending = reporter.pendingAudioFormat;
            n0_2 format = (n0_2) pending.c;
            int reason = pending.b;
            if (!PlatformUtil.areEqual(reporter.audioFormat, format)) {
                int changeReason = (reporter.audioFormat == null && reason == 0) ? 1 : reason;
                reporter.audioFormat = format;
                reporter.reportFormat(0, elapsedRealtime, format, changeReason);
            }
            reporter.pendingAudioFormat = null;
        }
        if (reporter.isPendingReady(reporter.pendingTextFormat)) {
            com.xiaomi.push.t_2 pending = reporter.pendingTextFormat;
            n0_2 format = (n0_2) pending.c;
            int reason = pending.b;
            if (!PlatformUtil.areEqual(reporter.textFormat, format)) {
                int changeReason = (reporter.textFormat == null && reason == 0) ? 1 : reason;
                reporter.textFormat = format;
                reporter.reportFormat(2, elapsedRealtime, format, changeReason);
            }
            reporter.pendingTextFormat = null;
        }
        int networkType;
        // Maps the monitor's network type to the reported value; types not listed, including 6 and
        // 8, become 1.
        switch (NetworkTypeMonitor.getInstance(reporter.context).getNetworkType()) {
            case 0:
                networkType = 0;
                break;
            case 1:
                networkType = 9;
                break;
            case 2:
                networkType = 2;
                break;
            case 3:
                networkType = 4;
                break;
            case 4:
                networkType = 5;
                break;
            case 5:
                networkType = 6;
                break;
            case 7:
                networkType = 3;
                break;
            case 9:
                networkType = 8;
                break;
            case 10:
                networkType = 7;
                break;
            default:
                networkType = 1;
                break;
        }
        // A network event is sent only when the mapped value changes, so repeated batches on the
        // same network send nothing.
        if (networkType != reporter.networkType) {
            reporter.networkType = networkType;
            reporter.playbackSession.reportNetworkEvent(NetworkEvents.newBuilder().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - reporter.startTimeMs).build());
        }
        e0_2 exoPlayer = (e0_2) player;
        // Any C1() value other than 2 clears the seeking flag.
        if (exoPlayer.C1() != 2) {
            reporter.seeking = false;
        }
        exoPlayer.Z1();
        // hasPlayerError is cleared when U0.f is null and set only when event 10 is in this batch;
        // otherwise it keeps its previous value.
        if (exoPlayer.U0.f == null) {
            reporter.hasPlayerError = false;
        } else if (events.flags.get(10)) {
            reporter.hasPlayerError = true;
        }
        // The state is picked in priority order: seeking gives 5, a player error 13, then by C1():
        // 4 gives 11, 2 and 3 split on B1() and U0.m, and 1 gives 12 once a state has been set;
        // anything else keeps the current state.
        int playerState = exoPlayer.C1();
        int state;
        if (reporter.seeking) {
            state = 5;
        } else if (reporter.hasPlayerError) {
            state = 13;
        } else if (playerState == 4) {
            state = 11;
        } else if (playerState == 2) {
            int currentState = reporter.playbackState;
            // For C1() value 2 while the stored state is 0 or 2, the state becomes 2; otherwise
            // B1() false gives 7, and B1() true gives 10 or 6 depending on whether U0.m is
            // non-zero.
            if (currentState != 0 && currentState != 2) {
                if (!exoPlayer.B1()) {
                    state = 7;
                } else {
                    exoPlayer.Z1();
                    state = exoPlayer.U0.m != 0 ? 10 : 6;
                }
            } else {
                state = 2;
            }
        } else if (playerState == 3) {
            if (!exoPlayer.B1()) {
                state = 4;
            } else {
                exoPlayer.Z1();
                state = exoPlayer.U0.m == 0 ? 3 : pausedState;
            }
        } else if (playerState == 1 && reporter.playbackState != 0) {
            state = 12;
        } else {
            state = reporter.playbackState;
        }
        // A state event is sent only on change, stamped with the shared clock reading, and the
        // reporter is marked as reported.
        if (reporter.playbackState != state) {
            reporter.playbackState = state;
            reporter.reported = true;
            reporter.playbackSession.reportPlaybackStateEvent(w0_2.j().setState(reporter.playbackState).setTimeSinceCreatedMillis(elapsedRealtime - reporter.startTimeMs).build());
        }
        // Event 1028 hands its event time to the tracker's finishAll as the last step, after all
        // other reports for this batch.
        if (events.flags.get(1028)) {
            SessionTracker tracker = reporter.sessionTracker;
            PlaybackEventTime eventTime = (PlaybackEventTime) eventTimesById.get(1028);
            eventTime.getClass();
            tracker.finishAll(eventTime);
        }
    }

    /**
     * Handles a login response for two callers chosen by type: 24 reports to a LoginView held
     * weakly by a CallbackRouter, and any other type updates and closes an IDSettingActivity.
     */
    public void onLoginResult(int code, String msg, UserInfoEntity entity) {
        switch (this.type) {
            case 24: {
                // The view is held weakly, so every use checks get(); if the view has been
                // collected it gets no callback, but a successful login is still saved.
                Reference viewRef = (WeakReference) ((CallbackRouter) target).target;
                if (code == 200) {
                    // The payload string is stored as loginStr before the login info is saved.
                    entity.loginStr = (String) payload;
                    CallbackRouter.saveLoginInfo(entity);
                    if (viewRef.get() != null) {
                        ((LoginView) viewRef.get()).onLoginSuccess(entity);
                    }
                } else if (viewRef.get() != null) {
                    ((LoginView) viewRef.get()).hideLoading();
                    // Code 110 asks the view for verification with the entity's uid and phone;
                    // other failures show the message.
                    if (code == 110) {
                        ((LoginView) viewRef.get()).onVerifyRequired(entity.uid, entity.phone);
                    } else {
                        ((LoginView) viewRef.get()).showError(msg);
                    }
                }
                return;
            }
            default: {
                IDSettingActivity activity = (IDSettingActivity) target;
                if (code == 200) {
                    // A 200 response without an entity is treated as a failure and shows the retry
                    // string.
                    if (entity != null) {
                        activity.getClass();
                        CallbackRouter.saveLoginInfo(entity);
                        if (!TextUtils.isEmpty(entity.username)) {
                            // The account name is saved with the payload string only when the
                            // response carries a non-empty username.
                            ConfigStore.saveAccountName((String) payload, entity.username);
                        }
                        // Before closing, runs every menu action registered under "login_menus";
                        // items without an action are skipped.
                        ArrayList list = EndpointManager.instance.invokeAll(activity.getApplication(), "login_menus");
                        if (CollectionUtils.isNotEmpty(list)) {
                            for (MenuItem menuItem : (ArrayList<MenuItem>) list) {
                                MenuAction action = (MenuAction) menuItem.action;
                                if (action != null) {
                                    action.onClick();
                                }
                            }
                        }
                        activity.finish();
                    } else {
                        activity.showToast(com.chat.login.R.string.login_error_retry);
                    }
                } else {
                    activity.showToast(msg);
                }
                return;
            }
        }
    }

    /**
     * Queues the loaded format on the reporter as a pending video, audio or text format, tagged
     * with its selection reason and session ID; onEvents applies it later.
     */
    @Override
    public final void invoke(Object listener) {
        MetricsReporter reporter = (MetricsReporter) listener;
        reporter.getClass();
        PlaybackEventTime eventTime = (PlaybackEventTime) this.target;
        PeriodId periodId = eventTime.periodId;
        // Loads without a period ID are ignored.
        if (periodId != null) {
            LoadData loadData = (LoadData) this.payload;
            n0_2 format = (n0_2) loadData.format;
            format.getClass();
            periodId.getClass();
            l2_2 timeline = eventTime.timeline;
            // The session ID comes from the tracker for this timeline and period, so the pending
            // format is tied to that session.
            String sessionId = reporter.sessionTracker.sessionIdFor(timeline, periodId);
            int selectionReason = loadData.selectionReason;
            com.xiaomi.push.t_2 pending = new com.xiaomi.push.t_2(format, selectionReason, sessionId, 8);
            int trackType = loadData.trackType;
            // Track types 0 and 2 both reach pendingVideoFormat, 1 goes to audio, 3 goes to text,
            // and any other type stores nothing.
            if (trackType != 0) {
                if (trackType == 1) {
                    reporter.pendingAudioFormat = pending;
                    return;
                }
                if (trackType != 2) {
                    if (trackType != 3) {
                        return;
                    }
                    reporter.pendingTextFormat = pending;
                    return;
                }
            }
            // A newer load replaces any pending format that onEvents has not yet applied.
            reporter.pendingVideoFormat = pending;
        }
    }

    /**
     * Attaches the completer for one of three camera futures chosen by type and returns a text tag
     * naming the operation.
     */
    @Override
    public final Object l(androidx.concurrent.futures.h_2 completer) {
        switch (this.type) {
            case 6: {
                androidx.camera.core.t_2 cameraX = (androidx.camera.core.t_2) this.target;
                cameraX.getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Initialization runs as a task on cameraX.d, which is both passed into the task
                // and used to run it, along with the payload context and the start time from
                // elapsedRealtime.
                androidx.camera.core.s_2 initTask = new androidx.camera.core.s_2(cameraX, (Context) this.payload, cameraX.d, 1, completer, elapsedRealtime);
                cameraX.d.execute(initTask);
                return "CameraX initInternal";
            }
            case 8: {
                a2_2 surfaceRequest = (a2_2) this.payload;
                surfaceRequest.getClass();
                ((AtomicReference) this.target).set(completer);
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            }
            default: {
                TextureViewImpl preview = (TextureViewImpl) this.target;
                preview.getClass();
                androidx.camera.core.Logger.d("TextureViewImpl", "Surface set on Preview.");
                // Gives the payload Surface to the preview's current request on the executor from
                // w.p(), with a SurfaceResultCallback built around the completer.
                preview.surfaceRequest.a((Surface) this.payload, com.xiaomi.mipush.sdk.w.p(), new SurfaceResultCallback(completer, 2));
                return "provideSurface[request=" + preview.surfaceRequest + " surface=" + ((Surface) this.payload) + "]";
            }
        }
    }

    /**
     * Cancels the target before running the payload task, so the task runs after the cancellation.
     */
    @Override
    public final void onCancel() {
        ((Cancellable) this.target).cancel();
        ((androidx.fragment.app.j_2) this.payload).run();
    }

    /**
     * Only option 1 acts: type 3 clears a chat conversation, and any other type sends a deregister
     * request; every other option returns without doing anything.
     */
    @Override
    public final void onClick(int option) {
        switch (this.type) {
            case 3:
                ChatFragment chatFragment = (ChatFragment) target;
                chatFragment.getClass();
                if (option == 1) {
                    // Marks every unfinished reminder of the conversation as done locally and
                    // collects their IDs for the store.
                    ReminderManager reminderManager = WKIM.getInstance().getReminderManager();
                    WKUIConversationMsg conversation = (WKUIConversationMsg) payload;
                    List<WKReminder> reminders = reminderManager.getReminders(conversation.channelID, conversation.channelType);
                    if (CollectionUtils.isNotEmpty(reminders)) {
                        ArrayList doneIds = new ArrayList();
                        for (WKReminder reminder : reminders) {
                            if (reminder.done == 0) {
                                reminder.done = 1;
                                doneIds.add(Long.valueOf(reminder.reminderID));
                            }
                        }
                        if (CollectionUtils.isNotEmpty(doneIds)) {
                            ReminderStore.INSTANCE.markRemindersDone(doneIds);
                        }
                    }
                    // Local reminder state for the channel is reset before the conversation is
                    // deleted, whether or not the deletion succeeds.
                    ReminderStore.INSTANCE.clearChannel(conversation.channelID, conversation.channelType);
                    WKIM.getInstance().getReminderManager().saveOrUpdateReminders(reminders);
                    ReminderStore.INSTANCE.updateChannel(conversation.channelID, conversation.channelType, 0, null);
                    // Unpinning and message clearing happen only if the conversation deletion
                    // returns true.
                    if (WKIM.getInstance().getConversationManager().deleteWitchChannel(conversation.channelID, conversation.channelType)) {
                        if (conversation.getWkChannel() != null && conversation.getWkChannel().top == 1) {
                            String channelId = conversation.channelID;
                            // Pinned personal chats are unpinned through the user model, and every
                            // other channel type through the group model.
                            if (conversation.channelType == WKChannelType.PERSONAL) {
                                UserModelHolder.INSTANCE.updateSetting(channelId, "top", 0, new IndexedCallback(8));
                            } else {
                                GroupModel.INSTANCE.updateSetting(channelId, "top", 0, new IndexedCallback(9));
                            }
                        }
                        WKIM.getInstance().getMsgManager().clearWithChannel(conversation.channelID, conversation.channelType);
                    }
                }
                return;
            default:
                DeregisterActivity deregisterActivity = (DeregisterActivity) target;
                deregisterActivity.getClass();
                if (option == 1) {
                    WKBaseModel model = UikitApi.model;
                    // Sends the deregister request with the payload string; the response passes
                    // through two c_2 wrappers, the inner one holding the activity.
                    com.google.zxing.qrcode.detector.c_2 resultCallback = new com.google.zxing.qrcode.detector.c_2(deregisterActivity, 16);
                    model.getClass();
                    model.request(WKBaseModel.createService(UikitService.class).deregister((String) payload), new com.google.zxing.qrcode.detector.c_2(resultCallback, 28));
                }
                return;
        }
    }

    /**
     * Sends a friend request to the mail-list contact using its uid and vercode and the entered
     * remark; a MailListHandler for the activity gets the response.
     */
    @Override
    public final void onResult(String remark) {
        MailListActivity mailListActivity = (MailListActivity) this.target;
        mailListActivity.getClass();
        UserModel userModel = UserModelHolder.INSTANCE;
        MailListEntity mailListEntity = (MailListEntity) this.payload;
        userModel.addFriend(mailListEntity.uid, mailListEntity.vercode, remark, new MailListHandler(mailListActivity));
    }

    /**
     * Passes the upload outcome, together with the connection and the message stored here, to
     * WKConnection.e.
     */
    @Override
    public final void onUploadResult(boolean success, WKMessageContent content) {
        WKConnection.e((WKConnection) this.target, (WKMsg) this.payload, success, content);
    }

    /**
     * Binds the type 8 branch of l, where the completer is stored into the given reference.
     */
    public ContactsUpdateHandler(a2_2 surfaceRequest, AtomicReference atomicReference) {
        this.type = 8;
        this.payload = surfaceRequest;
        this.target = atomicReference;
    }

    /**
     * Binds type 3 for the chat delete confirmation in onClick; the int argument only separates
     * this overload and is not stored.
     */
    public ContactsUpdateHandler(ChatFragment chatFragment, WKUIConversationMsg conversation, int ignored) {
        this.type = 3;
        this.target = chatFragment;
        this.payload = conversation;
    }

    /**
     * Handles a plain code and message response for several screens, chosen by type.
     */
    @Override
    public final void onResult(int code, String msg) {
        switch (this.type) {
            case 9:
                // Type 9 delegates to the group detail screen, together with the payload string.
                GroupDetailActivity.onUpdateResult((GroupDetailActivity) target, (String) payload, code, msg);
                return;
            case 10:
                UpdateGroupNameActivity updateGroupNameActivity = (UpdateGroupNameActivity) target;
                // Type 10: on success the group's local name is set to the payload string with
                // channel type 2 and the screen closes; on failure the title spinner stops and the
                // message is shown.
                if (code == 200) {
                    updateGroupNameActivity.getClass();
                    WKIM.getInstance().getChannelManager().updateName(updateGroupNameActivity.groupChannel.channelID, (byte) 2, (String) payload);
                    updateGroupNameActivity.finish();
                    return;
                } else {
                    updateGroupNameActivity.hideTitleRightLoading();
                    updateGroupNameActivity.showToast(msg);
                    return;
                }
            case 12:
                // Type 12 removes the row at the holder's current adapter position, and only on
                // success.
                if (code != 200) {
                    ToastHelper.instance.show(msg);
                    return;
                }
                ((RemovableItemAdapter) target).removeItem(((BaseViewHolder) payload).getBindingAdapterPosition());
                return;
            case 17:
                MailListActivity mailListActivity = ((ContactListObserver) target).activity;
                // Type 17: on failure the message is shown and the payload popup's d() is called;
                // on success unUploadMailList is saved locally and the mail list is fetched again.
                if (code != 200) {
                    mailListActivity.showToast(msg);
                    ((LoadingPopupView) payload).d();
                    return;
                } else {
                    MailListStore.saveMailList(((ContactListObserver) target).unUploadMailList);
                    mailListActivity.getClass();
                    WKBaseModel model = UikitApi.model;
                    MailListHandler mailListHandler = new MailListHandler(mailListActivity);
                    model.getClass();
                    model.request(WKBaseModel.createService(UikitService.class).fetchMailList(), new CallbackRouter(mailListHandler, 23));
                    return;
                }
            default:
                SetUserRemarkActivity setUserRemarkActivity = (SetUserRemarkActivity) target;
                setUserRemarkActivity.getClass();
                // Default type: on success the personal channel's remark is set to the payload
                // string, and the screen returns RESULT_OK and closes.
                if (code == 200) {
                    WKIM.getInstance().getChannelManager().updateRemark(setUserRemarkActivity.uid, WKChannelType.PERSONAL, (String) payload);
                    // A failed remark update leaves the screen open
                    // without feedback.
                    setUserRemarkActivity.setResult(Activity.RESULT_OK);
                    setUserRemarkActivity.finish();
                }
                return;
        }
    }

    /**
     * Forwards the payload message to each chosen channel and then shows a forward toast; an empty
     * selection returns with no toast.
     */
    @Override
    public final void onResult(ArrayList channels) {
        ChatAdapter chatAdapter = (ChatAdapter) this.target;
        chatAdapter.getClass();
        if (channels.isEmpty()) {
            return;
        }
        Iterator it = channels.iterator();
        while (it.hasNext()) {
            WKChannel channel = (WKChannel) it.next();
            WKMsg msg = (WKMsg) this.payload;
            WKMessageContent content = msg.baseContentMsgModel;
            WKMsgExtra extra = msg.remoteExtra;
            // Edited messages send their edited version: a type 1 message is replaced by the edit
            // model, while any other type is cast to WKMixedMessageContent, so its content must be
            // mixed content.
            if (extra != null && extra.contentEditMsgModel != null) {
                if (msg.type != 1) {
                    // Mixed messages keep their own content and only take the edited title
                    WKMixedMessageContent mixedContent = (WKMixedMessageContent) content;
                    try {
                        String editedTitle = new JSONObject(extra.contentEdit).optString("content");
                        if (!TextUtils.isEmpty(editedTitle)) {
                            mixedContent.content.title = editedTitle;
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    content = extra.contentEditMsgModel;
                }
            }
            // Mentions are cleared before sending; the same content object is reused for each
            // channel, so this change also applies to the payload message itself.
            content.mentionAll = 0;
            content.mentionInfo = null;
            WKSendOptions options = new WKSendOptions();
            // Each send uses the receipt setting of the channel it is sent to.
            options.setting.receipt = channel.receipt;
            WKIM.getInstance().getMsgManager().sendWithOptions(content, channel, options);
        }
        // The toast is attached to the root view of the content view, so the conversation context
        // must be an Activity.
        TopToast toast = TopToast.make((ViewGroup) ((Activity) chatAdapter.getConversationContext()).findViewById(android.R.id.content).getRootView(), chatAdapter.getConversationContext().getString(com.chat.base.R.string.str_forward));
        toast.setListener(new com.tencent.qcloud.tuikit.tuicallkit.view.b_2(7));
        toast.show();
    }
}
