/*
 * Bundles several unrelated helpers that share four untyped slots (host, delegate, subject,
 * payload), and each method casts those slots to the types its own role needs, so which methods
 * are usable depends on how the instance was filled. The blur path needs prepare before blur and
 * release afterwards. The statistics methods keep online durations per aligned interval and capped
 * daily disconnect and reconnect counters in a SharedPreferences held in host; the static
 * recorders synchronize on the instance. The media-event callbacks first map a child's window
 * index and period id through resolve, then forward events with shifted timestamps. The remaining
 * methods build download tasks, query or insert SystemIdInfo rows, and set ViewPager2 page
 * actions.
 */
package app.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.BaseObj;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.camera.core.impl.h0_2;
import androidx.camera.core.n1_2;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase_Impl;

import app.dispatch.DelegateHolder;
import app.dispatch.PageAction;
import app.media2.MediaSessionHelper;
import app.stub.Equality;

import blur.BlurImpl;
import k4.RequestCallback;
import capture.CaptureOutputs;
import capture.OutputCallback;
import config.DownloadSettings;
import db.CursorColumns;
import download.DownloadTask;
import drm.DrmDispatcher;
import drm.DrmListener;
import com.google.common.util.concurrent.FluentFuture;
import logging.PushLog;
import meta.SourceRef;
import paging.NextPageCommand;
import playback.CompositeSource;
import playback.LoadEvent;
import playback.MediaLoadInfo;
import playback.PlayerHolder;
import playback.ThreadPointer;
import app.net.ResultListener;

import com.chat.base.net.entity.CommonResponse;
import com.downloader.Priority;
import com.google.android.exoplayer2.n0_2;
import com.xiaomi.mipush.sdk.w;
import com.xiaomi.push.a0_2;
import com.xiaomi.push.d4_2;
import com.xiaomi.push.hz;
import com.xiaomi.push.l1_2;
import com.xiaomi.push.p6_2;
import com.xiaomi.push.service.ax$c;
import com.xiaomi.push.service.h1_2;
import com.xiaomi.push.service.i1_2;
import com.xiaomi.push.service.n2_2;
import com.xiaomi.push.service.y0_2;
import com.xiaomi.push.z1;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.manager.ChannelMembersManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Shared holder whose four slots are reused by several roles: connection statistics,
 * RenderScript blurring, media event forwarding, download configuration, system id
 * storage and ViewPager2 page accessibility. The type held in each slot depends on the role.
 */
public final class ConnectStatMonitor implements BlurImpl, PlayerHolder, DrmListener, RequestCallback {
    /** Whether the app is debuggable; cached the first time RenderScript fails. */
    public static Boolean debuggable;
    /**
     * Holds the output Allocation when blurring, SharedPreferences for statistics, the
     * CompositeSource for media events, the ViewPager2 for page actions, the Priority for
     * downloads, the ResultListener for request callbacks, or the MediaSessionHelper after the
     * two-argument constructor.
     */
    public Object host;
    /**
     * Holds the input Allocation when blurring, the DrmDispatcher for media events, the AtomicLong
     * read as network_lost time, the file name for downloads, the remark text, or the same
     * MediaSessionHelper as host.
     */
    public Object delegate;
    /**
     * Holds the RenderScript context, the AtomicInteger connect state, the child id passed to the
     * CompositeSource, the WorkDatabase_Impl, the download url, the t_2 base key, the
     * NextPageCommand, or the first argument to updateRemarkName.
     */
    public Object subject;
    /**
     * Holds the blur script, the t_2 event dispatcher, the AtomicBoolean restart flag, the
     * download directory, the member uid, the pending ArrayList, the SystemIdInsertAdapter, the
     * MediaHandler, or the DelegateHolder used for the backward page action.
     */
    public Object payload;

    /**
     * host and delegate get the same helper, so loadResource (through host) and commitPending
     * (through delegate) use one target map. The empty list in payload is what commitPending later
     * stores under the subject key.
     */
    public ConnectStatMonitor(MediaSessionHelper mediaSessionManager, kotlin.reflect.jvm.internal.impl.load.kotlin.t_2 extraLoader) {
        this.host = mediaSessionManager;
        this.delegate = mediaSessionManager;
        this.subject = extraLoader;
        this.payload = new ArrayList<>();
    }

