/*
 * Holds a kind code and three untyped arguments; when run, it casts them to the types that kind
 * needs and performs one action. The actions cover camera preview and surface processing, media
 * player period tracking and error delivery, and emoji font loading. They also cover conversation
 * sync, server discovery with endpoint racing and connection attempts, tunnel session
 * registration, scheduled work that posts a follow-up, keyboard display and grid image synthesis.
 * SwitchTask keeps no state of its own beyond these final fields; each action works only on the
 * objects passed in.
 */
package app.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.camera.camera2.internal.m1_2;
import androidx.camera.core.a2_2;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.t0_2;
import androidx.lifecycle.h0_2;

import app.analytics.PlayerEventDispatcher;
import app.boot.BootCallback;
import app.common.ValueHolder;
import app.model2.DensityUtils;
import app.display.DisplayCallback;
import app.emoji.EmojiConfigFactory;
import app.emoji.LoadCallback;
import app.events.ErrorListener;
import app.events.ErrorSource;
import app.stub.StubCallbacks;
import app.media.MediaEvent;
import app.media.MediaEventListener;
import app.media.PeriodId;
import app.media2.MediaSessionHelper;
import app.playback.PlayerHolder;
import app.preview.SurfaceCallback;
import app.preview.SurfaceViewImpl;
import app.processing.SurfaceProcessor;
import app.sched.ScheduledTask;
import app.sched.TaskCallback;
import app.sched.TaskScheduler;
import app.server.ConnectHandler;
import com.chat.base.racing.ServerIDManager;
import app.task2.TaskRunnable;
import app.tunnel.TunnelClient;
import app.tunnel.TunnelConnection;
import app.tunnel.TunnelRegistry;
import app.tunnel.TunnelSession;
import app.tunnel.TunnelStarter;
import app.tunnel.TunnelState;

import com.chat.base.racing.models.BootInfo;
import com.chat.base.racing.models.OssInfo;
import com.chat.base.views.swipeback.SwipeBackLayout;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.h1_2;
import com.google.android.exoplayer2.j2_2;
import com.google.android.exoplayer2.q1_2;
import com.google.android.exoplayer2.y1_2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import com.google.common.reflect.x_2;
import com.tencent.qcloud.tuikit.tuicallkit.view.component.recents.gridimage.GridImageSynthesizer;
import com.xiaomi.mipush.sdk.a0_2;
import com.lorvevan.wukongim.entity.WKSyncChat;
import com.lorvevan.wukongim.interfaces.ISyncConversationChatBack;
import com.lorvevan.wukongim.manager.ConversationManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.z_2;
import kotlin.reflect.full.a_2;

import org.xsocket.connection.NonBlockingConnection;

