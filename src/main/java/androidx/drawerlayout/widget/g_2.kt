/*
 * Bundles many unrelated deferred jobs for views, a database, push delivery and media playback
 * into one Runnable, which is posted and later dispatched on kind in run(). A constructor fixes
 * kind and target b, and each branch casts b to what it needs and calls into it. Branches 18 and
 * 22 post this same instance again, and branch 28 posts playback.tick, so those act as repeating
 * timers or animation loops. Branch 2 runs b(), which takes a read lock, gathers invalidated table
 * ids through a(), and then notifies the registered entries once the lock has been released.
 */
package androidx.drawerlayout.widget

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Process
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.camera.camera2.internal.e1_2
import androidx.emoji2.text.q_2
import androidx.lifecycle.d0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.room.m_2
import androidx.room.n_2
import androidx.viewpager.widget.ViewPager
import androidx.work.Worker

import com.bumptech.glide.k_2
import com.chat.base.views.RecyclerListView
import com.chat.base.views.pwdview.SplitEditTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.w
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.trtc.tuikit.common.system.ContextProvider
import com.xiaomi.mipush.sdk.NotificationClickedActivity
import com.xiaomi.mipush.sdk.m0_2
import com.xiaomi.mipush.sdk.p_2
import com.xiaomi.mipush.sdk.r
import com.xiaomi.push.hu
import com.xiaomi.push.hy
import com.xiaomi.push.it
import com.xiaomi.push.service.x1_2
import com.xiaomi.push.service.y0_2

import app.ui.callback.t_2

import h9.PlaybackState

import java.io.Closeable
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.Arrays
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.locks.Lock
import java.util.logging.Level

/**
 * One Runnable type for many tasks: kind picks the task and b holds its target, cast to the type
 * that task expects. A wrong target type fails with ClassCastException.
 */
class g_2 : Runnable {

    // selects which task run() performs on b
    @JvmField
    val kind: Int

    /**
     * Public and mutable, so a target can be assigned after construction; kind 6 casts it as View?
     * and so tolerates a null value.
     */
    @JvmField
    var b: Any? = null

    /**
     * Leaves b null, so running before b is set does nothing in branch 6.
     */
    constructor() {
        kind = 6
    }

    /**
     * Arguments come as target and then kind; nothing checks that they match, so a mismatch shows
     * up only when run() casts b.
     */
    constructor(target: Any?, type: Int) {
        kind = type
        b = target
    }

    override fun run() {
        when (kind) {
            0 -> {
                val callback = this.b as h_2
                // The peek distance comes from callback.b.o and sets how far the child stays inset
                // from the layout edge.
                val peekDistance = callback.b.o
                val childView: View?
                val targetLeft: Int
                val isLeftEdge = callback.a == Gravity.LEFT
                val drawerLayout: DrawerLayout = callback.d
                if (isLeftEdge) {
                    childView = drawerLayout.d(Gravity.LEFT)
                    // On the left the target is minus the child's width plus the peek, so a 300 px
                    // child with peek 20 targets left -280, leaving 20 px inside.
                    targetLeft = (if (childView != null) -childView.width else 0) + peekDistance
                } else {
                    childView = drawerLayout.d(Gravity.RIGHT)
                    // On the right the target is the layout width minus the peek, for example 1080
                    // - 20 = 1060.
                    targetLeft = drawerLayout.width - peekDistance
                }
                // Only a child that still sits further out than the target, and for which g()
                // returns 0, is moved; in every other case the run does nothing.
                if (childView != null &&
                    ((isLeftEdge && childView.left < targetLeft) ||
                            (!isLeftEdge && childView.left > targetLeft)) &&
                    drawerLayout.g(childView) == 0
                ) {
                    val lp = childView.layoutParams as e
                    // u() on callback.b receives the target left and the child's current top;
                    // after that, c on the child's layout params is set to true.
                    callback.b.u(childView, targetLeft, childView.top)
                    lp.c = true
                    drawerLayout.invalidate()

                    // The child on the opposite side, when there is one, is passed to b(it, true).
                    val otherGravity =
                        if (callback.a == Gravity.LEFT) Gravity.RIGHT else Gravity.LEFT
                    drawerLayout.d(otherGravity)?.let {
                        drawerLayout.b(it, true)
                    }
                    // While r stays true this block is skipped, so repeated runs send children
                    // only one ACTION_CANCEL.
                    if (!drawerLayout.r) {
                        val now = SystemClock.uptimeMillis()
                        val cancelEvent = MotionEvent.obtain(
                            now,
                            now,
                            MotionEvent.ACTION_CANCEL,
                            0f,
                            0f,
                            0
                        )
                        val childCount = drawerLayout.childCount
                        for (i in 0 until childCount) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent)
                        }
                        // The event is recycled only after every child has received it, and it
                        // must not be touched afterwards.
                        cancelEvent.recycle()
                        drawerLayout.r = true
                    }
                }
            }

