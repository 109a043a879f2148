/*
 * Packs many small, unrelated jobs into one Runnable. Each job is described by an integer taskType
 * and two Object slots, owner and arg, and run() switches on taskType, casts both slots to the
 * types that job needs and carries it out. Callers must therefore pair each taskType with objects
 * of the matching types, or the casts fail with ClassCastException once run() is reached. Most
 * branches do one step and return. Branch 17 reposts itself every 300 ms, branch 22 hands itself
 * back to a dispatcher, and branches 13 and 16 take an exclusive FileLock on the same
 * tiny_data.lock file under the app's files directory.
 */
package prirator;

import app.dispatch.DelegateHolder;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1;
import androidx.work.Worker;
import androidx.work.impl.w;

import activityutil.RecreateCallbacks;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.luck.picture.lib.interfaces.OnPlayerListener;
import com.xiaomi.push.d3_2;
import com.xiaomi.push.e3;
import com.xiaomi.push.hy;
import com.xiaomi.push.j2_2;
import com.xiaomi.push.m_2;
import com.xiaomi.push.n6_2;
import com.xiaomi.push.n_2;
import com.xiaomi.push.o6;
import com.xiaomi.push.p6_2;
import com.xiaomi.push.p_2;
import com.xiaomi.push.q1_2;
import com.xiaomi.push.q_2;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.e0_2;
import com.xiaomi.push.service.u0_2;
import com.xiaomi.push.service.u2_2;
import com.xiaomi.push.service.y0_2;
import com.xiaomi.push.v1_2;
import com.xiaomi.push.x5_2;
import com.xiaomi.push.z1;

import delay.DelayedWorkScheduler;

import foreground.ForegroundDispatcher;

import ids.WorkItemKeys;

import jobs.UploadJob;

import logging.PushLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import player.PlayerEngine;

import scheduling.TaskDispatcher;

import serial.SequentialExecutor;

import taskapi.CompleteListener;
import taskapi.ResultSink;

import tasks.CallbackTask;
import tasks.ListenerEntry;

import work.ForegroundDetails;
import work.LogcatLogger;
import work.WorkLogger;
import work.WorkResult;

import workspec.WorkItem;