// Runs one of several deferred actions, selected by kind.
public final class SwitchTask implements Runnable {
    /**
     * Branch selector for run; any value outside 0 to 20 goes to the default branch, which calls
     * GridImageSynthesizer.a.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The constructor takes first before kind, then second and third, unlike the field order.
     */
    public SwitchTask(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Gate gate = (Gate) this.first;
                // The flag is read when the task runs, not when it is created, so the choice
                // follows the gate's state at that moment; exactly one of the two runnables runs.
                if (gate.enabled) {
                    Runnable whenEnabled = (Runnable) this.second;
                    whenEnabled.run();
                    return;
                } else {
                    Runnable whenDisabled = (Runnable) this.third;
                    whenDisabled.run();
                    return;
                }
            case 1:
                ((x_2) this.first).linkConsumer((processing.SurfaceEdge) this.second, (Map.Entry) this.third);
                return;
            case 2:
                ((androidx.camera.camera2.internal.compat.e) this.first).a.onSurfacePrepared((CameraCaptureSession) this.second, (Surface) this.third);
                return;
            case 3:
                h0_2 liveData = (h0_2) ((MediaSessionHelper) this.first).owner;
                t0_2 previous = (t0_2) this.second;
                t0_2 next = (t0_2) this.third;
                // previous is handed to i only when it is present; next is always handed to f,
                // even when it is null.
                if (previous != null) {
                    liveData.i(previous);
                }
                liveData.f(next);
                return;
            case 4:
                a0_2 emojiSource = (a0_2) this.first;
                LoadCallback loadCallback = (LoadCallback) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                // getClass() makes a null source throw here, before the try, so that failure is
                // not passed to onFailed.
                emojiSource.getClass();
                try {
                    androidx.emoji2.text.h_2 fontConfig = EmojiConfigFactory.create(emojiSource.a);
                    // A null config is turned into an exception so it takes the same path as other
                    // failures: the callback gets onFailed and the executor is shut down.
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.v_2 loader = (androidx.emoji2.text.v_2) ((androidx.emoji2.text.k_2) fontConfig.b);
                    // The executor is stored under the lock on the loader's d before loading is
                    // started with a new n_2 that wraps the callback and the executor.
                    synchronized (loader.d) {
                        loader.f = executor;
                    }
                    ((androidx.emoji2.text.k_2) fontConfig.b).a(new androidx.emoji2.text.n_2(loadCallback, executor));
                } catch (Throwable error) {
                    // Any Throwable, errors included, ends here, and the executor given for
                    // loading is shut down, so it cannot be reused after a failure.
                    loadCallback.onFailed(error);
                    executor.shutdown();
                }
                return;
            case 5:
                SurfaceProcessor processor = (SurfaceProcessor) this.first;
                // The same choice as kind 0, but made on the SurfaceProcessor's flag.
                if (processor.enabled) {
                    Runnable whenEnabled = (Runnable) this.second;
                    whenEnabled.run();
                    return;
                } else {
                    Runnable whenDisabled = (Runnable) this.third;
                    whenDisabled.run();
                    return;
                }
            case 6:
                h1_2 impl = (h1_2) this.first;
                impl.getClass();
                List periods = ((ImmutableList.Builder) this.second).build();
                PlayerEventDispatcher dispatcher = impl.c;
                y1_2 player = dispatcher.player;
                player.getClass();
                m1_2 tracker = dispatcher.tracker;
                tracker.getClass();
                // The period list is replaced on each run with a copy of the newly built list.
                tracker.b = ImmutableList.copyOf(periods);
                // On an empty list, e and f keep their old values and the third argument is not
                // checked; otherwise e becomes the first period and f the given id, which must be
                // non-null.
                if (!periods.isEmpty()) {
                    tracker.e = (PeriodId) periods.get(0);
                    PeriodId periodId = (PeriodId) this.third;
                    periodId.getClass();
                    tracker.f = periodId;
                }
                // d is computed only once, from the player, the list, e and a; later runs leave it
                // as it is even if the list has changed.
                if (tracker.d == null) {
                    tracker.d = m1_2.c(player, (ImmutableList) tracker.b, (PeriodId) tracker.e, (j2_2) tracker.a);
                }
                tracker.i(((e0_2) player).x1());
                return;
            case 7:
                PlayerEventDispatcher errorDispatcher = ((q1_2) ((PlayerHolder) this.first).player).h;
                Pair pair = (Pair) this.second;
                // The pair carries an Integer first and a period id second; the exception comes
                // from the third slot.
                errorDispatcher.dispatchError((Integer) pair.first, (PeriodId) pair.second, (Exception) this.third);
                return;
            case 8:
                WKSyncChat syncChat = (WKSyncChat) this.second;
                ISyncConversationChatBack syncBack = (ISyncConversationChatBack) this.third;
                ConversationManager conversationManager = (ConversationManager) this.first;
                ConversationManager.e(syncChat, syncBack, conversationManager);
                return;
            case 9:
                SurfaceViewImpl surfaceViewImpl = (SurfaceViewImpl) this.first;
                SurfaceCallback surfaceCallback = surfaceViewImpl.callback;
                // The callback is reset before the new request is looked at, whether or not that
                // request is then ignored.
                surfaceCallback.reset();
                // When ignoreRequest is set, the flag is cleared and this one request is finished
                // through c and i.a(null) without being stored, so only the next request is
                // handled normally.
                if (surfaceCallback.ignoreRequest) {
                    surfaceCallback.ignoreRequest = false;
                    a2_2 request = (a2_2) this.second;
                    request.c();
                    request.i.a(null);
                    return;
                }
                surfaceCallback.surfaceRequest = (a2_2) this.second;
                surfaceCallback.listener = (ChatActionHandler) this.third;
                Size size = surfaceCallback.surfaceRequest.b;
                surfaceCallback.targetSize = size;
                // surfaceReady is cleared so the new request starts with no surface marked ready.
                surfaceCallback.surfaceReady = false;
                // If no surface can be made now, the holder is asked for the request's size, and
                // creation waits for the holder to report a new surface.
                if (!surfaceCallback.tryCreateSurface()) {
                    Logger.d("SurfaceViewImpl", "Wait for new Surface creation.");
                    surfaceCallback.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                }
                return;
            case 10:
                SwipeBackLayout.attach((SwipeBackLayout) this.first, (ViewGroup) this.second, (ViewGroup) this.third);
                return;
            case 11:
                // Resolves the node info addresses, fetches the node info and races the endpoints; always reports back.
                BootCallback bootCallback = (BootCallback) this.third;
                ServerIDManager manager = (ServerIDManager) this.first;
                AtomicBoolean racing = manager.racing;
                Handler handler = manager.handler;
                // racing stays true for the whole attempt and is cleared on both the normal path
                // and the exception path before the callback is posted.
                racing.set(true);
                BootInfo bootInfo = new BootInfo();
                String id = (String) this.second;
                bootInfo.setId(id);
                long startTime = System.currentTimeMillis();
                try {
                    // A null or empty template list skips fetching and racing, and the callback
                    // still receives a BootInfo that holds only the id.
                    List<String> templates = com.xiaomi.mipush.sdk.w.D();
                    long dnsTime = System.currentTimeMillis();
                    a_2.j("ServerIDManager", "dns解析耗时：" + (dnsTime - startTime));
                    if (templates != null && !templates.isEmpty()) {
                        a_2.j("ServerIDManager", "dns解析出来的从oss获取节点信息地址数量：" + templates.size());
                        ArrayList urls = new ArrayList();
                        if (!templates.isEmpty()) {
                            Iterator<String> it = templates.iterator();
                            while (it.hasNext()) {
                                // Each template is formatted with the id, so a template with one
                                // %s gives one URL with the id in its place, one URL per template.
                                urls.add(String.format(it.next(), id));
                            }
                        }
                        a_2.j("ServerIDManager", "dns解析出来的从oss获取节点信息地址：" + templates.toString());
                        long fetchStart = System.currentTimeMillis();
                        // fetchOssInfo runs with the manager's executor over all the URLs; its
                        // result is stored in the BootInfo even when null.
                        OssInfo ossInfo = ServerIDManager.fetchOssInfo(manager.executor, id, urls);
                        long fetchEnd = System.currentTimeMillis();
                        a_2.j("ServerIDManager", "获取节点信息总耗时：" + (fetchEnd - fetchStart));
                        bootInfo.setOssInfo(ossInfo);
                        // race is called only when the info exists, reports the id as existing and
                        // has an endpoint list; otherwise the BootInfo is posted without it.
                        if (ossInfo != null && ossInfo.isIdExist() && ossInfo.getEndpoints() != null) {
                            ServerIDManager.race(ossInfo, manager.executor, bootInfo);
                        }
                    }
                    a_2.j("ServerIDManager", "竞速完成开始回调");
                    racing.set(false);
                    a_2.j("ServerIDManager", "竞速总耗时：" + (System.currentTimeMillis() - startTime));
                    // The callback goes through the handler, so it runs on that handler's thread
                    // and not on this one.
                    handler.post(new TaskRunnable(12, bootCallback, bootInfo));
                    return;
                } catch (Throwable error) {
                    a_2.j("ServerIDManager", "竞速完成开始回调");
                    racing.set(false);
                    a_2.j("ServerIDManager", "竞速总耗时：" + (System.currentTimeMillis() - startTime));
                    handler.post(new TaskRunnable(12, bootCallback, bootInfo));
                    // After reporting, the error is rethrown, so the thread running this task
                    // still sees the failure.
                    throw error;
                }
            case 12:
                String hostPort = (String) this.first;
                ConcurrentHashMap results = (ConcurrentHashMap) this.second;
                ArrayBlockingQueue queue = (ArrayBlockingQueue) this.third;
                try {
                    // The text before the first colon is the host and the text after it the port;
                    // anything after a second colon is dropped.
                    String[] parts = hostPort.split(":");
                    // The connection object is not kept; the ConnectHandler gets the results map,
                    // the hostPort key and the queue.
                    new NonBlockingConnection(parts[0], Integer.parseInt(parts[1]), new ConnectHandler(results, hostPort, queue));
                    return;
                } catch (Exception e) {
                    a_2.P("ServerIDManager", hostPort + " 连接创建失败");
                    return;
                }
            case 13:
                // Unlike CallbackTask kind 6, the period id here comes from the event's c field,
                // not from a separate argument.
                com.xiaomi.push.t_2 pushEvent = (com.xiaomi.push.t_2) this.first;
                ((MediaEventListener) this.second).onMediaUpdate(pushEvent.b, (PeriodId) pushEvent.c, (MediaEvent) this.third);
                return;
            case 14:
                ErrorSource errorSource = (ErrorSource) this.first;
                ErrorListener errorListener = (ErrorListener) this.second;
                Exception exc = (Exception) this.third;
                // The listener gets the source's index and id together with the exception.
                errorListener.onError(errorSource.index, errorSource.id, exc);
                return;
            case 15:
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a0_2 monitor = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a0_2) this.first;
                monitor.getClass();
                androidx.camera.camera2.internal.n_2 requestListener = (androidx.camera.camera2.internal.n_2) this.second;
                Log.d("RequestMonitor", "RequestListener " + requestListener + " done " + monitor);
                // Removes the finished future from the monitor's b collection after logging which
                // listener is done.
                monitor.b.remove((androidx.concurrent.futures.k_2) this.third);
                return;
            case 16:
                TaskScheduler scheduler = (TaskScheduler) this.first;
                // The task runs on the current thread first; the follow-up TaskRunnable of kind 23
                // is scheduled only after it returns, and not at all if it throws.
                scheduler.getClass();
                ((ScheduledTask) this.second).run();
                TaskCallback taskCallback = (TaskCallback) this.third;
                z_2.E(new TaskRunnable(23, scheduler, taskCallback), 0L);
                return;
            case 17:
                ValueHolder valueHolder = ((TunnelStarter) this.first).holder;
                String clientAddress = (String) this.second;
                TunnelClient client = (TunnelClient) valueHolder.value;
                // The address is set on the client before the session check, so it is stored even
                // when there is no session.
                client.address = clientAddress;
                TunnelConnection tunnelConnection = (TunnelConnection) this.third;
                TunnelSession session = tunnelConnection.session();
                TunnelState state = client.state;
                // Only a present session is filed under the connection's local port and marks the
                // state registered; refresh runs in both cases.
                if (session != null) {
                    TunnelRegistry registry = state.registry;
                    int localPort = tunnelConnection.getLocalPort();
                    registry.sessions.byPort.put(Integer.valueOf(localPort), session);
                    state.registered = true;
                }
                state.refresh();
                return;
            case 18:
                TaskScheduler taskScheduler = (TaskScheduler) this.first;
                // The same order as kind 16: the runnable finishes, then a TaskRunnable of kind 29
                // is posted with the display callback.
                taskScheduler.getClass();
                ((Runnable) this.second).run();
                DisplayCallback displayCallback = (DisplayCallback) this.third;
                DensityUtils.post(new TaskRunnable(29, taskScheduler, displayCallback));
                return;
            case 19:
                ((StubCallbacks) this.first).getClass();
                EditText editText = (EditText) this.second;
                // The field is made focusable in touch mode, then takes focus, before the keyboard is
                // requested.
                editText.setFocusableInTouchMode(true);
                // SHOW_FORCED requests the keyboard as forced open, which by platform rules keeps
                // it showing until it is explicitly hidden.
                editText.requestFocus();
                ((InputMethodManager) ((Context) this.third).getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                return;
            case 20:
                String imageKey = (String) this.first;
                GridImageSynthesizer gridImageSynthesizer = (GridImageSynthesizer) this.second;
                GridImageSynthesizer.GridImageData gridImageData = (GridImageSynthesizer.GridImageData) this.third;
                GridImageSynthesizer.b(imageKey, gridImageSynthesizer, gridImageData);
                return;
            default:
                GridImageSynthesizer.a((GridImageSynthesizer) this.first, (String) this.second, (Bitmap) this.third);
                return;
        }
    }
}
