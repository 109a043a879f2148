package prirator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;

import androidx.drawerlayout.widget.g_2;
import androidx.lifecycle.WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.w;
import androidx.work.impl.utils.futures.i_2;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.m0_2;
import com.luck.picture.lib.interfaces.OnPlayerListener;
import com.xiaomi.push.d3_2;
import com.xiaomi.push.e3;
import com.xiaomi.push.hy;
import com.xiaomi.push.j2_2;
import com.xiaomi.push.m_2;
import com.xiaomi.push.n_2;
import com.xiaomi.push.p_2;
import com.xiaomi.push.q1_2;
import com.xiaomi.push.q_2;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.e0_2;
import com.xiaomi.push.service.u2_2;
import com.xiaomi.push.service.y0_2;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.dispatch.DelegateHolder;
import app.futures.ImmediateFuture;
import app.relaunch.RelaunchCallbacks;
import delay.DelayedWorkScheduler;
import foreground.ForegroundDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.android.d_2;
import kotlinx.coroutines.selects.a_2;
import kotlinx.coroutines.selects.f_2;
import player.PlayerEngine;
import scheduling.TaskDispatcher;
import serial.SequentialExecutor;
import taskapi.CompleteListener;
import taskapi.ResultSink;
import tasks.CallbackTask;
import tasks.ListenerEntry;
import work.ForegroundDetails;
import work.WorkResult;
import workspec.WorkItem;
import workutils.ForegroundUpdater;
import workutils.ForegroundWorkRunnable;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void run(int kind, Object arg, Object owner) {
        new DispatchRunnable(kind, arg, owner).run();
    }

    @Test
    public void relaunchStoresTheTokenAndThenUnregistersTheCallbacks() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        RelaunchCallbacks callbacks = new RelaunchCallbacks(controller.get());
        RelaunchCallbacks kept = new RelaunchCallbacks(controller.get());
        app.registerActivityLifecycleCallbacks(callbacks);
        app.registerActivityLifecycleCallbacks(kept);
        Object token = new Object();
        run(28, callbacks, token);
        assertSame(token, callbacks.activity);
        run(29, app, callbacks);
        controller.destroy();
        assertNull(kept.target);
        assertSame(controller.get(), callbacks.target);
    }

    @Test
    public void toastShowsTheTextOnlyWithAContext() {
        run(20, app, "Saved");
        run(20, null, "Lost");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void futureCallbackGetsTheValueOrTheUnwrappedCause() {
        List<Object> seen = new ArrayList<>();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object value) {
                seen.add(value);
            }

            @Override
            public void onFailure(Throwable error) {
                seen.add(error);
            }
        };
        IllegalStateException cause = new IllegalStateException();
        class Failed extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> implements m0_2 {
            Failed() {
                super(Futures.immediateFailedFuture(cause));
            }
        }
        run(0, new ImmediateFuture("value"), callback);
        run(0, new Failed(), callback);
        assertEquals(List.of("value", cause), seen);
    }

    @Test
    public void observerIsRemovedAndContinuationAndSelectClauseAreResumed() {
        androidx.lifecycle.p_2 lifecycle = new androidx.lifecycle.p_2();
        Object observer = new WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1();
        lifecycle.observers.add(observer);
        run(1, lifecycle, observer);
        assertTrue(lifecycle.observers.isEmpty());

        List<Object> resumed = new ArrayList<>();
        d_2 dispatcher = new d_2();
        run(21, (kotlinx.coroutines.g_2) resumed::add, dispatcher);
        a_2 clause = new a_2();
        run(23, (f_2) (c, result) -> resumed.add(List.of(c, result)), clause);
        assertEquals(List.of(dispatcher, List.of(clause, kotlin.k_2.a)), resumed);
    }

    @Test
    public void workerWrapperStartsTheWorkKeepsItsResultAndFinishes() throws Exception {
        WorkResult success = new WorkResult();
        Worker worker = new Worker() {
            @Override
            public Object g() {
                return success;
            }
        };
        w wrapper = new w(new WorkItem("id1", "app.SyncWorker"), worker);
        i_2 ready = new i_2();
        ready.j(null);
        run(2, ready, wrapper);
        assertSame(success, wrapper.p.get(5, TimeUnit.SECONDS));
        run(3, "id1", wrapper);
        assertSame(success, wrapper.g);
        assertTrue(wrapper.finished);

        w cancelled = new w(wrapper.d, worker);
        cancelled.p.cancel(false);
        run(3, "id1", cancelled);
        assertNull(cancelled.g);
        assertTrue(cancelled.finished);

        i_2 foreground = new i_2();
        run(18, foreground, worker);
        assertTrue(assertThrows(ExecutionException.class, foreground::get).getCause() instanceof IllegalStateException);
    }

    @Test
    public void scheduledTrackedAndForegroundWork() throws Exception {
        WorkItem constrained = new WorkItem("c", "app.SyncWorker");
        constrained.constraints = "charging";
        List<WorkItem> scheduled = new ArrayList<>();
        run(19, constrained, new DelayedWorkScheduler(scheduled::add));
        assertEquals(List.of(constrained), scheduled);

        WorkManagerImpl manager = new WorkManagerImpl();
        manager.processor.running.put("c", constrained);
        manager.processor.running.put("plain", new WorkItem("plain", "app.SyncWorker"));
        ForegroundDispatcher dispatcher = new ForegroundDispatcher(manager);
        run(24, "c", dispatcher);
        run(24, "plain", dispatcher);
        run(24, "gone", dispatcher);
        assertEquals(List.of(constrained), dispatcher.constraintsTracker.tracked);
        assertSame(constrained, dispatcher.workSpecById.get("c"));

        Worker worker = new Worker() {
            @Override
            public Object g() {
                return null;
            }
        };
        worker.parameters = new WorkerParameters(UUID.randomUUID());
        ForegroundWorkRunnable runnable = new ForegroundWorkRunnable(app, constrained, worker, new ForegroundUpdater(Runnable::run));
        Notification notification = new Notification.Builder(app, "work").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        i_2 info = new i_2();
        info.j(new ForegroundDetails(7, notification));
        run(26, info, runnable);
        assertNull(runnable.future.get(5, TimeUnit.SECONDS));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertSame(notification, shadowOf(notifications).getNotification(worker.parameters.id.toString(), 7));

        ForegroundWorkRunnable missing = new ForegroundWorkRunnable(app, constrained, worker, new ForegroundUpdater(Runnable::run));
        i_2 none = new i_2();
        none.j(null);
        run(26, none, missing);
        assertTrue(assertThrows(ExecutionException.class, missing.future::get).getCause() instanceof IllegalStateException);
    }

    @Test
    public void serialExecutorHandsOnTheNextTaskEvenWhenOneThrows() {
        List<Runnable> handed = new ArrayList<>();
        List<String> ran = new ArrayList<>();
        SequentialExecutor serial = new SequentialExecutor(handed::add);
        serial.execute(() -> {
            ran.add("a");
            throw new IllegalStateException();
        });
        serial.execute(() -> ran.add("b"));
        assertEquals(1, handed.size());
        assertThrows(IllegalStateException.class, handed.get(0)::run);
        handed.get(1).run();
        assertEquals(List.of("a", "b"), ran);
    }

    @Test
    public void taskListenersAreCalledAndTheAwaitLatchReleased() throws Exception {
        List<String> calls = new ArrayList<>();
        CallbackTask task = new CallbackTask() {
            @Override
            public void firstCallback() {
                calls.add("first");
            }

            @Override
            public void secondCallback() {
                calls.add("second");
            }
        };
        run(4, task, new ListenerEntry((CompleteListener) t -> calls.add(t == task ? "complete" : "other")));
        DelegateHolder awaited = new DelegateHolder();
        ListenerEntry entry = new ListenerEntry(awaited);
        run(5, task, entry);
        assertEquals(0, ((CountDownLatch) awaited._owner).getCount());
        run(6, task, entry);
        assertEquals(List.of("complete", "first", "second"), calls);

        ResultSink sink = new ResultSink();
        run(7, sink, (Callable<Object>) () -> 42);
        assertEquals(42, sink.result);
        IllegalStateException failure = new IllegalStateException();
        run(7, sink, (Callable<Object>) () -> {
            throw failure;
        });
        assertSame(failure, sink.exception);
    }

    @Test
    public void limitedDispatcherRunsSixteenTasksPerTurnAndSurvivesAThrowingOne() {
        List<Runnable> turns = new ArrayList<>();
        TaskDispatcher pool = new TaskDispatcher() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                turns.add(block);
            }
        };
        kotlinx.coroutines.internal.g_2 limited = new kotlinx.coroutines.internal.g_2(pool, 1);
        AtomicInteger ran = new AtomicInteger();
        List<Throwable> errors = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> errors.add(e));
        try {
            limited.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                throw new IllegalStateException("task");
            });
            for (int i = 0; i < 19; i++) {
                limited.dispatch(EmptyCoroutineContext.INSTANCE, ran::incrementAndGet);
            }
            assertEquals(1, turns.size());
            turns.get(0).run();
            assertEquals(15, ran.get());
            assertEquals(2, turns.size());
            turns.get(1).run();
        } finally {
            thread.setUncaughtExceptionHandler(before);
        }
        assertEquals(19, ran.get());
        assertEquals(2, turns.size());
        assertEquals("task", errors.get(0).getMessage());
    }

    @Test
    public void backgroundTaskRunsAtBackgroundPriority() {
        int[] priority = new int[1];
        run(27, (Runnable) () -> priority[0] = Process.getThreadPriority(Process.myTid()), new androidx.camera.core.impl.utils.executor.f_2(0));
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority[0]);
    }

    @Test
    public void playerProgressIsReportedEveryThreeHundredMillisecondsUnlessPaused() {
        PlayerEngine engine = new PlayerEngine();
        List<Long> progress = new ArrayList<>();
        engine.listeners.add((OnPlayerListener) progress::add);
        com.google.android.exoplayer2.e0_2 player = new com.google.android.exoplayer2.e0_2();
        player.currentPosition = 1200;
        DispatchRunnable tick = new DispatchRunnable(17, player, engine);
        tick.run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(List.of(1200L, 1200L), progress);
        engine.paused = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(2, progress.size());
        assertTrue(engine.handler.hasCallbacks(tick));
    }

    @Test
    public void pushItemsAreBatchedUploadsStampedAndListenersCalled() {
        y0_2 batcher = new y0_2();
        ScheduledThreadPoolExecutor timer = new ScheduledThreadPoolExecutor(1);
        batcher.a = timer;
        batcher.b = new ArrayList<>();
        batcher.d = new g_2();
        run(8, new hy(), batcher);
        Object started = batcher.c;
        run(8, new hy(), batcher);
        timer.shutdownNow();
        assertEquals(2, ((List<?>) batcher.b).size());
        assertNotNull(started);
        assertSame(started, batcher.c);

        List<Object> calls = new ArrayList<>();
        m_2 value = new m_2();
        run(9, value, (n_2) calls::add);
        XMPushService service = Robolectric.setupService(XMPushService.class);
        run(15, service, (e0_2) calls::add);
        assertEquals(List.of(value, service), calls);

        SharedPreferences extra = app.getSharedPreferences("mipush_extra", 0);
        run(12, new d3_2() {
            @Override
            public void execute() {
                calls.add("events");
            }
        }, app);
        assertTrue(extra.getLong("event_last_upload_time", 0) > 0);
        assertFalse(extra.contains("perf_last_upload_time"));
        run(12, new e3() {
            @Override
            public void execute() {
            }
        }, app);
        assertTrue(extra.contains("perf_last_upload_time"));
        assertEquals("events", calls.get(2));
    }

    @Test
    public void cachedItemsAreReadBackDecryptedAndSentInBatchesOfEight() {
        XMPushService service = Robolectric.setupService(XMPushService.class);
        for (int i = 0; i < 9; i++) {
            hy item = new hy();
            item.a("n", String.valueOf(i));
            run(16, service, item);
        }
        assertNotNull(service.getSharedPreferences("mipush", 0).getString("td_key", null));
        u2_2 connection = new u2_2();
        run(13, service, connection);
        assertEquals(2, connection.sent.size());
        assertEquals(8, connection.sent.get(0).size());
        assertEquals("8", connection.sent.get(1).get(0).fields.get("n"));
        assertNotNull(connection.sent.get(0).get(0).fields.get("item_size"));
        assertFalse(new File(service.getFilesDir(), "tdReadTemp/tiny_data.data").exists());
        assertTrue(service.getSharedPreferences("mipush_extra", 0).getLong("last_tiny_data_upload_timestamp", 0) > 0);
        assertFalse(q1_2.g);
    }

    @Test
    public void identifierServicesAnswerAndTheProviderIsReleased() throws Exception {
        Binder vendor = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeString(data.dataAvail() > 0 ? data.readString() + "/" + data.readString() : "oaid-1");
                return true;
            }
        };
        q_2 plain = new q_2(app, null);
        q_2 withToken = new q_2(app, "token-1");
        for (q_2 provider : List.of(plain, withToken)) {
            p_2 connection = new p_2(provider, provider == plain ? 10 : 11);
            provider.e = connection;
            connection.onServiceConnected(null, vendor);
            synchronized (provider.d) {
                for (long end = System.currentTimeMillis() + 5000; provider.c != 2 && System.currentTimeMillis() < end; ) {
                    provider.d.wait(100);
                }
            }
            assertEquals(2, provider.c);
        }
        assertEquals("oaid-1", plain.f);
        assertEquals(app.getPackageName() + "/token-1", ((j2_2) withToken.f).a_4);
    }
}