import workutils.ForegroundUpdater;
import workutils.ForegroundWorkRunnable;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run() and toString(). The values 0 to 28 have their own cases, and any
     * other value runs the default branch.
     */
    public final int taskType;
    /**
     * Its meaning depends on taskType, for example the FutureCallback for 0 or the PlayerEngine
     * for 17. It is public and not final, so it can be assigned after construction.
     */
    public Object owner;
    /**
     * Case 22 overwrites this with each next task it pulls, so after that branch runs, arg holds
     * the task it was about to run when it stopped.
     */
    public Object arg;

    /**
     * owner and arg stay null here until assigned through the public fields, and most branches of
     * run() cast them without a null check.
     */
    public DispatchRunnable(int taskType) {
        this.taskType = taskType;
    }

    /**
     * arg comes before owner in this form.
     */
    public DispatchRunnable(int taskType, Object arg, Object owner) {
        this.taskType = taskType;
        this.arg = arg;
        this.owner = owner;
    }

    /**
     * owner comes first here, the reverse of the three-argument constructor.
     */
    public DispatchRunnable(Object owner, int taskType, Object arg, boolean unused) {
        this.taskType = taskType;
        this.owner = owner;
        this.arg = arg;
    }

    /**
     * Used by taskType 5. While holding the entry's lock it runs firstCallback and then counts
     * down the CountDownLatch kept in the listener's DelegateHolder.owner, so a thread waiting on
     * that latch resumes only after the callback has returned. If firstCallback throws, the
     * countDown is not reached and the exception leaves run().
     */
    private void runFirstCallback() {
        // Branches 4, 5 and 6 all lock the same ListenerEntry.lock, so their callbacks never
        // overlap for one entry.
        synchronized (((ListenerEntry)this.owner).lock) {
            DelegateHolder delegateHolder = (DelegateHolder)((ListenerEntry)this.owner).listener;
            ((CallbackTask)this.arg).firstCallback();
            ((CountDownLatch)delegateHolder.owner).countDown();
            return;
        }
    }

    /**
     * Mirror of runFirstCallback for taskType 6: it calls secondCallback, then counts down the
     * same latch under the same lock.
     */
    private void runSecondCallback() {
        synchronized (((ListenerEntry)this.owner).lock) {
            DelegateHolder delegateHolder = (DelegateHolder)((ListenerEntry)this.owner).listener;
            ((CallbackTask)this.arg).secondCallback();
            ((CountDownLatch)delegateHolder.owner).countDown();
            return;
        }
    }

    /**
     * Runs for taskType 10, with owner a p_2 and arg the bound IBinder. The result of p6_2.i on
     * the binder is stored as f on the object in owner's b field. Whatever happens, the finally
     * block unbinds, sets c to 2 and wakes all waiters on d, so a waiting thread is released even
     * when the binder calls throw.
     */
    private void connectService() {
        // Exceptions from the binder calls are swallowed, and if p6_2.i throws, f keeps its
        // previous value.
        try {
            ((q_2)((p_2)this.owner).b).f = p6_2.i((IBinder)this.arg);
            p6_2.l((IBinder)this.arg);

            ((q_2)((p_2)this.owner).b).getClass();
        } catch (Exception e) {
        } finally {
            // The steps run in this order: unbind first, then set c, then notify. A thread woken
            // on d therefore already sees c as 2, because the write happens before the monitor is
            // released.
            p_2 conn = (p_2)((q_2)((p_2)this.owner).b).e;
            try {
                ((q_2)((p_2)this.owner).b).b.unbindService(conn);
            } catch (Exception ignored) {
            }

            ((q_2)((p_2)this.owner).b).c = 2;
            // notifyAll must be called while holding d's monitor, otherwise it throws
            // IllegalMonitorStateException.
            synchronized (((q_2)((p_2)this.owner).b).d) {
                try {
                    ((q_2)((p_2)this.owner).b).d.notifyAll();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Runs for taskType 11 with the same shape as connectService. It builds a fresh j2_2 whose a_4
     * comes from v1_2.d, given the binder, this app's package name and the token from q_2.b. That
     * object is stored in f only if all those calls succeed.
     */
    private void registerService() {
        try {
            String pkgName = ((q_2)((p_2)this.owner).b).b.getPackageName();
            String token = q_2.b((q_2)((p_2)this.owner).b);
            j2_2 j2 = new j2_2();
            j2.a_4 = v1_2.d((IBinder)this.arg, pkgName, token);
            ((q_2)((p_2)this.owner).b).f = j2;
        } catch (Exception e) {
        } finally {
            // Cleanup matches connectService, so waiters on d are released on success and on
            // failure alike.
            p_2 conn = (p_2)((q_2)((p_2)this.owner).b).e;
            try {
                ((q_2)((p_2)this.owner).b).b.unbindService(conn);
            } catch (Exception ignored) {
            }

            ((q_2)((p_2)this.owner).b).c = 2;
            synchronized (((q_2)((p_2)this.owner).b).d) {
                try {
                    ((q_2)((p_2)this.owner).b).d.notifyAll();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Runs for taskType 16, with arg a Context and owner a hy. It calls u0_2.E on them while
     * holding both the monitor u0_2.e_3 and an exclusive FileLock on tiny_data.lock. Branch 13
     * takes the same file lock, so the two never overlap.
     */
    private void extractPriraTorLocked() {
        // The monitor is needed as well as the file lock because a FileLock is held per process. A
        // second lock() on the same file from another thread of this process throws
        // OverlappingFileLockException instead of waiting.
        synchronized (u0_2.e_3) {
            RandomAccessFile randomAccessFile = null;
            FileLock fileLock = null;
            try {
                File lockFile = new File(((Context)this.arg).getFilesDir(), "tiny_data.lock");
                z1.k(lockFile);
                randomAccessFile = new RandomAccessFile(lockFile, "rw");
                // lock() blocks until no other process holds a lock on this file.
                fileLock = randomAccessFile.getChannel().lock();
                u0_2.E((Context)this.arg, (hy)this.owner);
            } catch (Exception e) {
                PushLog.error(e);
            } finally {
                // fileLock stays null if opening or locking failed, so release is attempted only
                // for a lock that was obtained. An IOException from release is logged and not
                // rethrown.
                if (fileLock != null) {
                    try {
                        if (fileLock.isValid()) {
                            fileLock.release();
                        }
                    } catch (IOException e) {
                        PushLog.error(e);
                    }
                }
                z1.g(randomAccessFile);
            }
        }
    }

    private void addDeferredItem() {
        // arg is a work spec id. A null lookup result, or a spec without constraints, leaves every
        // collection untouched.
        WorkItem p = ((ForegroundDispatcher)this.owner).workManager.processor.getRunningWorkSpec((String)this.arg);
        if (p != null && p.hasConstraints()) {
            // The map, the tracked list and the tracker are updated under the dispatcher's lock so
            // they stay in step with each other.
            synchronized (((ForegroundDispatcher)this.owner).lock) {
                ((ForegroundDispatcher)this.owner).workSpecById.put(WorkItemKeys.keyOf(p), p);
                ((ForegroundDispatcher)this.owner).trackedWorkSpecs.add(p);
                ForegroundDispatcher owner = (ForegroundDispatcher)this.owner;
                // The tracker receives the whole tracked list, not just p, so it sees every spec
                // added so far.
                owner.constraintsTracker.replace(owner.trackedWorkSpecs);
            }
        }
    }

    /**
     * Runs for taskType 25. It runs the task in owner and then, in finally, asks the
     * SequentialExecutor in arg to schedule its next task under that executor's lock. A task that
     * throws still lets the queue move on, and its exception still propagates after scheduleNext.
     */
    private void runAndRelease() {
        try {
             ((Runnable)this.owner).run();
        } finally {
             synchronized (((SequentialExecutor)this.arg).lock) {
                  ((SequentialExecutor)this.arg).scheduleNext();
             }
        }
    }

    @Override
    public final void run() {
        // Each case casts owner and arg to the types its caller stored, so a mismatched pair fails
        // with ClassCastException inside that case.
        switch (this.taskType) {
            case 0: {
                // Case 0 delivers a finished future's outcome to a Guava FutureCallback,
                // unwrapping failures so the callback receives the original cause.
                FutureCallback p = (FutureCallback)this.owner;
                Object v;
                try {
                    // getDone throws IllegalStateException if the future is not done yet, and
                    // CancellationException if it was cancelled. Both are RuntimeExceptions, so
                    // both reach onFailure through the catch below.
                    v = Futures.getDone((ListenableFuture)this.arg);
                } catch (ExecutionException e1) {
                    Throwable cause = e1.getCause();
                    // An ExecutionException normally wraps the real error; if it has no cause, the
                    // wrapper itself is reported.
                    if (cause == null) {
                        p.onFailure(e1);
                        return;
                    }

                    p.onFailure(cause);
                    return;
                } catch (RuntimeException | Error e) {
                    p.onFailure(e);
                    return;
                }

                // onSuccess sits outside the try, so an exception thrown by onSuccess is not
                // turned into an onFailure call.
                p.onSuccess(v);
                return;
            }

            case 1:
                ((androidx.lifecycle.p_2)this.arg).b((WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1)this.owner);
                return;

            // Case 2 skips everything when the state in wrapper.p's field a is already an a_2
            // instance.
            case 2: {
                w wrapper = ((w)this.owner);
                if (wrapper.p.a instanceof androidx.work.impl.utils.futures.a_2)
                    return;

                // Throwable is caught so an error from get() or from starting the work ends up on
                // wrapper.p instead of escaping to the executor.
                try {
                    ((androidx.work.impl.utils.futures.i_2)this.arg).get();
                    // This is reached only after get() on arg returned normally. The value from
                    // wrapper.e.c() is then passed to wrapper.p.l.
                    WorkLogger.get().debug(w.r_2, "Starting work for " + wrapper.d.c);
                    wrapper.p.l(wrapper.e.c());
                } catch (Throwable th) {
                    wrapper.p.k(th);
                }
                return;
            }

            // Case 3 reads the outcome of wrapper.p, logs it and stores a non-null result in
            // wrapper.g. The finally block makes wrapper.b() run after every outcome, including
            // cancellation and failure.
            case 3: {
                w wrapper = (w)this.owner;
                String workDescription = (String)this.arg;
                try {
                    try {
                        WorkResult result = (WorkResult)wrapper.p.get();
                        // A null result is only logged; wrapper.g keeps its previous value.
                        if (result == null) {
                            WorkLogger.get().error(w.r_2, wrapper.d.c + " returned a null result. Treating it as a failure.");
                        } else {
                            WorkLogger.get().debug(w.r_2, wrapper.d.c + " returned a " + result + ".");
                            wrapper.g = result;
                        }
                    } catch (CancellationException cancellationException) {
                        WorkLogger logger = WorkLogger.get();
                        String tag = w.r_2;
                        String message = workDescription + " was cancelled";
                        // The cancellation is logged only when the logger's level is INFO or
                        // lower. WorkLogger.get() is cast to LogcatLogger here, so another logger
                        // type would fail at this cast.
                        if (((LogcatLogger)logger).loggingLevel <= Log.INFO) {
                            Log.i(tag, message, cancellationException);
                        }
                    } catch (InterruptedException | ExecutionException e) {
                        // Both an interruption and a failed future are logged as failures, with
                        // the exception attached.
                        WorkLogger.get().errorWithCause(w.r_2, workDescription + " failed because it threw an exception/error", e);
                    }
                } finally {
                    wrapper.b();
                }
                return;
            }

            // Case 4 calls the entry's CompleteListener with the task in arg while holding the
            // same entry lock that runFirstCallback and runSecondCallback take.
            case 4:
                synchronized (((ListenerEntry)this.owner).lock) {
                    ((CompleteListener)((ListenerEntry)this.owner).listener).onComplete((CallbackTask)this.arg);
                }
                return;

            case 5: runFirstCallback(); return;
            case 6: runSecondCallback(); return;

            case 7: {
                // Case 7 routes the Callable's value, or any Exception it throws, into the sink.
                // An Error is not caught and escapes run().
                ResultSink sink = (ResultSink)this.arg;
                try {
                    sink.setResult(((Callable)this.owner).call());
                } catch (Exception e) {
                    sink.setException(e);
                }
                return;
            }

            case 8: {
                // Case 8 adds the item to the batcher's list. It starts the fixed-rate task only
                // while c is null, so later items only join the list. That task first runs after
                // 1000 ms and then every 1000 ms.
                y0_2 batcher = (y0_2)this.owner;
                ((ArrayList)batcher.b).add((hy)this.arg);
                if (batcher.c == null) {
                    ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor)batcher.a;
                    batcher.c = executor.scheduleAtFixedRate((androidx.drawerlayout.widget.g_2)batcher.d, 1000L, 1000L, TimeUnit.MILLISECONDS);
                }
                return;
            }

            case 9: ((n_2)this.owner).a((m_2)this.arg); return;
            case 10: connectService(); return;
            case 11: registerService(); return;

            case 12: {
                // Case 12 runs the UploadJob if arg is non-null, then records the current time
                // under a key chosen by arg's type. A d3_2 sets event_last_upload_time, an e3 sets
                // perf_last_upload_time, and any other type, or null, records nothing. If
                // execute() throws, the exception is logged and no timestamp is written.
                try {
                    if (this.arg != null) {
                        ((UploadJob)this.arg).execute();
                    }
                    PushLog.debug("begin read and send perf / event");
                    if (this.arg instanceof d3_2) {
                        com.xiaomi.push.u0_2.c((Context)this.owner).e("event_last_upload_time", System.currentTimeMillis());
                    } else if (this.arg instanceof e3) {
                        com.xiaomi.push.u0_2.c((Context)this.owner).e("perf_last_upload_time", System.currentTimeMillis());
                    }
                } catch (Exception e) {
                    PushLog.error(e);
                }
                return;
            }

            case 13: {
                // The static flag is set before any work, so a second run while one is in progress
                // only logs; every way out of the run clears it.
                if (!q1_2.g) {
                    q1_2.g = true;
                    XMPushService service = (XMPushService)this.arg;
                    // Case 13 reads tiny_data.data and sends its records in batches. The file is
                    // renamed into tdReadTemp while holding the file lock, so the lock is held
                    // only for the rename and not for the whole read.
                    File file = new File(service.getFilesDir(), "tiny_data.data");
                    if (!file.exists()) {
                        PushLog.info("PriraTor no ready file to get data.");
                        q1_2.g = false;
                        return;
                    }

                    // The directory must exist before renameTo, because renameTo does not create
                    // parent directories.
                    File tdReadTempDir = new File(service.getFilesDir() + "/tdReadTemp");
                    if (!tdReadTempDir.exists()) {
                        tdReadTempDir.mkdirs();
                    }

                    // The key comes from u0_2.A once and is used for every record read in this
                    // run.
                    byte[] key = u0_2.A(service);
                    RandomAccessFile randomAccessFile = null;
                    FileLock fileLock = null;
                    // move the cache file aside while holding the file lock
                    try {
                        File lockFile = new File(service.getFilesDir(), "tiny_data.lock");
                        z1.k(lockFile);
                        randomAccessFile = new RandomAccessFile(lockFile, "rw");
                        fileLock = randomAccessFile.getChannel().lock();
                        File tempFile = new File(service.getFilesDir() + "/tdReadTemp/tiny_data.data");
                        // The boolean from renameTo is not checked here. The existence check on
                        // the target below decides whether there is anything to read.
                        file.renameTo(tempFile);
                    } catch (Exception e) {
                        PushLog.error(e);
                    } finally {
                        if (fileLock != null) {
                            try {
                                if (fileLock.isValid()) {
                                    fileLock.release();
                                }
                            } catch (IOException e) {
                                PushLog.error(e);
                            }
                        }
                        z1.g(randomAccessFile);
                    }

                    File tempFile = new File(service.getFilesDir() + "/tdReadTemp/tiny_data.data");
                    if (!tempFile.exists()) {
                        PushLog.info("PriraTor no ready file to get data.");
                        q1_2.g = false;
                        return;
                    }

                    // count and sizeSum describe the current batch only, and both are reset after
                    // each send.
                    int size = 0;
                    int count = 0;
                    int sizeSum = 0;
                    hy priraTor = null;
                    ArrayList<hy> list = new ArrayList<>();
                    byte[] lengthBuffer = new byte[4];
                    BufferedInputStream bis = null;
                    try {
                        bis = new BufferedInputStream(new FileInputStream(tempFile));

                        // each record is a 4-byte length followed by an encrypted item
                        while (true) {
                            // read() returns -1 at end of file and may return fewer than 4 bytes.
                            size = bis.read(lengthBuffer);
                            u2_2 conn = (u2_2)this.owner;
                            try {
                                // Every path that is not a complete, valid record falls through to
                                // the send-and-delete block below and ends the loop. These are end
                                // of file, a short length read, a length outside 1 to 30720, and a
                                // body read that does not match the length.
                                if (size != -1) {
                                    if (size != 4) {
                                        PushLog.warn("PriraTor read from cache file failed cause lengthBuffer error. size:" + size);
                                    } else {
                                        int length = v1_2.b(lengthBuffer);
                                        // The value from v1_2.b must lie between 1 and 30720
                                        // inclusive; 0, negative or larger values stop reading.
                                        if (length < 1 || length > 30720) {
                                            PushLog.warn("PriraTor read from cache file failed cause lengthBuffer < 1 || too big. length:" + length);
                                        } else {
                                            byte[] buffer = new byte[length];
                                            size = bis.read(buffer);
                                            if (size != length) {
                                                PushLog.warn("PriraTor read from cache file failed cause buffer size not equal length. size:" + size + "__length:" + length);
                                            } else {
                                                // A null or empty result from n6_2.o skips only this
                                                // record: continue moves on to the next length
                                                // prefix, so a record that fails to decode does not
                                                // end the run.
                                                buffer = n6_2.o(key, buffer);
                                                if (buffer == null || buffer.length == 0) {
                                                    PushLog.warn("PriraTor read from cache file failed cause decrypt fail");
                                                    continue;
                                                } else {
                                                    priraTor = new hy();
                                                    z1.c(priraTor, buffer);
                                                    // Each item records its decoded byte count under
                                                    // item_size.
                                                    priraTor.a("item_size", String.valueOf(buffer.length));

                                                    list.add(priraTor);
                                                    count++;
                                                    sizeSum += buffer.length;
                                                    // A batch is sent once it holds 8 items or its sizes
                                                    // sum to 30720 or more. For example, three items of
                                                    // 12000 bytes give sums of 12000, 24000 and 36000,
                                                    // so the batch is sent after the third item with
                                                    // only 3 entries.
                                                    if (count < 8 && sizeSum < 30720) {
                                                        continue;
                                                    }

                                                    v1_2.h(service, conn, list);
                                                    count = 0;
                                                    sizeSum = 0;
                                                    list.clear();
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Sends whatever is left in the list, which may be empty, then
                                // deletes the temp file. A failed delete is only logged.
                                v1_2.h(service, conn, list);
                                if (tempFile.exists() && !tempFile.delete()) {
                                    PushLog.info("PriraTor delete reading temp file failed");
                                }
                                break;
                            } catch (Exception e) {
                                PushLog.error(e);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        PushLog.error(e);
                    } finally {
                        z1.g(bis);
                    }
                    // These steps run after any outcome of the read, including a logged exception,
                    // so the timestamp is written and the running flag is cleared even when
                    // nothing was sent.
                    x5_2.d = false;
                    SharedPreferences.Editor editor = service.getSharedPreferences("mipush_extra", Context.MODE_MULTI_PROCESS).edit();
                    // The timestamp is stored in seconds, not milliseconds.
                    editor.putLong("last_tiny_data_upload_timestamp", System.currentTimeMillis() / 1000L);
                    // commit() writes synchronously, so the timestamp is stored before the running
                    // flag is cleared on the next line.
                    editor.commit();
                    q1_2.g = false;
                } else {
                    PushLog.info("PriraTor extractPriraTor is running");
                }
                return;
            }

            case 14: {
                // Case 14 stores the string in arg as td_key in the mipush preferences, writing
                // synchronously with commit().
                SharedPreferences.Editor editor = ((Context)((o6)this.owner).b).getSharedPreferences("mipush", Context.MODE_MULTI_PROCESS).edit();
                editor.putString("td_key", (String)this.arg);
                editor.commit();
                return;
            }

            case 15: ((e0_2)this.owner).d((XMPushService)this.arg); PushLog.info("listener is null when requesting LBS subscription"); return;
            case 16: extractPriraTorLocked(); return;

            case 17: {
                // Case 17 reports the playback position from arg to each listener about every 300
                // ms while the engine is not paused. The repost at the end runs whether or not it
                // is paused, so this runnable keeps rescheduling itself.
                PlayerEngine engine = (PlayerEngine)this.owner;
                if (!engine.paused) {
                    long position = ((com.google.android.exoplayer2.e0_2)this.arg).v1();
                    for (int i = 0; i < engine.listeners.size(); i++) {
                        ((OnPlayerListener)engine.listeners.get(i)).onPlayerProgress(position);
                    }
                }

                engine.handler.postDelayed(this, 300L);
                return;
            }

            case 18:
                // Case 18 always ends by passing a throwable to k on arg. That is normally the
                // IllegalStateException below, or a NullPointerException from getClass if owner is
                // null.
                try {
                    ((Worker)this.owner).getClass();
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (Throwable t) {
                    ((androidx.work.impl.utils.futures.i_2)this.arg).k(t);
                }
                return;

            case 19: WorkLogger.get().debug(DelayedWorkScheduler.TAG, "Scheduling work " + ((WorkItem)this.arg).id); ((DelayedWorkScheduler)this.owner).scheduler.schedule((WorkItem)this.arg); return;

            case 20: {
                // Case 20 shows the string in owner as a short toast, and a null Context skips it.
                // Toast.makeText needs a thread with a Looper, such as the main thread.
                Context context = (Context)this.arg;
                if (context != null) {
                    Toast.makeText(context, (String)this.owner, Toast.LENGTH_SHORT).show();
                }
                return;
            }

            case 21: ((kotlinx.coroutines.g_2)this.arg).z((kotlinx.coroutines.android.d_2)this.owner); return;

            case 22: {
                // Case 22 runs at most 16 tasks in a row on this thread. The first is arg and each
                // next one comes from K(). An exception from one task goes to the coroutine
                // exception handler and does not stop the batch. For example, with 20 tasks
                // queued, the first run executes 16 and re-dispatches itself, and the next run
                // executes the last 4 and returns when K() gives null.
                int i = 0;
                int maxTasks = 16;
                kotlinx.coroutines.internal.g_2 limitedDispatcher = (kotlinx.coroutines.internal.g_2)this.owner;
                // run a batch of queued tasks, then hand the rest back to the dispatcher
                do {
                    try {
                        ((Runnable)this.arg).run();
                    } catch (Throwable t) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, t);
                    }

                    Runnable next = limitedDispatcher.K();
                    // With no queued task left, the loop ends and nothing is re-dispatched.
                    if (next == null)
                        return;
                    this.arg = next;
                } while (++i < maxTasks);

                // After 16 tasks the next task is already stored in arg, so this same runnable is
                // handed back to the dispatcher instead of holding the thread longer.
                TaskDispatcher dispatcher = limitedDispatcher.b;
                dispatcher.getClass();
                dispatcher.dispatch(limitedDispatcher, this);
                return;
            }

            case 23: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                ((kotlinx.coroutines.selects.f_2)this.arg).d((kotlinx.coroutines.selects.a_2)this.owner, unit);
                return;
            }

            case 24: addDeferredItem(); return;

            case 25: runAndRelease(); return;

            case 26: {
                // Case 26 waits on the details future in arg. A null result is turned into an
                // IllegalStateException, and it, like any other throwable here, is passed to k on
                // runnable.future.
                ForegroundWorkRunnable runnable = (ForegroundWorkRunnable)this.owner;
                // As in case 2, nothing is done when the state in the future's field a is already
                // an a_2 instance.
                if (runnable.future.a instanceof androidx.work.impl.utils.futures.a_2)
                    return;

                try {
                    ForegroundDetails details = (ForegroundDetails)((androidx.work.impl.utils.futures.i_2)this.arg).get();
                    if (details == null) {
                        throw new IllegalStateException("Worker was marked important (" + runnable.workSpec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    WorkLogger.get().debug(ForegroundWorkRunnable.TAG, "Updating notification for " + runnable.workSpec.workerClassName);
                    androidx.work.impl.utils.futures.i_2 future = runnable.future;
                    ForegroundUpdater updater = runnable.foregroundUpdater;
                    Context context = runnable.context;
                    UUID id = runnable.worker.parameters.id;
                    updater.getClass();
                    androidx.work.impl.utils.futures.i_2 updateFuture = new androidx.work.impl.utils.futures.i_2();
                    com.dianping.logan.h_2 updateTask = new com.dianping.logan.h_2(updater, updateFuture, id, details, context, 2);
                    // The notification update runs on the updater's own executor; runnable.future is tied
                    // to updateFuture instead of waiting here.
                    updater.taskExecutor.execute(updateTask);
                    // runnable.future is tied to updateFuture through l, so it settles together
                    // with the update that runs on the updater's executor.
                    future.l(updateFuture);
                } catch (Throwable t) {
                    runnable.future.k(t);
                }
                return;
            }

            case 27:
                // Case 27 lowers this thread to background priority before running the task in
                // arg. A failure to change priority, or a null owner, is ignored, so the task
                // still runs.
                try {
                     ((androidx.camera.core.impl.utils.executor.f_2)this.owner).getClass();
                     android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                } catch (Throwable ignored) {
                }
                ((Runnable)this.arg).run();
                return;

            case 28: ((RecreateCallbacks)this.arg).activity = this.owner; return;

            // Any taskType not listed above, including values above 28, unregisters the callbacks
            // in owner from the Application in arg.
            default:
                ((Application)this.arg).unregisterActivityLifecycleCallbacks((RecreateCallbacks)this.owner);
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.taskType) {
            case 0:{
                return DispatchRunnable.class.getSimpleName() + "," + (FutureCallback)this.owner;
            }
            default: {
                return super.toString();
            }
        }
    }
}