            1 -> {
                val task: Any?
                val liveData = this.b as d0_2

                // f is read and replaced by d0_2.k under liveData.a, so a second run sees the
                // replaced value; j() is then called outside the lock with the value that was
                // taken.
                synchronized(liveData.a) {
                    task = liveData.f
                    liveData.f = d0_2.k
                }
                liveData.j(task)
            }

            2 -> {
                b()
            }

            3 -> {
                val pager = this.b as ViewPager
                // The pager is set to idle before populate() runs.
                pager.setScrollState(ViewPager.SCROLL_STATE_IDLE)
                pager.populate()
            }

            4 -> {
                val adapter = this.b as androidx.viewpager2.adapter.f_2
                // h is cleared before b() is called on the adapter.
                adapter.h = false
                adapter.b()
            }

            5 -> {
                // The popup is the b field of the p6.a_2 target, not the target itself.
                val impl = (this.b as p6.a_2).b as BasePopupView
                // Content slides back to translationY 0 over 100 ms with linear interpolation,
                // except in position, attach and bubble-attach popups, and in full-screen popups
                // whose content view has transient state.
                if (impl !is PositionPopupView && impl !is AttachPopupView && impl !is BubbleAttachPopupView
                    && (impl !is FullScreenPopupView || !impl.getPopupContentView().hasTransientState())
                ) {
                    impl.getPopupContentView().animate().translationY(0f).setInterpolator(LinearInterpolator())
                        .setDuration(100).start()
                }
            }

            6 -> {
                (this.b as View?)?.let {
                    fd.e.c(it)
                }
            }

            7 -> {
                val requestManager = this.b as k_2
                // The request manager passes itself to a() on its own c field.
                requestManager.c.a(requestManager)
            }

            8 -> {
                // The priority is lowered on whichever thread runs this, and it stays lowered
                // after the wrapped Runnable returns.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                (this.b as Runnable).run()
            }