    /**
     * Works only after prepare has returned true. The source goes into the input allocation, the
     * blur runs from there into the output allocation, and the result is copied back. The output
     * allocation has the type of the bitmap given to prepare, so both bitmaps should match it.
     */
    @Override
    public void blur(Bitmap source, Bitmap output) {
        ((Allocation) this.delegate).copyFrom(source);
        ((ScriptIntrinsicBlur) this.payload).setInput((Allocation) this.delegate);
        ((ScriptIntrinsicBlur) this.payload).forEach((Allocation) this.host);
        ((Allocation) this.host).copyTo(output);
    }

    @Override
    public boolean prepare(Context context, Bitmap bitmap, float radius) {
        // The RenderScript context and blur script are created only when subject is empty, which
        // means on first use or after release. Later calls reuse them and only set a new radius
        // and new allocations.
        RenderScript renderScript = (RenderScript) this.subject;
        if (renderScript == null) {
            try {
                RenderScript script = RenderScript.create(context);
                this.subject = script;
                // U8_4 means four unsigned 8-bit channels per pixel.
                this.payload = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
            } catch (RSRuntimeException e) {
                // The debuggable flag is computed once and then cached for the process. With a
                // null context it stays null, so this check repeats on the next failure and that
                // call takes the release-and-return-false path.
                if (debuggable == null && context != null) {
                    debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                }
                // Debuggable builds rethrow the RenderScript error. Other builds free whatever was
                // created and report false, so the caller can use a different blur.
                if (Boolean.TRUE.equals(debuggable)) {
                    throw e;
                }
                release();
                return false;
            }
        }
        ((ScriptIntrinsicBlur) this.payload).setRadius(radius);
        // The input allocation wraps the given bitmap without mipmaps. The output allocation
        // copies its type (dimensions and element), so blur writes a result of the same size.
        Allocation allocation = Allocation.createFromBitmap((RenderScript) this.subject, bitmap,
                Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        this.delegate = allocation;
        this.host = Allocation.createTyped((RenderScript) this.subject, allocation.getType());
        return true;
    }

    /**
     * Each resource is destroyed only if present, and its slot is then nulled. A second release
     * does nothing, and the next prepare builds a fresh RenderScript context because subject is
     * null.
     */
    @Override
    public void release() {
        Allocation input = (Allocation) this.delegate;
        if (input != null) {
            input.destroy();
            this.delegate = null;
        }
        Allocation output = (Allocation) this.host;
        if (output != null) {
            output.destroy();
            this.host = null;
        }
        BaseObj script = (ScriptIntrinsicBlur) this.payload;
        if (script != null) {
            script.destroy();
            this.payload = null;
        }
        RenderScript renderScript = (RenderScript) this.subject;
        if (renderScript != null) {
            renderScript.destroy();
            this.subject = null;
        }
    }

    /**
     * Reads the url from subject, the directory from payload, the file name from delegate and the
     * priority from host. The connect timeout and user agent come from defaults, not from the
     * slots.
     */
    public DownloadTask buildConfig() {
        DownloadTask task = new DownloadTask();
        task.url = (String) this.subject;
        task.dirPath = (String) this.payload;
        task.fileName = (String) this.delegate;
        task.priority = (Priority) this.host;
        DownloadSettings settings = DownloadSettings.INSTANCE;
        // Double-checked default: a shared read timeout of zero is set once to 20000 ms under the
        // class lock, and a nonzero value already set elsewhere is kept.
        if (settings.readTimeout == 0) {
            synchronized (DownloadSettings.class) {
                if (settings.readTimeout == 0) {
                    settings.readTimeout = 20000;
                }
            }
        }
        task.readTimeout = settings.readTimeout;
        task.connectTimeout = DownloadTask.defaultConnectTimeout();
        task.userAgent = null;
        return task;
    }

    /**
     * Builds a per-index key from the base key's a, an @ sign and the index, so an a of x and
     * index 2 give x@2. The list for that key is created and stored in host's target map on first
     * use, so later calls with the same key get the same list, which is passed to owner's f.
     */
    public com.bumptech.glide.load.engine.l_2 loadResource(int index, kotlin.reflect.jvm.internal.impl.name.b_2 classId, SourceRef source) {
        kotlin.reflect.jvm.internal.impl.load.kotlin.t_2 signature = (kotlin.reflect.jvm.internal.impl.load.kotlin.t_2) this.subject;
        kotlin.reflect.jvm.internal.impl.load.kotlin.t_2 key = new kotlin.reflect.jvm.internal.impl.load.kotlin.t_2(signature.a
                + "@" + index);
        MediaSessionHelper mediaSessionManager = (MediaSessionHelper) this.host;
        List list = (List) ((HashMap) mediaSessionManager.target).get(key);
        if (list == null) {
            list = new ArrayList<>();
            ((HashMap) mediaSessionManager.target).put(key, list);
        }
        return ((kotlin.reflect.jvm.internal.impl.load.kotlin.g_2) mediaSessionManager.owner).f(classId, source, list);
    }

    /**
     * Returns after a log when context or prefs are missing. Otherwise it acts at most once per
     * 3600000 ms (one hour) since last_report_time. recordDisconnection and recordReconnection
     * also write that key, so a recent connect or disconnect delays this check.
     */
    public void checkNetworkStatus(Context context) {
        if (context == null) {
            PushLog.logTagged("ConnectStatMonitor", "check networkStatus context is null");
            return;
        }
        SharedPreferences sharedPreferences = (SharedPreferences) this.host;
        if (sharedPreferences == null) {
            PushLog.logTagged("ConnectStatMonitor", "check networkStatus sp is null");
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - sharedPreferences.getLong("last_report_time", 0L) >= 3600000L) {
            HashMap map = new HashMap<>();
            map.put("event_type", 3);
            map.put("network_state", a0_2.l() ? 1 : 0);
            // A stored heartbeat_strategy wins; the n2_2 value is used only when none has been
            // saved yet.
            map.put("hb_strategy", sharedPreferences.getInt("heartbeat_strategy", n2_2.b(context).a()));
            map.put("ping_interval", d4_2.b());
            map.put("event_time", currentTimeMillis);
            map.put("connect_state", getConnectState());
            // apply updates the in-memory prefs at once and writes to disk in the background, so
            // the next call within the hour already sees the new time.
            sharedPreferences.edit().putLong("last_report_time", currentTimeMillis).apply();
        }
    }

    /**
     * payload must hold a MediaHandler whose target is the CaptureOutputs and whose data is the
     * request. requireNonNull throws before any output is touched if the request is null.
     */
    public void dispose() {
        com.bumptech.glide.d_2.n();
        MediaHandler mediaHandler = (MediaHandler) this.payload;
        com.bumptech.glide.d_2.n();
        CaptureOutputs outputs = (CaptureOutputs) mediaHandler.target;
        n1_2 request = (n1_2) mediaHandler.data;
        Objects.requireNonNull(request);
        h0_2 primary = outputs.primary;
        primary.a();
        // The primary output always gets a callback tied to the request with id 0. The optional
        // secondary gets one with a null request and id 1.
        FluentFuture.from(outputs.primary.e_3).addCallback(new OutputCallback(request, 0), w.x());
        h0_2 secondary = outputs.secondary;
        if (secondary != null) {
            secondary.a();
            FluentFuture.from(outputs.secondary.e_3).addCallback(new OutputCallback(null, 1), w.x());
        }
    }

    public SystemIdRecord findSystemIdInfo(WorkIdRef systemIdInfo) {
        // Two bound parameters: the work spec id at position 1 and the generation at position 2.
        androidx.room.w m = androidx.room.w.c(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        String workSpecId = systemIdInfo.workSpecId;
        if (workSpecId == null) {
            // A null work spec id takes a separate binding call instead of j.
            m.P(1);
        } else {
            m.j(1, workSpecId);
        }
        m.v(2, systemIdInfo.generation);
        ((WorkDatabase_Impl) this.subject).b();
        SystemIdRecord record = null;
        Cursor cursor = ((WorkDatabase_Impl) this.subject).k(m, null);
        try {
            // Each column lookup throws if the column is missing, and the finally block still
            // closes the cursor and releases the query.
            int workSpecIdIndex = CursorColumns.indexOrThrow(cursor, "work_spec_id");
            int generationIndex = CursorColumns.indexOrThrow(cursor, "generation");
            int systemIdIndex = CursorColumns.indexOrThrow(cursor, "system_id");
            // Only the first row is read; with no matching row the method returns null.
            if (cursor.moveToFirst()) {
                String string = cursor.isNull(workSpecIdIndex) ? null : cursor.getString(workSpecIdIndex);
                int generation = cursor.getInt(generationIndex);
                int systemId = cursor.getInt(systemIdIndex);
                record = new SystemIdRecord(string, generation, systemId);
            }
        } finally {
            cursor.close();
            m.o();
        }
        return record;
    }

    /**
     * subject holds the last known state, and -1 means it is not set. In that case 1 is returned
     * only when the first client for "5" is in the binded state. A null or empty client list, or
     * any other state, gives 0.
     */
    public int getConnectState() {
        int state = ((AtomicInteger) this.subject).get();
        if (state == -1) {
            // Fall back to the binding state of the first client of channel "5".
            Collection clients = i1_2.d().h("5");
            if (clients != null && !clients.isEmpty()) {
                h1_2 client = (h1_2) clients.iterator().next();
                state = client != null && client.m == ax$c.binded ? 1 : 0;
            } else {
                state = 0;
            }
        }
        return state;
    }

    /**
     * The insert and the call that follows it run between c and j. j is in finally, so it runs
     * even if the insert throws, and m is then skipped.
     */
    public void insertSystemIdInfo(SystemIdRecord systemIdInfo) {
        ((WorkDatabase_Impl) this.subject).b();
        ((WorkDatabase_Impl) this.subject).c();
        try {
            ((SystemIdInsertAdapter) this.payload).insert(systemIdInfo);
            ((WorkDatabase_Impl) this.subject).m();
        } finally {
            ((WorkDatabase_Impl) this.subject).j();
        }
    }

    /**
     * Every media callback starts with resolve. When a non-null period id cannot be mapped for
     * this child, resolve returns false and the event is dropped. Load events go through
     * shiftTimestamps before forwarding.
     */
    @Override
    public void onDataSent(int windowIndex, ThreadPointer periodId, LoadEvent loadEvent, MediaLoadInfo loadInfo) {
        if (resolve(windowIndex, periodId)) {
            ((com.xiaomi.push.t_2) this.payload).s(loadEvent, shiftTimestamps(loadInfo));
        }
    }

    /**
     * DRM events go to the dispatcher in delegate, and their timestamps are not shifted.
     */
    @Override
    public void onError(int windowIndex, ThreadPointer periodId, Exception error) {
        if (resolve(windowIndex, periodId)) {
            ((DrmDispatcher) this.delegate).error(error);
        }
    }

    /**
     * Failures pass straight through to the listener in host with their code and message.
     */
    @Override
    public void onFail(int code, String msg) {
        ((ResultListener) this.host).onResult(code, msg);
    }

    /**
     * The remark is updated locally with type 2 before the listener hears of it, whatever status
     * the response carries.
     */
    @Override
    public void onSuccess(Object o) {
        CommonResponse response = (CommonResponse) o;
        ChannelMembersManager channelMembersManager = WKIM.getInstance().getChannelMembersManager();
        String memberUid = (String) this.payload;
        String remark = (String) this.delegate;
        channelMembersManager.updateRemarkName((String) this.subject, (byte) 2, memberUid, remark);
        int status = response.status;
        String msg = response.msg;
        ((ResultListener) this.host).onResult(status, msg);
    }

    @Override
    public void onFailureReport(int windowIndex, ThreadPointer periodId, LoadEvent loadEvent, MediaLoadInfo loadInfo, IOException error, boolean wasCanceled) {
        if (resolve(windowIndex, periodId)) {
            ((com.xiaomi.push.t_2) this.payload).q(loadEvent, shiftTimestamps(loadInfo), error, wasCanceled);
        }
    }

    @Override
    public void onHeadersSent(int windowIndex, ThreadPointer periodId, MediaLoadInfo loadInfo) {
        if (resolve(windowIndex, periodId)) {
            ((com.xiaomi.push.t_2) this.payload).e(shiftTimestamps(loadInfo));
        }
    }

    @Override
    public void onProgress(int windowIndex, ThreadPointer periodId, int i) {
        if (resolve(windowIndex, periodId)) {
            ((DrmDispatcher) this.delegate).progress(i);
        }
    }

    @Override
    public void onRequestStart(int windowIndex, ThreadPointer periodId, LoadEvent loadEvent, MediaLoadInfo loadInfo) {
        if (resolve(windowIndex, periodId)) {
            ((com.xiaomi.push.t_2) this.payload).k(loadEvent, shiftTimestamps(loadInfo));
        }
    }

    @Override
    public void onResponseHeaders(int windowIndex, ThreadPointer periodId, MediaLoadInfo loadInfo) {
        if (resolve(windowIndex, periodId)) {
            ((com.xiaomi.push.t_2) this.payload).z(shiftTimestamps(loadInfo));
        }
    }

    @Override
    public void onRetryScheduled(int windowIndex, ThreadPointer periodId) {
        if (resolve(windowIndex, periodId)) {
            ((DrmDispatcher) this.delegate).retryScheduled();
        }
    }

    @Override
    public void onSessionEnd(int windowIndex, ThreadPointer periodId) {
        if (resolve(windowIndex, periodId)) {
            ((DrmDispatcher) this.delegate).sessionEnded();
        }
    }

    @Override
    public void onSessionStart(int windowIndex, ThreadPointer periodId) {
        if (resolve(windowIndex, periodId)) {
            ((DrmDispatcher) this.delegate).sessionStarted();
        }
    }

    @Override
    public void onSuccessfulResponse(int windowIndex, ThreadPointer periodId, LoadEvent loadEvent, MediaLoadInfo loadInfo) {
        if (resolve(windowIndex, periodId)) {
            ((com.xiaomi.push.t_2) this.payload).n(loadEvent, shiftTimestamps(loadInfo));
        }
    }

    /**
     * Splits online time into intervals of getIntervalHours hours, aligned as if in UTC+8. All
     * state lives in prefs, so durations carry across process restarts, and the instance lock
     * serializes this with the other recorders.
     */
    public static void updateTimeStats(ConnectStatMonitor monitor, Context context, long now) {
        synchronized (monitor) {
            if (context == null) {
                PushLog.logTagged("ConnectStatMonitor", "updateTimeStats context is null");
                return;
            }
            SharedPreferences sharedPreferences = (SharedPreferences) monitor.host;
            if (sharedPreferences == null) {
                PushLog.logTagged("ConnectStatMonitor", "updateTimeStats sp is null");
                return;
            }
            long intervalStart = sharedPreferences.getLong("stat_interval_start", 0L);
            long lastRecordTime = ((SharedPreferences) monitor.host).getLong("last_record_time", 0L);
            long networkDuration = ((SharedPreferences) monitor.host).getLong("stat_network_duration", 0L);
            long connectDuration = ((SharedPreferences) monitor.host).getLong("stat_connect_duration", 0L);
            int lastNetworkState = ((SharedPreferences) monitor.host).getInt("last_network_state", 0);
            int lastConnectState = ((SharedPreferences) monitor.host).getInt("last_connect_state", 0);
            int networkState = a0_2.l() ? 1 : 0;
            int connectState = monitor.getConnectState();
            // Start of the current statistics interval, aligned to UTC+8.
            long alignedStart = now - (now + 28800000L) % (getIntervalHours() * 3600000L);
            long intervalKey = toHourKey(alignedStart);
            // Still inside the stored interval: time since the last record counts only if the
            // previous state was 1. For example, lastRecordTime 4000000, now 5000000 and network
            // state 1 add 1000000.
            if (intervalStart != 0L && intervalKey == intervalStart) {
                long newNetworkDuration = lastNetworkState == 1 ? networkDuration + (now - lastRecordTime) : networkDuration;
                long newConnectDuration = lastConnectState == 1 ? now - lastRecordTime + connectDuration : connectDuration;
                ((SharedPreferences) monitor.host).edit().putLong("last_record_time", now)
                        .putLong("stat_network_duration", newNetworkDuration).putLong("stat_connect_duration", newConnectDuration)
                        .putInt("last_network_state", networkState).putInt("last_connect_state", connectState).apply();
                return;
            }
            long newNetworkDuration;
            long newConnectDuration;
            // A new interval has begun, and a stored start of zero or less means nothing was
            // recorded before.
            if (intervalStart > 0L) {
                long intervalMillis = getIntervalHours() * 3600000L;
                // Example: 1-hour intervals, lastRecordTime 3000000 and alignedStart 7200000 give
                // elapsed 4200000, crossedIntervals 1, and 600000 added to the closed interval for
                // each state that was 1.
                long elapsed = alignedStart - lastRecordTime;
                int crossedIntervals = (int) (elapsed / intervalMillis);
                if (lastNetworkState == 1) {
                    networkDuration += elapsed % intervalMillis;
                    // Time from the interval boundary to now opens the new interval only if the
                    // previous state was online.
                    newNetworkDuration = now - alignedStart;
                } else {
                    newNetworkDuration = 0L;
                }
                if (lastConnectState == 1) {
                    connectDuration += elapsed % intervalMillis;
                    newConnectDuration = now - alignedStart;
                } else {
                    newConnectDuration = 0L;
                }
                HashMap map = new HashMap<>();
                map.put("event_type", 4);
                map.put("interval_hour", getIntervalHours());
                map.put("start_time", intervalStart);
                map.put("stat_network_duration", networkDuration);
                map.put("stat_connect_duration", connectDuration);
                // getAndSet(false) reads the restart flag and clears it, so it counts toward just
                // one interval.
                map.put("xmsf_restart_flag", ((AtomicBoolean) monitor.payload).getAndSet(false));
                map.put("cross_interval", crossedIntervals);
                map.put("last_connect_state", lastConnectState);
                map.put("last_network_state", lastNetworkState);
            } else {
                // The first record starts the interval with zero durations; later calls add to
                // them.
                newNetworkDuration = 0L;
                newConnectDuration = 0L;
            }
            ((SharedPreferences) monitor.host).edit().putLong("stat_interval_start", intervalKey)
                    .putLong("last_record_time", now).putLong("stat_network_duration", newNetworkDuration)
                    .putLong("stat_connect_duration", newConnectDuration).putInt("last_network_state", networkState)
                    .putInt("last_connect_state", connectState).apply();
        }
    }

    /**
     * Counts disconnections per day in prefs and stops at a configured cap. The follow-up task
     * runs after a short delay or at once.
     */
    public static void recordDisconnection(ConnectStatMonitor monitor, Context context, long disconnectTime, int reason, int errorType, int networkType) {
        synchronized (monitor) {
            if (context == null) {
                PushLog.log("record disconnection context is null");
                return;
            }
            if (((SharedPreferences) monitor.host) == null) {
                PushLog.logTagged("ConnectStatMonitor", "record disconnection sp is null");
                return;
            }
            long today = com.xiaomi.push.a_2.a();
            long currentDate = ((SharedPreferences) monitor.host).getLong("disconnect_current_date", 0L);
            // A stored date of zero, or a different positive date, resets the daily count to zero
            // before the cap is checked.
            if (currentDate == 0 || (currentDate > 0 && currentDate != today)) {
                ((SharedPreferences) monitor.host).edit().putLong("disconnect_current_date", today).putInt("disconnect_count_today", 0).apply();
            }
            int countToday = ((SharedPreferences) monitor.host).getInt("disconnect_count_today", 0);
            // The cap comes from configuration and defaults to 200. Once the count reaches it, the
            // rest of the day's disconnections are dropped.
            int maxCount = y0_2.c(context).a(hz.DisconnectStatMaxCount.a(), 200);
            if (countToday >= maxCount) {
                PushLog.log("disconnection count > " + maxCount + " in today, abandon.");
                return;
            }
            // With no last_connect_time stored, the default equals disconnectTime, so the
            // connected duration is 0.
            long connectedDuration = disconnectTime - ((SharedPreferences) monitor.host).getLong("last_connect_time", disconnectTime);
            ((SharedPreferences) monitor.host).edit().putLong("last_disconnect_time", disconnectTime).putInt("disconnect_count_today", countToday + 1).putLong("last_report_time", disconnectTime).apply();
            // The delay is capped at 2000 ms; the configured value defaults to 500. A configured
            // 5000 gives 2000, and 0 runs the task at once.
            long min = Math.min(2000L, y0_2.c(context).b(hz.DisconnectNetworkLostDelay.a(), 500L));
            l1_2 task = new l1_2(monitor, context, disconnectTime, reason, errorType, networkType, connectedDuration);
            if (a0_2.l() && min > 0) {
                // Delayed runs leave the lock held by the scheduler, not by this call; the
                // immediate path runs the task while still holding the lock.
                z1.i("ConnectStatMonitor", task, min, TimeUnit.MILLISECONDS);
                return;
            }
            task.run();
        }
    }

    /**
     * Mirrors recordDisconnection with separate reconnect date and count keys, but the same
     * configured cap of 200 by default.
     */
    public static void recordReconnection(ConnectStatMonitor monitor, Context context, long connectTime, int networkType) {
        synchronized (monitor) {
            if (context == null) {
                PushLog.log("record reconnection context is null");
                return;
            }
            if (((SharedPreferences) monitor.host) == null) {
                PushLog.logTagged("ConnectStatMonitor", "record reconnection sp is null");
                return;
            }
            long today = com.xiaomi.push.a_2.a();
            long currentDate = ((SharedPreferences) monitor.host).getLong("reconnect_current_date", 0L);
            if (currentDate == 0 || (currentDate > 0 && currentDate != today)) {
                ((SharedPreferences) monitor.host).edit().putLong("reconnect_current_date", today).putInt("reconnect_count_today", 0).apply();
            }
            int countToday = ((SharedPreferences) monitor.host).getInt("reconnect_count_today", 0);
            int maxCount = y0_2.c(context).a(hz.DisconnectStatMaxCount.a(), 200);
            if (countToday >= maxCount) {
                PushLog.log("reconnection count > " + maxCount + " in today, abandon.");
                return;
            }
            long lastDisconnectTime = ((SharedPreferences) monitor.host).getLong("last_disconnect_time", 0L);
            // True when no disconnection was recorded after the previous connection. It must be
            // read before the edit below replaces last_connect_time.
            boolean lostDisconnect = lastDisconnectTime < ((SharedPreferences) monitor.host).getLong("last_connect_time", 0L);
            int heartbeatStrategy = n2_2.b(context).a();
            ((SharedPreferences) monitor.host).edit().putLong("last_connect_time", connectTime).putInt("reconnect_count_today", countToday + 1).putLong("last_report_time", connectTime).putInt("heartbeat_strategy", heartbeatStrategy).apply();
            // Without a recorded disconnection the offline duration is 0 rather than the full
            // connect time.
            long offlineDuration = lastDisconnectTime > 0 ? connectTime - lastDisconnectTime : 0L;
            HashMap map = new HashMap<>();
            map.put("event_type", 2);
            map.put("network_state", a0_2.l() ? 1 : 0);
            map.put("hb_strategy", heartbeatStrategy);
            map.put("ping_interval", d4_2.b());
            map.put("network_type", networkType);
            map.put("offline_duration", offlineDuration);
            map.put("lost_disconnect_flag", lostDisconnect);
            map.put("event_time", connectTime);
            long networkLostTime = ((AtomicLong) monitor.delegate).get();
            // The network-lost delay is used only when the time in delegate is later than the last
            // disconnection.
            if (networkLostTime > lastDisconnectTime) {
                map.put("network_lost_delay", networkLostTime - lastDisconnectTime);
            }
        }
    }

    /**
     * A non-positive configured value falls back to 24, so callers never divide or take a modulus
     * by zero.
     */
    public static int getIntervalHours() {
        int hours = y0_2.c(p6_2.a).a(hz.ConnectDurationStatInterval.a(), 24);
        return hours > 0 ? hours : 24;
    }

    /** Formats a time as the number yyyyMMddHH in the default time zone. */
    public static long toHourKey(long timeMillis) {
        // Example: hour 14 on day 5 of month 3 of year Y gives Y*1000000 + 30000 + 500 + 14. Older
        // platforms get the same digits from SimpleDateFormat, with Locale.US keeping ASCII
        // digits.
        if (Build.VERSION.SDK_INT >= 26) {
            LocalDateTime time = LocalDateTime.ofInstant(Instant.ofEpochMilli(timeMillis), ZoneId.systemDefault());
            long yearPart = time.getYear() * 1000000L;
            long monthPart = time.getMonthValue() * 10000L + yearPart;
            return time.getDayOfMonth() * 100L + monthPart + time.getHour();
        }
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHH", Locale.US).format(new Date(timeMillis)));
    }

    public void setupPageAccessibility() {
        int backwardAction = android.R.id.accessibilityActionPageLeft;
        ViewPager2 viewPager2 = (ViewPager2) this.host;
        // Each of the four page action ids goes through p and then k(0, ...) before any check, so
        // this runs even when the method returns early below.
        androidx.core.view.i1_2.p(android.R.id.accessibilityActionPageLeft, viewPager2);
        androidx.core.view.i1_2.k(0, viewPager2);
        androidx.core.view.i1_2.p(android.R.id.accessibilityActionPageRight, viewPager2);
        androidx.core.view.i1_2.k(0, viewPager2);
        androidx.core.view.i1_2.p(android.R.id.accessibilityActionPageUp, viewPager2);
        androidx.core.view.i1_2.k(0, viewPager2);
        androidx.core.view.i1_2.p(android.R.id.accessibilityActionPageDown, viewPager2);
        androidx.core.view.i1_2.k(0, viewPager2);
        // With no adapter, no items or r false, no page action is added.
        if (viewPager2.getAdapter() == null) {
            return;
        }
        int itemCount = viewPager2.getAdapter().getItemCount();
        if (itemCount == 0) {
            return;
        }
        if (!viewPager2.r) {
            return;
        }
        int orientation = viewPager2.getOrientation();
        DelegateHolder previousCommand = (DelegateHolder) this.payload;
        NextPageCommand nextCommand = (NextPageCommand) this.subject;
        // A nonzero orientation uses page down and page up. Example: with 3 items, d of 0 adds
        // only page down, 2 adds only page up, and 1 adds both.
        if (orientation != 0) {
            if (viewPager2.d < itemCount - 1) {
                androidx.core.view.i1_2.r(viewPager2, new PageAction(android.R.id.accessibilityActionPageDown, (String) null), null, nextCommand);
            }
            if (viewPager2.d > 0) {
                androidx.core.view.i1_2.r(viewPager2, new PageAction(android.R.id.accessibilityActionPageUp, (String) null), null, previousCommand);
            }
            return;
        }
        // Layout direction 1 is right-to-left, which swaps left and right, so the forward (next)
        // action becomes page left.
        boolean rtl = viewPager2.g.getLayoutDirection() == 1;
        int forwardAction = rtl ? android.R.id.accessibilityActionPageLeft : android.R.id.accessibilityActionPageRight;
        if (rtl) {
            backwardAction = android.R.id.accessibilityActionPageRight;
        }
        if (viewPager2.d < itemCount - 1) {
            androidx.core.view.i1_2.r(viewPager2, new PageAction(forwardAction, (String) null), null, nextCommand);
        }
        if (viewPager2.d > 0) {
            androidx.core.view.i1_2.r(viewPager2, new PageAction(backwardAction, (String) null), null, previousCommand);
        }
    }

    /**
     * All slots start null and must be filled for the chosen role before any method that casts
     * them is called.
     */
    public ConnectStatMonitor() {
    }

    /**
     * Returns false only when a non-null period id has no mapping for this child; a null period id
     * stays null. payload and delegate must already hold dispatchers, because their fields are
     * read before any rebuild.
     */
    public boolean resolve(int windowIndex, ThreadPointer periodId) {
        CompositeSource source = (CompositeSource) this.host;
        Object childId = this.subject;
        ThreadPointer resolvedPeriodId;
        if (periodId != null) {
            resolvedPeriodId = source.resolvePeriodId(childId, periodId);
            if (resolvedPeriodId == null) {
                return false;
            }
        } else {
            resolvedPeriodId = null;
        }
        int index = source.resolveWindowIndex(windowIndex, childId);
        com.xiaomi.push.t_2 dispatcher = (com.xiaomi.push.t_2) this.payload;
        // The dispatchers are rebuilt only when the mapped index or period differs, so repeated
        // events for the same window reuse them. New ones share the source's listener collections.
        if (dispatcher.b != index || !Equality.areEqual((ThreadPointer) dispatcher.c, resolvedPeriodId)) {
            this.payload = new com.xiaomi.push.t_2((CopyOnWriteArrayList) source.eventDispatcher.d, index, resolvedPeriodId, 9);
        }
        DrmDispatcher drmDispatcher = (DrmDispatcher) this.delegate;
        if (drmDispatcher.windowIndex != index || !Equality.areEqual(drmDispatcher.periodId, resolvedPeriodId)) {
            this.delegate = new DrmDispatcher(source.drmDispatcher.listeners, index, resolvedPeriodId);
        }
        return true;
    }

    /**
     * Maps start and end through the source for this child. When neither changes, the same object
     * is returned and nothing is allocated; otherwise a copy keeps every other field.
     */
    public MediaLoadInfo shiftTimestamps(MediaLoadInfo loadInfo) {
        CompositeSource source = (CompositeSource) this.host;
        Object childId = this.subject;
        long startTimeMs = loadInfo.startTimeMs;
        long shiftedStart = source.resolveMediaTime(startTimeMs, childId);
        long endTimeMs = loadInfo.endTimeMs;
        long shiftedEnd = source.resolveMediaTime(endTimeMs, childId);
        return (shiftedStart == startTimeMs && shiftedEnd == endTimeMs) ? loadInfo : new MediaLoadInfo(loadInfo.dataType, loadInfo.trackType, (n0_2) loadInfo.format, loadInfo.selectionReason, loadInfo.selectionData, shiftedStart, shiftedEnd);
    }

    public void commitPending() {
        ArrayList arrayList = (ArrayList) this.payload;
        // An empty list is not stored, so the key stays absent from the target map rather than
        // mapping to an empty list.
        if (!arrayList.isEmpty()) {
            ((HashMap) ((MediaSessionHelper) this.delegate).target).put((kotlin.reflect.jvm.internal.impl.load.kotlin.t_2) this.subject, arrayList);
        }
    }
}
