/*
 * A single Handler subclass that carries several separate behaviours, chosen by the kind value
 * each constructor sets, with target holding the object that behaviour acts on. Kind 0 queues
 * codec input for AsyncCodecWrapper and answers its flush marker. Kinds 5 and 6 deliver DRM
 * provisioning and key responses and session events, kind 8 checks media browser client requests
 * and forwards them to the service's handler thread, and kind 9 turns download progress into
 * percentages. Other kinds relay push service, job, dialog and queued-event messages. Kind 1 works
 * in dispatchMessage, and kind 8 also stamps caller identity in sendMessageAtTime, so both step
 * outside handleMessage.
 */
package media.codec;

import android.app.job.JobParameters;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaCodec;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.session.i_2;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.media.MediaBrowserServiceCompat;

import app.media.ProvisioningManager;
import app.stub.SyncLock;

import browser.ClientCallbacksRunnable;
import browser.ClientRequestRunnable;
import browser.ResultRequestRunnable;

import com.downloader.Progress;
import com.google.common.collect.ImmutableList;
import com.xiaomi.mipush.sdk.e0_2;
import com.xiaomi.mipush.sdk.m0_2;
import com.xiaomi.mipush.sdk.w;
import com.xiaomi.push.d4_2;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.b2_2;

import download.DownloadManager;
import download.DownloadProgress;
import download.DownloadTask;

import drm.DrmEventListener;
import drm.DrmSession;
import drm.DrmSessionManager;

import events.ListenerAction;

import logging.PushLog;

import model.QueuedEvent;

import queue.PendingQueue;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.jvm.internal.d_2;
import kotlin.reflect.jvm.internal.impl.protobuf.c0_2;

public final class DispatchHandler extends Handler {

    // Selects which behaviour this handler has; each constructor fixes one.
    public final int kind;
    /**
     * Each case casts target to the type its kind expects, so a kind paired with the wrong object
     * fails with ClassCastException at its first message.
     */
    public Object target;