            9 -> {
                val manager = this.b as app.keepalive.KeepAliveManager
                // There is no normal exit: remove() blocks until a reference is enqueued, and each
                // one is handed to cleanupTask; an interrupt only sets the thread's flag again.
                while (true) try {
                    manager.cleanupTask((manager.secondary as ReferenceQueue<*>).remove() as com.bumptech.glide.load.engine.a_2)
                } catch (ex: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
            }

            10 -> {
                // this task always fails with a NullPointerException
                this.b as RecyclerListView
                throw NullPointerException()
            }

            11 -> {
                val recyclerView: RecyclerView = this.b as RecyclerView
                // Acts only on a RecyclerView whose tag equals the string InterceptRequestLayout.
                if ("InterceptRequestLayout" == recyclerView.tag) {
                    try {
                        // stopInterceptRequestLayout(false) is reached through reflection and is
                        // made accessible before the call.
                        val declaredMethod = RecyclerView::class.java
                            .getDeclaredMethod("stopInterceptRequestLayout", Boolean::class.javaPrimitiveType)
                        declaredMethod.isAccessible = true
                        declaredMethod.invoke(recyclerView, false)
                    } catch (ex: Exception) {
                        // reflection failures are ignored
                    }
                }
            }

            12 -> {
                val tracker = this.b as com.google.android.material.bottomsheet.c_2
                // c is cleared first; if the drag helper exists and h(true) returns true, d() gets
                // tracker.b, otherwise L() is called only while the behavior is still in
                // STATE_SETTLING.
                tracker.c = false
                val dragHelper = (tracker.e as BottomSheetBehavior<*>).M
                if (dragHelper != null && dragHelper.h(true)) {
                    tracker.d(tracker.b)
                } else {
                    val behavior = tracker.e as BottomSheetBehavior<*>
                    if (behavior.L == BottomSheetBehavior.STATE_SETTLING) {
                        behavior.L(tracker.b)
                    }
                }
            }

            13 -> {
                val textInputLayout: TextInputLayout = this.b as TextInputLayout
                val endIconView: View = textInputLayout.c.g
                // The click comes first, then jumpDrawablesToCurrentState skips any state-change
                // animation that the click started.
                endIconView.performClick()
                endIconView.jumpDrawablesToCurrentState()
            }

            14 -> {
                // A successful close() returns straight out of run(); only an IOException or
                // RuntimeException reaches the warning log, and other Throwables propagate.
                val exception: Exception = try {
                    (this.b as Closeable).close()
                    return
                } catch (ex: IOException) {
                    ex
                } catch (ex: RuntimeException) {
                    ex
                }
                w.a.log(Level.WARNING, "thrown by close()", exception)
            }

            15 -> {
                val batcher = this.b as y0_2
                // Each run sends only the head of batcher.b; once the list is empty, the future in
                // batcher.c is cancelled without interrupting a run in progress and then set to
                // null.
                if ((batcher.b as ArrayList<*>).size != 0) {
                    val item = (batcher.b as ArrayList<*>).removeAt(0) as hy

                    val client = batcher.e_3 as com.xiaomi.mipush.sdk.n_2
                    val pkgName = (client.a as Context).packageName
                    val token = (r.e(client.a as Context).c as p_2).a

                    // The single item goes to x1_2.c together with the package name, the token and
                    // 30720, and every entry of the returned list is sent on its own.
                    val itList = x1_2.c(
                        Arrays.asList(item),
                        pkgName,
                        token,
                        30720
                    ) as ArrayList<it>

                    for (notification in itList) {
                        oe.a_2.q("MiPriraTorClient Send item by PushServiceClient.sendMessage(XmActionNotification)." + item.d_5())
                        // Each entry goes through h() with hu.Notification and true.
                        m0_2
                            .b(client.a as Context).h(notification, hu.Notification, true, null)
                    }
                } else {
                    val scheduledFuture = batcher.c as ScheduledFuture<*>?
                    if (scheduledFuture != null) {
                        scheduledFuture.cancel(false)
                        batcher.c = null
                    }
                }
            }

            16 -> {
                // The log line is written before finish() is called.
                oe.a_2.u("clicked activity finish by timeout.")
                (this.b as NotificationClickedActivity).finish()
            }

            17 -> {
                val actionBar = this.b as d.m0_2
                val windowCallback = actionBar.b
                val menuCallbacksSet = actionBar.e
                val toolbar = actionBar.a
                // Menu callbacks are installed only once, and e records that they have been set.
                if (!menuCallbacksSet) {
                    toolbar.setMenuCallbacks(
                        e1_2(
                            actionBar,
                            4
                        ),
                        t_2(actionBar, 1)
                    )
                    actionBar.e = true
                }
                val menu: Menu = toolbar.getMenu()
                // Only a menu of type p_2 gets y() before the rebuild and x() after it; x() sits
                // in finally, so it also runs when a callback throws.
                val menuBuilder: androidx.appcompat.view.menu.p_2? =
                    if (menu is androidx.appcompat.view.menu.p_2) menu else null
                menuBuilder?.y()
                try {
                    menu.clear()
                    // The menu is cleared again when either callback returns false, and
                    // onPreparePanel is skipped when onCreatePanelMenu fails.
                    if (!windowCallback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                        || !windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)
                    ) {
                        menu.clear()
                    }
                } finally {
                    menuBuilder?.x()
                }
            }

            18 -> {
                val view = this.b as SplitEditTextView
                val cursorAlpha = view.cursorPaint.alpha
                // The cursor toggles between alpha 0 and 255; any nonzero alpha, such as 128,
                // becomes 0.
                view.cursorPaint.alpha = if (cursorAlpha == 0) 255 else 0
                view.invalidate()
                // The view posts this again after cursorBlinkInterval ms, so each run schedules
                // the next toggle.
                view.postDelayed(this, view.cursorBlinkInterval.toLong())
            }

