/*
 * DispatchRunnable takes an int that selects a job, plus two arguments, and run() performs that
 * job. Each test runs several job numbers and checks what they leave behind: toasts, lifecycle
 * registrations, list contents, SharedPreferences entries, completed futures, latches, timers and
 * dispatched tasks. Recording lists and anonymous overrides capture the calls each job makes.
 * Robolectric's application provides the context and preferences that several jobs write to.
 */
package prirator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;

import activityutil.RecreateCallbacks;
import androidx.lifecycle.WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1;
import androidx.work.Worker;
import androidx.work.impl.utils.futures.i_2;
import androidx.work.impl.w;
import app.dispatch.DelegateHolder;
import com.google.android.exoplayer2.e0_2;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.FutureCallback;
import com.xiaomi.push.d3_2;
import com.xiaomi.push.hy;
import com.xiaomi.push.j2_2;
import com.xiaomi.push.m_2;
import com.xiaomi.push.n_2;
import com.xiaomi.push.o6;
import com.xiaomi.push.p_2;
import com.xiaomi.push.q_2;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.u2_2;
import com.xiaomi.push.service.y0_2;
import delay.DelayedWorkScheduler;
import foreground.ForegroundDispatcher;
import kotlinx.coroutines.android.d_2;
import kotlinx.coroutines.selects.a_2;
import kotlinx.coroutines.selects.f_2;
import player.PlayerEngine;
import scheduling.TaskDispatcher;
import serial.SequentialExecutor;
import taskapi.ResultSink;
import tasks.CallbackTask;
import tasks.ListenerEntry;
import work.ForegroundDetails;
import work.WorkResult;
import workspec.WorkItem;
import workutils.ForegroundUpdater;
import workutils.ForegroundWorkRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * Shared by the tests for toasts, lifecycle callback registration and SharedPreferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Completed as soon as it is built: a null error sets the value, anything else fails it. This
     * lets job 0 reach both callback paths.
     */
    static final class Future extends AbstractFuture<Object> {
        Future(Object value, Throwable error) {
            if (error == null) {
                set(value);
            } else {
                setException(error);
            }
        }
    }

    @Test
    public void appJobsShowToastsAndHandRecreationTokens() {
        // Job 20 shows the given text as a toast.
        new DispatchRunnable(20, app, "saved").run();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());

        RecreateCallbacks callbacks = new RecreateCallbacks();
        Object token = new Object();
        // Job 28 assigns the token to callbacks.activity.
        new DispatchRunnable(28, callbacks, token).run();
        assertSame(token, callbacks.activity);

        List<Activity> created = new ArrayList<>();
        RecreateCallbacks registered = new RecreateCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle state) {
                created.add(a);
            }
        };
        app.registerActivityLifecycleCallbacks(registered);
        // Job 29 is given the application and the registered callbacks. Creating an activity
        // afterwards reaches no onActivityCreated, so the callbacks were removed.
        new DispatchRunnable(29, app, registered).run();
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(created.isEmpty());
    }

    @Test
    public void lifecycleCoroutineAndThreadJobsHandOn() {
        androidx.lifecycle.p_2 lifecycle = new androidx.lifecycle.p_2();
        Object observer = new WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1();
        lifecycle.observers.add(observer);
        // Job 1 removes the observer from the lifecycle's observer list.
        new DispatchRunnable(1, lifecycle, observer).run();
        assertTrue(lifecycle.observers.isEmpty());

        kotlinx.coroutines.g_2 continuation = new kotlinx.coroutines.g_2();
        d_2 main = new d_2();
        // Job 21 leaves main in continuation.resumedOn.
        new DispatchRunnable(21, continuation, main).run();
        assertSame(main, continuation.resumedOn);
        f_2 select = new f_2();
        a_2 timeout = new a_2();
        // Job 23 sets select.selected to the timeout object and select.result to Unit.
        new DispatchRunnable(23, select, timeout).run();
        assertSame(timeout, select.selected);
        assertSame(kotlin.Unit.INSTANCE, select.result);

        List<WorkItem> scheduled = new ArrayList<>();
        WorkItem item = new WorkItem("a", "Sync", false);
        // Job 19 hands the item to the scheduler's callback, here scheduled::add.
        new DispatchRunnable(19, item, new DelayedWorkScheduler(scheduled::add)).run();
        assertEquals(List.of(item), scheduled);

        int[] priority = {0};
        // Job 27 runs the runnable at background thread priority. The priority is read inside the
        // runnable from the thread that runs it.
        new DispatchRunnable(27, (Runnable) () -> priority[0] = Process.getThreadPriority(Process.myTid()),
                new androidx.camera.core.impl.utils.executor.f_2(0)).run();
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority[0]);
    }

    @Test
    public void pushJobsReadIdentifiersStoreTimesAndKeysAndRequestLocation() {
        Binder vendor = new Binder();
        // The only source of "oaid-1" is the binder's interface descriptor, so the jobs below take
        // the identifier from there.
        vendor.attachInterface(null, "oaid-1");
        q_2 client = new q_2(app, "token");
        client.e = new p_2(client);
        // Job 10 stores the identifier in client.f and sets client.c to 2.
        new DispatchRunnable(10, vendor, client.e).run();
        assertEquals("oaid-1", client.f);
        assertEquals(2, client.c);
        // Resetting c to 0 makes sure the 2 checked next comes from job 11 itself.
        client.c = 0;
        new DispatchRunnable(11, vendor, client.e).run();
        assertEquals("oaid-1", ((j2_2) client.f).a_4);
        assertEquals(2, client.c);

        // Job 12 with a d3_2 whose execute() does nothing writes event_last_upload_time into the
        // mipush_extra preferences, but not perf_last_upload_time.
        new DispatchRunnable(12, new d3_2() {
            @Override
            public void execute() {
            }
        }, app).run();
        SharedPreferences extra = app.getSharedPreferences("mipush_extra", 4);
        assertTrue(extra.getLong("event_last_upload_time", 0) > 0);
        assertFalse(extra.contains("perf_last_upload_time"));

        o6 holder = new o6(0, false);
        holder.b = app;
        // Job 14 stores "key" as td_key in the mipush preferences, through the context in
        // holder.b.
        new DispatchRunnable(14, "key", holder).run();
        assertEquals("key", app.getSharedPreferences("mipush", 4).getString("td_key", null));

        n_2 receiver = new n_2();
        m_2 value = new m_2();
        // Job 9 hands the value to receiver.last.
        new DispatchRunnable(9, value, receiver).run();
        assertSame(value, receiver.last);
        XMPushService service = Robolectric.buildService(XMPushService.class).create().get();
        com.xiaomi.push.service.e0_2 location = new com.xiaomi.push.service.e0_2();
        // Job 15 passes the created service to location.service.
        new DispatchRunnable(15, service, location).run();
        assertSame(service, location.service);
    }

    @Test
    public void futureAndTaskCallbacksGetResultsAndReleaseWaiters() {
        List<Object> seen = new ArrayList<>();
        FutureCallback callback = new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                seen.add(result);
            }

            @Override
            public void onFailure(Throwable t) {
                seen.add(t.getMessage());
            }
        };
        // Job 0 calls onSuccess with a succeeded future's value and onFailure with a failed one's
        // exception, adding "value" and then "cause".
        new DispatchRunnable(0, new Future("value", null), callback).run();
        new DispatchRunnable(0, new Future(null, new IllegalStateException("cause")), callback).run();

        DelegateHolder waiter = new DelegateHolder();
        ListenerEntry entry = new ListenerEntry(waiter);
        CallbackTask task = new CallbackTask() {
            @Override
            public void firstCallback() {
                seen.add("first");
            }

            @Override
            public void secondCallback() {
                seen.add("second");
            }
        };
        // Job 5 calls the task's first callback and leaves the latch in waiter.owner at count 0,
        // releasing anything waiting on it.
        new DispatchRunnable(5, task, entry).run();
        assertEquals(0, ((CountDownLatch) waiter.owner).getCount());
        // Job 6 calls the second callback. Job 4 passes the task to the CompleteListener, which
        // adds true.
        new DispatchRunnable(6, task, entry).run();
        new DispatchRunnable(4, task, new ListenerEntry((taskapi.CompleteListener) t -> seen.add(t == task))).run();

        ResultSink sink = new ResultSink();
        // Job 7 calls the Callable: a return value goes to sink.result, a thrown exception to
        // sink.exception.
        new DispatchRunnable(7, sink, (java.util.concurrent.Callable<Object>) () -> "called").run();
        new DispatchRunnable(7, sink, (java.util.concurrent.Callable<Object>) () -> { throw new Exception("failed"); }).run();
        // The order of seen follows the order of the runs above.
        assertEquals(List.of("value", "cause", "first", "second", true), seen);
        assertEquals("called", sink.result);
        assertEquals("failed", sink.exception.getMessage());
    }

    @Test
    public void workJobsStartFinishAndTrackWork() throws Exception {
        WorkResult result = new WorkResult();
        Worker worker = new Worker() {
            @Override
            public Object g() {
                return result;
            }
        };
        w wrapper = new w(new w.Spec("Sync"), worker);
        i_2 ready = new i_2();
        // The i_2 is completed with null before job 2 runs. Job 2 then puts the worker's g()
        // result into wrapper.p.
        ready.j(null);
        new DispatchRunnable(2, ready, wrapper).run();
        assertSame(result, wrapper.p.get());
        // Job 3 with an id sets wrapper.g to the same result and marks the wrapper finished.
        new DispatchRunnable(3, "id", wrapper).run();
        assertSame(result, wrapper.g);
        assertTrue(wrapper.finished);

        i_2 expedited = new i_2();
        // Job 18 with an uncompleted i_2 leaves it completed exceptionally.
        new DispatchRunnable(18, expedited, worker).run();
        assertTrue(expedited.isCompletedExceptionally());

        ForegroundDispatcher dispatcher = new ForegroundDispatcher();
        WorkItem constrained = new WorkItem("a", "Sync", true);
        dispatcher.workManager.processor.running.put("a", constrained);
        dispatcher.workManager.processor.running.put("b", new WorkItem("b", "Sync", false));
        // Job 24 looks up each id among the running items. Only "a", the item built with true,
        // ends up in constraintsTracker.tracked.
        new DispatchRunnable(24, "a", dispatcher).run();
        new DispatchRunnable(24, "b", dispatcher).run();
        assertEquals(java.util.Set.of(constrained), dispatcher.constraintsTracker.tracked);

        List<Runnable> pending = new ArrayList<>();
        // Two execute() calls put only one runnable into pending. Running that one runs "one" and
        // adds the next, and running that runs "two", so the tasks go one at a time and in order.
        SequentialExecutor serial = new SequentialExecutor(pending::add);
        List<String> order = new ArrayList<>();
        serial.execute(() -> order.add("one"));
        serial.execute(() -> order.add("two"));
        assertEquals(1, pending.size());
        pending.remove(0).run();
        pending.remove(0).run();
        assertEquals(List.of("one", "two"), order);

        // Runnable::run executes inline, so the updater's effect can be seen as soon as job 26
        // returns.
        ForegroundUpdater updater = new ForegroundUpdater(Runnable::run);
        ForegroundWorkRunnable foreground = new ForegroundWorkRunnable(app, constrained, worker, updater);
        ForegroundDetails details = new ForegroundDetails();
        i_2 info = new i_2();
        info.j(details);
        // Job 26 with foreground details passes them to updater.foreground and completes the
        // future normally. With null details, the future of the second runnable fails instead.
        new DispatchRunnable(26, info, foreground).run();
        assertSame(details, updater.foreground);
        assertTrue(foreground.future.isDone() && !foreground.future.isCompletedExceptionally());
        i_2 none = new i_2();
        none.j(null);
        ForegroundWorkRunnable missing = new ForegroundWorkRunnable(app, constrained, worker, updater);
        new DispatchRunnable(26, none, missing).run();
        assertTrue(missing.future.isCompletedExceptionally());
    }

    @Test
    public void tinyDataIsCachedEncryptedThenCollectedInBatches() {
        XMPushService service = Robolectric.buildService(XMPushService.class).create().get();
        // The first job 13 runs on a fresh connection before any items exist. Nine items are then
        // cached by job 16, and a second job 13 on a new connection collects them.
        new DispatchRunnable(13, service, new u2_2()).run();
        for (int n = 0; n < 9; n++) {
            hy item = new hy();
            item.a("n", String.valueOf(n));
            new DispatchRunnable(16, service, item).run();
        }
        u2_2 connection = new u2_2();
        new DispatchRunnable(13, service, connection).run();

        // Nine items in batches of at most eight give 8 + 1, so the second batch holds item "8".
        // Collecting also removes the temp file and stores an upload timestamp.
        assertEquals(2, connection.batches.size());
        assertEquals(8, connection.batches.get(0).size());
        assertEquals("8", connection.batches.get(1).get(0).fields.get("n"));
        assertFalse(new File(service.getFilesDir(), "tdReadTemp/tiny_data.data").exists());
        assertTrue(service.getSharedPreferences("mipush_extra", 4).getLong("last_tiny_data_upload_timestamp", 0) > 0);
    }

    @Test
    public void pushTimerStartsOnceAndPlayerReportsProgress() {
        y0_2 batcher = new y0_2();
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        batcher.a = executor;
        batcher.b = new ArrayList<hy>();
        batcher.d = new androidx.drawerlayout.widget.g_2((Runnable) () -> { }, 8);
        // The first job 8 adds the item to b and starts the timer in c. The second adds another
        // item but keeps the same timer, leaving two items and a delay of at most 1000 ms.
        new DispatchRunnable(8, new hy(), batcher).run();
        Object timer = batcher.c;
        new DispatchRunnable(8, new hy(), batcher).run();
        assertSame(timer, batcher.c);
        assertEquals(2, ((List<?>) batcher.b).size());
        assertTrue(((ScheduledFuture<?>) timer).getDelay(TimeUnit.MILLISECONDS) <= 1000);
        // Shutting the executor down stops its thread from outliving the test.
        executor.shutdownNow();

        PlayerEngine engine = new PlayerEngine();
        List<Long> progress = new ArrayList<>();
        engine.listeners.add(progress::add);
        e0_2 player = new e0_2();
        player.position = 1500;
        // Job 17 reports the player's position of 1500 to the listeners. paused is set right
        // after, and the assertion expects only that one report during the 300 ms of idling.
        new DispatchRunnable(17, player, engine).run();
        engine.paused = true;
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(List.of(1500L), progress);
    }

    @Test
    public void limitedDispatcherRunsSixteenTasksATurn() {
        List<Runnable> dispatched = new ArrayList<>();
        kotlinx.coroutines.internal.g_2 limited = new kotlinx.coroutines.internal.g_2(new TaskDispatcher(dispatched::add));
        int[] runs = {0};
        for (int n = 0; n < 19; n++) {
            // 19 queued tasks plus the one passed to job 22 make 20. Job 22 runs 16 of them and
            // dispatches a single continuation, and running that runs the remaining 4.
            limited.a.add(() -> runs[0]++);
        }
        new DispatchRunnable(22, (Runnable) () -> runs[0]++, limited).run();
        assertEquals(16, runs[0]);
        assertEquals(1, dispatched.size());
        dispatched.get(0).run();
        assertEquals(20, runs[0]);
        assertNull(limited.K());
    }
}