    /**
     * The no-argument Handler constructor binds to the current thread's Looper, so this must be
     * built on a thread that has one.
     */
    public DispatchHandler(Object target, int kind) {
        super();
        this.target = target;
        this.kind = kind;
    }
    /**
     * Download progress handler, always posting to the main thread's looper.
     */
    public DispatchHandler(DownloadTask state){
        super(Looper.getMainLooper());
        this.kind = 9;
        this.target=state;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Only kind 1 bypasses the normal callback and handleMessage path; every other kind goes
        // through super.
        switch (kind) {
            case 1: {
                // Kind 1 consumes every message here and acts only on what 19, where obj is a
                // String key and arg1 is the ordinal of the requested sync type.
                if (msg.what == 19) {
                    String str = (String) msg.obj;
                    int type = msg.arg1;
                    // Locking e0_2.class makes the g, a, d, h and i calls below one unit with
                    // respect to other blocks that lock the same class.
                    synchronized (e0_2.class) {
                        if (e0_2.b(((m0_2) target).b).g(str)) {
                            // The branches below run only while a(str) is below 10; once it
                            // reaches 10, i(str) runs instead.
                            if (e0_2.b(((m0_2) target).b).a(str) < 10) {
                                // Stays empty when there is no data bundle, but becomes null if
                                // the bundle lacks the key.
                                String reason = "";
                                if (msg.getData() != null) {
                                    reason = msg.getData().getString("third_sync_reason");
                                }
                                // Each branch fires only when arg1 names that type and d(type)
                                // returns "syncing", and at most one runs. DISABLE_PUSH and
                                // ENABLE_PUSH pass true and no extras, while token uploads pass
                                // false and an extras map.
                                if (com.xiaomi.mipush.sdk.v_2.DISABLE_PUSH.ordinal() == type && "syncing".equals(e0_2.b(((m0_2) target).b).d(com.xiaomi.mipush.sdk.v_2.DISABLE_PUSH))) {
                                    ((m0_2) target).k(str, com.xiaomi.mipush.sdk.v_2.DISABLE_PUSH, true, null);
                                } else {
                                    if (com.xiaomi.mipush.sdk.v_2.ENABLE_PUSH.ordinal() == type && "syncing".equals(e0_2.b(((m0_2) target).b).d(com.xiaomi.mipush.sdk.v_2.ENABLE_PUSH))) {
                                        ((m0_2) target).k(str, com.xiaomi.mipush.sdk.v_2.ENABLE_PUSH, true, null);
                                    } else {
                                        if (com.xiaomi.mipush.sdk.v_2.UPLOAD_HUAWEI_TOKEN.ordinal() == type && "syncing".equals(e0_2.b(((m0_2) target).b).d(com.xiaomi.mipush.sdk.v_2.UPLOAD_HUAWEI_TOKEN))) {
                                            // The UPLOAD_HUAWEI_TOKEN, UPLOAD_COS_TOKEN and
                                            // UPLOAD_FTOS_TOKEN maps also carry the sync reason;
                                            // the UPLOAD_FCM_TOKEN map does not.
                                            HashMap huaweiExtras = w.d(((m0_2) target).b, com.xiaomi.mipush.sdk.d_2.ASSEMBLE_PUSH_HUAWEI);
                                            huaweiExtras.put("third_sync_reason", reason);
                                            ((m0_2) target).k(str, com.xiaomi.mipush.sdk.v_2.UPLOAD_HUAWEI_TOKEN, false, huaweiExtras);
                                        } else {
                                            if (com.xiaomi.mipush.sdk.v_2.UPLOAD_FCM_TOKEN.ordinal() == type && "syncing".equals(e0_2.b(((m0_2) target).b).d(com.xiaomi.mipush.sdk.v_2.UPLOAD_FCM_TOKEN))) {
                                                ((m0_2) target).k(str, com.xiaomi.mipush.sdk.v_2.UPLOAD_FCM_TOKEN, false, w.d(((m0_2) target).b, com.xiaomi.mipush.sdk.d_2.ASSEMBLE_PUSH_FCM));
                                            } else {
                                                if (com.xiaomi.mipush.sdk.v_2.UPLOAD_COS_TOKEN.ordinal() == type && "syncing".equals(e0_2.b(((m0_2) target).b).d(com.xiaomi.mipush.sdk.v_2.UPLOAD_COS_TOKEN))) {
                                                    HashMap cosExtras = w.d(((m0_2) target).b, com.xiaomi.mipush.sdk.d_2.ASSEMBLE_PUSH_COS);
                                                    cosExtras.put("third_sync_reason", reason);
                                                    ((m0_2) target).k(str, com.xiaomi.mipush.sdk.v_2.UPLOAD_COS_TOKEN, false, cosExtras);
                                                } else {
                                                    if (com.xiaomi.mipush.sdk.v_2.UPLOAD_FTOS_TOKEN.ordinal() == type && "syncing".equals(e0_2.b(((m0_2) target).b).d(com.xiaomi.mipush.sdk.v_2.UPLOAD_FTOS_TOKEN))) {
                                                        HashMap ftosExtras = w.d(((m0_2) target).b, com.xiaomi.mipush.sdk.d_2.ASSEMBLE_PUSH_FTOS);
                                                        ftosExtras.put("third_sync_reason", reason);
                                                        ((m0_2) target).k(str, com.xiaomi.mipush.sdk.v_2.UPLOAD_FTOS_TOKEN, false, ftosExtras);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Runs whether or not a branch matched, provided a(str) was below
                                // 10.
                                e0_2.b(((m0_2) target).b).h(str);
                            } else {
                                e0_2.b(((m0_2) target).b).i(str);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                super.dispatchMessage(msg);
                return;
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (kind) {
            case 0: {
                // Codec queueing: what 0 queues a plain buffer, what 1 a secure buffer, what 2
                // opens the flush condition, and any other value is recorded as an error.
                AsyncCodecWrapper wrapper = (AsyncCodecWrapper) target;
                int what = msg.what;
                AtomicReference error = wrapper.error;
                MediaCodec codec = wrapper.codec;
                PendingInput input = null;
                if (what != 0) {
                    if (what != 1) {
                        if (what != 2) {
                            String message = String.valueOf(msg.what);
                            IllegalStateException exception = new IllegalStateException(message);
                            // Stores the exception only if no error is held yet. The loop ends
                            // once either this exception or an earlier one is in place, so the
                            // first error wins.
                            while (!error.compareAndSet(null, exception) && error.get() == null) {
                            }
                        } else {
                            // Ends the wait in flushAndWait. Pending messages were removed before
                            // this marker was sent, so no older input remains queued behind it.
                            wrapper.condition.open();
                        }
                    } else {
                        input = (PendingInput) msg.obj;
                        try {
                            // Secure queueing holds the static lock shared by all wrappers, so
                            // these calls never overlap across wrapper handler threads.
                            synchronized (AsyncCodecWrapper.lock) {
                                // Offset is passed as 0 and no size is given; the sub-sample sizes
                                // in cryptoInfo describe the data.
                                codec.queueSecureInputBuffer(input.index, 0, input.cryptoInfo, input.presentationTimeUs, input.flags);
                            }
                        } catch (RuntimeException exception) {
                            // Same first-error-wins rule as for unknown messages; the handler
                            // thread keeps running.
                            while (!error.compareAndSet(null, exception) && error.get() == null){}
                        }
                    }
                } else {
                    input = (PendingInput) msg.obj;
                    try {
                        codec.queueInputBuffer(input.index, input.offset, input.size, input.presentationTimeUs, input.flags);
                    } catch (RuntimeException exception) {
                        while (!error.compareAndSet(null, exception) && error.get() == null){}
                    }
                }
                // Inputs return to the shared pool even when queueing failed, so a PendingInput
                // sent in a what 0 or 1 message belongs to the pool afterwards and must not be
                // reused by the sender.
                if (input != null) {
                    AsyncCodecWrapper.recycleInput(input);
                    return;
                }
                return;
            }
            case 2: {
                // Job completion: what 1 carries JobParameters and reports jobFinished with no
                // reschedule; job id 1 also calls d4_2.h(false).
                if (msg.what == 1) {
                    JobParameters jobParameters = (JobParameters) msg.obj;
                    PushLog.log("Job finished " + jobParameters.getJobId());
                    ((com.xiaomi.push.service.f_2) target).jobFinished(jobParameters, false);
                    if (jobParameters.getJobId() == 1) {
                        d4_2.h(false);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                // The base Handler.handleMessage is empty. The null check after it stops a null
                // message from reaching the casts below.
                super.handleMessage(msg);
                if (msg == null) {
                    return;
                }
                XMPushService service = (XMPushService) target;
                try {
                    int what = msg.what;
                    // what 17 calls onStart with the Intent in obj and start id 1. what 18 replies
                    // through the sender's replyTo with the string from b2_2 under xmsf_region.
                    // Any other what is ignored.
                    if (what == 17) {
                        Object intent = msg.obj;
                        if (intent != null) {
                            service.onStart((Intent) intent, 1);
                            return;
                        }
                        return;
                    } else if (what == 18) {
                        // Built with no target handler, because the reply is delivered through
                        // msg.replyTo, not this handler.
                        Message reply = Message.obtain((Handler) null, 0);
                        reply.what = 18;
                        Bundle bundle = new Bundle();
                        bundle.putString("xmsf_region", b2_2.a(service.getApplicationContext()).b());
                        reply.setData(bundle);
                        msg.replyTo.send(reply);
                        return;
                    } else {
                        return;
                    }
                } catch (Throwable e) {
                    return;
                }
            }
            case 4: {
                int what = msg.what;
                // Dialog relay: the three button constants (-3, -2, -1) call the click listener in
                // obj, passing the dialog held weakly in target, which is null once it has been
                // collected. what 1 dismisses the dialog carried in obj.
                if (what == DialogInterface.BUTTON_NEUTRAL || what == DialogInterface.BUTTON_NEGATIVE || what == DialogInterface.BUTTON_POSITIVE) {
                    ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) ((WeakReference) target).get(), msg.what);
                    return;
                } else if (what == 1) {
                    ((DialogInterface) msg.obj).dismiss();
                    return;
                } else {
                    return;
                }
            }
            case 5:
                handleDrmResponse(msg);
                return;
            case 6:
                // Session event: obj is a session id. Only a what 2 event on the matching session
                // in state 4 triggers doLicense(false).
                byte[] sessionId = (byte[]) msg.obj;
                if (sessionId != null) {
                    Iterator iterator = ((DrmSessionManager) target).sessions.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            DrmSession session = (DrmSession) iterator.next();
                            // Called on every session visited, including those before the match.
                            session.checkState();
                            // Compares byte contents, not array references.
                            if (Arrays.equals(session.sessionId, sessionId)) {
                                if (msg.what != 2 || session.state != 4) {
                                    // The search stops at the first matching id, whether or not
                                    // the event applies to it.
                                    break;
                                } else {
                                    session.doLicense(false);
                                    break;
                                }
                            }
                        } else {
                            break;
                        }
                    }
                    return;
                }
                return;
            case 7: {
                drainQueue(msg);
                return;
            }
            case 8: {
                Bundle data = msg.getData();
                int what = msg.what;
                c0_2 dispatcher = (c0_2) target;
                // what 1 is a connect request: the claimed package must belong to the uid stamped
                // by sendMessageAtTime, or it throws. what 2 and 7 post ClientCallbacksRunnable
                // with modes 0 and 1.
                if (what == 1) {
                    Bundle rootHints = data.getBundle("data_root_hints");
                    i_2.a(rootHints);
                    String packageName = data.getString("data_package_name");
                    int pid = data.getInt("data_calling_pid");
                    int uid = data.getInt("data_calling_uid");
                    d_2 callbacks = new d_2(msg.replyTo, 18);
                    MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) dispatcher.b;
                    if (packageName != null) {
                        String[] packagesForUid = service.getPackageManager().getPackagesForUid(uid);
                        int length = packagesForUid.length;
                        int index = 0;
                        while (true) {
                            // Linear scan: a match posts the connect work and returns. Running
                            // past the end, or a null packageName, reaches the throw.
                            if (index >= length) {
                                break;
                            } else if (packagesForUid[index].equals(packageName)) {
                                service.e.runOnHandlerThread(new ClientRequestRunnable(dispatcher, callbacks, packageName, pid, uid, rootHints));
                                return;
                            } else {
                                index++;
                            }
                        }
                    }
                    // The calling uid does not own the claimed package.
                    throw new IllegalArgumentException("Package/uid mismatch: uid=" + uid + " package=" + packageName);
                } else if (what != 2) {
                    // what 3 and 4 carry a media id and a callback token binder; only 3 also reads
                    // an options bundle. Neither checks them before posting.
                    if (what == 3) {
                        Bundle options = data.getBundle("data_options");
                        i_2.a(options);
                        String mediaId = data.getString("data_media_item_id");
                        IBinder callbackToken = data.getBinder("data_callback_token");
                        ((MediaBrowserServiceCompat) dispatcher.b).e.runOnHandlerThread(new com.dianping.logan.h_2(dispatcher, new d_2(msg.replyTo, 18), mediaId, callbackToken, options, 3));
                    } else if (what == 4) {
                        String mediaId = data.getString("data_media_item_id");
                        IBinder callbackToken = data.getBinder("data_callback_token");
                        ((MediaBrowserServiceCompat) dispatcher.b).e.runOnHandlerThread(new androidx.appcompat.view.menu.h_2(2, dispatcher, new d_2(msg.replyTo, 18), mediaId, callbackToken));
                    } else if (what == 5) {
                        String mediaId = data.getString("data_media_item_id");
                        android.support.v4.os.e resultReceiver = (android.support.v4.os.e) data.getParcelable("data_result_receiver");
                        d_2 callbacks = new d_2(msg.replyTo, 18);
                        // A request with an empty media id or no result receiver is dropped
                        // silently and gets no reply; what 8 and 9 follow the same rule.
                        if (!TextUtils.isEmpty(mediaId) && resultReceiver != null) {
                            ((MediaBrowserServiceCompat) dispatcher.b).e.runOnHandlerThread(new ResultRequestRunnable(dispatcher, callbacks, mediaId, resultReceiver));
                        }
                    } else if (what == 6) {
                        Bundle rootHints = data.getBundle("data_root_hints");
                        i_2.a(rootHints);
                        String packageName = data.getString("data_package_name");
                        int uid = data.getInt("data_calling_uid");
                        // what 6 repeats the ownership check through ownsPackage, which also
                        // returns false when the uid has no package list.
                        if (!ownsPackage((MediaBrowserServiceCompat) dispatcher.b, packageName, uid)) {
                            // The calling uid does not own the claimed package.
                            throw new IllegalArgumentException("Package/uid mismatch: uid=" + uid + " package=" + packageName);
                        }
                        d_2 callbacks = new d_2(msg.replyTo, 18);
                        ((MediaBrowserServiceCompat) dispatcher.b).e.runOnHandlerThread(new ClientRequestRunnable(dispatcher, callbacks, uid, packageName, data.getInt("data_calling_pid"), rootHints));
                    } else if (what == 7) {
                        ((MediaBrowserServiceCompat) dispatcher.b).e.runOnHandlerThread(new ClientCallbacksRunnable(dispatcher, new d_2(msg.replyTo, 18), 1));
                    } else if (what == 8) {
                        Bundle searchExtras = data.getBundle("data_search_extras");
                        i_2.a(searchExtras);
                        String query = data.getString("data_search_query");
                        android.support.v4.os.e resultReceiver = (android.support.v4.os.e) data.getParcelable("data_result_receiver");
                        d_2 callbacks = new d_2(msg.replyTo, 18);
                        if (!TextUtils.isEmpty(query) && resultReceiver != null) {
                            ((MediaBrowserServiceCompat) dispatcher.b).e.runOnHandlerThread(new ResultRequestRunnable(dispatcher, callbacks, query, searchExtras, resultReceiver));
                        }
                    } else if (what != 9) {
                        // Unknown what values are only logged; arg1 carries the client's version
                        // number.
                        Log.w("MBServiceCompat", "Unhandled message: " + msg + "\n  Service version: 2\n  Client version: " + msg.arg1);
                    } else {
                        Bundle extras = data.getBundle("data_custom_action_extras");
                        i_2.a(extras);
                        String action = data.getString("data_custom_action");
                        android.support.v4.os.e resultReceiver = (android.support.v4.os.e) data.getParcelable("data_result_receiver");
                        d_2 callbacks = new d_2(msg.replyTo, 18);
                        if (!TextUtils.isEmpty(action) && resultReceiver != null) {
                            ((MediaBrowserServiceCompat) dispatcher.b).e.runOnHandlerThread(new com.dianping.logan.h_2(dispatcher, callbacks, action, extras, resultReceiver, 4));
                        }
                    }
                } else {
                    ((MediaBrowserServiceCompat) dispatcher.b).e.runOnHandlerThread(new ClientCallbacksRunnable(dispatcher, new d_2(msg.replyTo, 18), 0));
                }
                return;
            }
            case 9:
                // Download progress: only what 1 is handled here, with a Progress in obj. Other
                // what values go to the base handler.
                if (msg.what != 1) {
                    super.handleMessage(msg);
                    return;
                }
                DownloadTask task = (DownloadTask) target;
                if (task != null){
                   Progress progress=(Progress)msg.obj;

                    long currentBytes = progress.currentBytes;

                    long totalBytes = progress.totalBytes;
                    int id = task.id;
                    // Computed in float, so 512 of 2048 bytes gives 25. An unknown totalBytes (0
                    // or less) gives 0.
                    int percent = totalBytes > 0 ? (int) (((float) currentBytes * 100.0f) / ((float) totalBytes)) : 0;

                    DownloadProgress progressInfo = new DownloadProgress(id, percent,currentBytes,totalBytes);
                    // Both maps below are keyed by task id, and each call replaces the entry from
                    // the previous one.
                    DownloadManager manager =(DownloadManager) task.manager;
                    manager.progressMap.put(id, progressInfo);
                    // Listeners are told only after progressMap holds the new value, so they can
                    // read it back from the map.
                    manager.onProgress(progressInfo);
                    // Without a reported total, fall back to the size known for the task.
                    manager.pathMap.put(task.id, new AbstractMap.SimpleEntry<String, Long>(new File(task.dirPath, task.fileName).getAbsolutePath(), (progress.totalBytes>0)?progress.totalBytes:task.totalBytes));
                }
                return;
            case 10: {
                // Nothing to handle for this kind.
                return;
            }
            default: {
                super.handleMessage(msg);
                return;
            }
        }
    }

    /**
     * True only when packageName is non-null, the uid has a package list, and that list contains
     * the name. For example, uid 10123 owning {a.b, a.c} with packageName a.c gives true, while
     * packageName a.d gives false.
     */
    private static boolean ownsPackage(MediaBrowserServiceCompat service, String packageName, int uid) {
        if (packageName == null) {
            return false;
        }
        String[] packages = service.getPackageManager().getPackagesForUid(uid);
        if (packages == null) {
            return false;
        }
        for (String p : packages) {
            if (packageName.equals(p)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Kind 7: for what 1, copies all queued events into an array and clears the queue, returning
     * at once if it is empty. Other what values go to the base handler.
     */
    private void drainQueue(Message msg) {
        if (msg.what == 1) {
            PendingQueue pending = (PendingQueue) target;
            int size = 0;
            QueuedEvent[] events;
            do {
                // Reading the size, copying and clearing happen in one synchronized block, so they
                // are atomic with respect to other code that holds pending.lock.
                synchronized (pending.lock) {
                    size = pending.items.size();
                    if (size <= 0) return;
                    events = new QueuedEvent[size];
                    pending.items.toArray(events);
                    pending.items.clear();
                }
            } while (size <= 0);

            QueuedEvent event = events[0];
            throw null;
        }
        super.handleMessage(msg);
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        switch (kind) {
            case 8:
                Bundle data = msg.getData();
                // Sets the class loader so the parcelables read later from this bundle can be
                // unparcelled.
                data.setClassLoader(android.support.v4.media.k_2.class.getClassLoader());
                data.putInt("data_calling_uid", Binder.getCallingUid());
                int callingPid = Binder.getCallingPid();
                // A pid of 0 or less is not stored. A pid already in the bundle is kept; otherwise
                // -1 is stored.
                if (callingPid > 0) {
                    data.putInt("data_calling_pid", callingPid);
                } else if (!data.containsKey("data_calling_pid")) {
                    data.putInt("data_calling_pid", -1);
                }
            // There is no break, so kind 8 continues into the base send after stamping.
            default:
                return super.sendMessageAtTime(msg, uptimeMillis);
        }
    }

    /**
     * Kind 5: obj is a Pair of the request object and its outcome, either a byte[] response or an
     * Exception. An outcome is used only when its request is still the session's current one, so
     * replies to superseded requests are ignored.
     */
    private void handleDrmResponse(Message msg) {
        Pair pair = (Pair) msg.obj;
        Object key = pair.first;
        Object value = pair.second;
        switch (msg.what) {
            case 0: {
                DrmSession session = (DrmSession) target;
                // what 0 is provisioning, accepted in state 2 or while opened. Success reopens
                // every session waiting on provisioning and licenses each one that opens.
                if (key == session.provisionRequest && (session.state == 2 || session.isOpened())) {
                    session.provisionRequest = null;
                    ProvisioningManager provisioningManager = session.provisioningManager;
                    if (value instanceof Exception) {
                        // A failed request reports false, while an exception from
                        // provideProvisionResponse reports true.
                        provisioningManager.onProvisionError((Exception) value, false);
                        return;
                    }
                    try {
                        byte[] response = (byte[]) value;
                        session.mediaDrm.provideProvisionResponse(response);
                    } catch (Exception e) {
                        provisioningManager.onProvisionError(e, true);
                        return;
                    }
                    provisioningManager.provisioningSession = null;
                    HashSet pendingSessions = (HashSet) provisioningManager.pendingSessions;
                    // The copy is iterated after clearing, so sessions added to pendingSessions
                    // during the loop wait for a later round instead of changing this iteration.
                    ImmutableList sessions = ImmutableList.copyOf(pendingSessions);
                    pendingSessions.clear();
                    Iterator it = sessions.iterator();
                    while (it.hasNext()) {
                        DrmSession pendingSession = (DrmSession) it.next();
                        if (pendingSession.openInternal()) {
                            pendingSession.doLicense(true);
                        }
                    }
                    return;
                }
                return;
            }
            case 1: {
                DrmSession session = (DrmSession) target;
                // what 1 is a key response, accepted only while the session is opened. On success
                // the state becomes 4 and each registered listener gets onKeysLoaded.
                if (key == session.keyRequest && session.isOpened()) {
                    session.keyRequest = null;
                    if (value instanceof Exception) {
                        session.onError((Exception) value, false);
                        return;
                    }
                    try {
                        byte[] response = (byte[]) value;
                        byte[] newKeySetId = session.mediaDrm.provideKeyResponse(session.sessionId, response);
                        // keySetId is replaced only when one is already held and the new id is
                        // non-empty; if none is held, it stays null.
                        if (session.keySetId != null && newKeySetId != null && newKeySetId.length != 0) {
                            session.keySetId = newKeySetId;
                        }
                        session.state = 4;
                        new ListenerAction(5);
                        SyncLock listeners = session.eventListeners;
                        Set elements;
                        // Only the set reference is read under the lock; iteration runs outside
                        // it.
                        synchronized (listeners.lock) {
                            elements = listeners.elements;
                        }
                        Iterator listenerIterator = elements.iterator();
                        while (listenerIterator.hasNext()) {
                            ((DrmEventListener) listenerIterator.next()).onKeysLoaded();
                        }
                        return;
                    } catch (Exception e) {
                        session.onError(e, true);
                        return;
                    }
                }
                return;
            }
            default:
                return;
        }
    }
    /**
     * Runs at once when already on this handler's looper thread, keeping the caller's order;
     * otherwise posts it to run later on that thread.
     */
    public void runOnHandlerThread(Runnable runnable) {
        if (Thread.currentThread() == getLooper().getThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
    /**
     * Dialog relay kind 4, bound to the current thread's looper.
     */
    public DispatchHandler() {
        this.kind = 4;
    }

    /**
     * Job completion kind 2 on the given looper.
     */
    public DispatchHandler(Looper looper) {
        super(looper);
        this.kind = 2;
    }


    /**
     * General form for any kind on an explicit looper.
     */
    public DispatchHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }
    /**
     * Media browser kind 8; target becomes a new c0_2 built from the service and 17.
     */
    public DispatchHandler(MediaBrowserServiceCompat compat) {
        this.kind = 8;
        this.target = new c0_2(compat, 17);
    }

}