            19 -> {
                val cursor = this.b as d7.b_2
                val cursorValue = cursor.b
                // -1 or a position past the text puts the cursor at the end. For example, text
                // length 5 with cursor.b = 9 selects 5.
                if (cursorValue == -1 || cursorValue > cursor.a.text.length) {
                    val editText = cursor.a
                    editText.setSelection(editText.text.length)
                } else {
                    cursor.a.setSelection(cursor.b)
                }
                // f is cleared only after the selection has been set.
                cursor.f = false
            }

            20 -> {
                val worker = this.b as Worker
                try {
                    // The result of g() goes to j(); a Throwable from either g() or j() goes to
                    // k() instead.
                    val workerResult = worker.g()
                    worker.e_3.j(workerResult)
                } catch (t: Throwable) {
                    worker.e_3.k(t)
                }
            }

            21 -> {
                val drawable = this.b as f.e
                // a(true) comes first, then invalidateSelf requests a redraw.
                drawable.a(true)
                drawable.invalidateSelf()
            }

            22 -> {
                val autoScroll = this.b as f1.h_2
                // No further frames are posted while o is false.
                if (!autoScroll.o) return
                val scroller = autoScroll.a
                val targetView: View = autoScroll.c
                // On the first run after m is set, e and f take the current time, g becomes -1 and
                // h becomes 0.5.
                if (autoScroll.m) {
                    autoScroll.m = false
                    val time = AnimationUtils.currentAnimationTimeMillis()
                    scroller.e = time
                    scroller.g = -1L
                    scroller.f = time
                    scroller.h = 0.5f
                }
                // The loop stops, clearing o, once g is positive and the time is past g + i, or
                // when e() is false; while g is -1, only e() can stop it.
                if (scroller.g > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !autoScroll.e()) {
                    autoScroll.o = false
                    return
                }
                val sendCancel = autoScroll.n
                // When sendCancel is set, the target gets one ACTION_CANCEL, then sendCancel is cleared.
                if (sendCancel) {
                    autoScroll.n = false
                    val now = SystemClock.uptimeMillis()
                    val cancelEvent =
                        MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                    targetView.onTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                }
                if (scroller.f == 0L) {
                    throw RuntimeException("Cannot compute scroll delta before calling start()")
                }
                val time = AnimationUtils.currentAnimationTimeMillis()
                val elapsedFrac = scroller.a(time)

                val elapsed = time - scroller.f

                scroller.f = time
                // Delta is the elapsed ms times 4x - 4x² of the fraction from a(), times d; 16 ms
                // at fraction 0.5 with d = 100 gives 16 * 1.0 * 100 = 1600, truncated toward zero.
                val delta = (elapsed * (elapsedFrac * 4.0f + -4.0f * elapsedFrac * elapsedFrac) * scroller
                    .d).toInt()
                autoScroll.q.scrollListBy(delta)
                // This is posted again for the next frame, so only the early returns above or an
                // exception end the loop.
                targetView.postOnAnimation(this)
            }

            23 -> {
                val b = this.b as f5.d_2
                b.n(0)
            }

            24 -> {
                val b = this.b as i1.e
                b.r(0)
            }

            25 -> {
                val b = this.b as j9.a0_2
                b.c()
            }

            26 -> {
                val refreshLayout = this.b as SmartRefreshLayout
                val headerCopy = refreshLayout.k0
                // x() on k0 is used when it is set; otherwise i(2000, false) is called on the
                // layout itself.
                if (headerCopy != null) {
                    headerCopy.x()
                } else {
                    refreshLayout.i(2000, false)
                }
            }

            27 -> {
                val previous = ke.c_2.b
                // The toast from the previous run is cancelled and dropped, so only the newest
                // message is shown.
                if (previous != null) {
                    previous.cancel()
                    ke.c_2.b = null
                }
                ke.c_2.b = Toast.makeText(ContextProvider.a, this.b as String, Toast.LENGTH_SHORT)
                ke.c_2.b.setGravity(Gravity.BOTTOM, 0, 0)
                val view = ke.c_2.b.view
                // Either the toast view or its message TextView can be missing, so each is checked
                // for null before the text is centered.
                if (view != null) {
                    val textView = view.findViewById<TextView>(android.R.id.message)
                    if (textView != null) {
                        textView.gravity = Gravity.CENTER
                    }
                }
                // Toast.addCallback exists only from API level R, so the level returned by
                // ke.a_2.q() decides whether it is called.
                if (ke.a_2.q() >= Build.VERSION_CODES.R) {
                    ke.c_2.b.addCallback(ke.b_2())
                }
                ke.c_2.b.show()
            }

            28 -> {
                val playback = this.b as PlaybackState
                playback.position = (playback.player as MediaPlayer).currentPosition
                val duration = (playback.player as MediaPlayer).duration
                var i = 0
                // The size is read again on each pass, and each listener is cast to
                // v5.FileItemListener.
                while (i < (playback.listeners as ArrayList<*>).size) {
                    val listener = (playback.listeners as ArrayList<*>)[i] as v5.FileItemListener
                    val playingClientMsgNo = playback.playingClientMsgNo as String
                    // Progress is position over duration, so 15000 of 60000 ms gives 0.25; a
                    // duration of zero gives Infinity, or NaN if the position is zero too.
                    val currentProgress = playback.position * 1.0f / duration
                    val item = listener.item
                    // Only listeners whose item has a clientMsgNO equal to playingClientMsgNo are
                    // redrawn and marked playing; the rest are left unchanged.
                    if (playingClientMsgNo == item.msg.clientMsgNO) {
                        listener.progress.setProgress(currentProgress)
                        listener.refresh.redraw()
                        item.playing = true
                    }
                    i++
                }
                (playback.handler as Handler).postDelayed(playback.tick as g_2, 100)
            }

            else -> {
                (this.b as n6.a_2).f()
            }
        }
    }

    /**
     * Runs the invalidation pass for the tracker target and then notifies each entry in tracker.i
     * with the set of invalidated table ids.
     */
    private fun b() {
        val tracker = this.b as n_2
        var invalidatedTableIds: Set<Int>? = null
        val closeLock: Lock = tracker.a.h.readLock()
        closeLock.lock()
        try {
            // Each early return still unlocks in finally and leaves the set null, so no entry is
            // notified.
            if (!tracker.a()) {
                return
            }
            // compareAndSet lets only one run consume e; a concurrent run sees false and leaves.
            if (!tracker.e.compareAndSet(true, false)) {
                return
            }
            if (tracker.a.g().G().S()) {
                return
            }
            val writableDb = tracker.a.g().G()
            // a() runs between z() and M(); w() is reached only when a() returns normally, and M()
            // runs either way.
            writableDb.z()
            try {
                invalidatedTableIds = a()
                writableDb.w()
            } finally {
                writableDb.M()
            }
        } catch (ex: IllegalStateException) {
            // may happen if db is closed. just log.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex)
            // After an error the set is empty, so the notification step below is skipped.
            invalidatedTableIds = emptySet<Int>()
        } catch (ex: SQLiteException) {
            // may happen if db is closed. just log.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex)
            invalidatedTableIds = emptySet<Int>()
        } finally {
            closeLock.unlock()
        }
        // Notification happens after the read lock is released, under tracker.i's monitor, and
        // every entry receives the same set.
        if (invalidatedTableIds == null) {
            return
        } else if (!invalidatedTableIds.isEmpty()) {
            synchronized(tracker.i) {
                val iterator = tracker.i.iterator()
                while (iterator.hasNext()) {
                    ((iterator.next() as Map.Entry<*, *>).value as m_2).a(invalidatedTableIds)
                }
            }
        }
    }

    /**
     * Collects column 0 of every row with invalidated = 1 into a set, so a repeated id appears
     * only once.
     */
    fun a(): Set<Int> {
        val tracker = this.b as n_2
        val query = "SELECT * FROM room_table_modification_log WHERE invalidated = 1;"
        val invalidatedTablesIds: Set<Int> = buildSet {
            val cursor: Cursor = tracker.a.k(q_2(query, 5), null)
            // use closes the cursor even if a read throws.
            cursor.use { cursor1 ->
                while (cursor1.moveToNext()) {
                    add(cursor1.getInt(0))
                }
            }
        }
        // l() on tracker.g runs only when some table was invalidated. A null tracker.g then throws
        // IllegalStateException.
        if (invalidatedTablesIds.isNotEmpty()) {
            if (tracker.g == null) {
                throw IllegalStateException("Required value was null.")
            }
            val reference = tracker.g ?: throw IllegalArgumentException("Required value was null.")
            reference.l()
        }
        // When no row matches, the result is an empty set and l() is not called.
        return invalidatedTablesIds
    }
}
