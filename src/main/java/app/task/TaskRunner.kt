/*
 * Runs the action chosen by taskId against target, which each branch casts to the type it expects,
 * so a mismatched pair fails with ClassCastException only when run. Most branches make one or two
 * calls, while the emoji font load (13) and the counter decrement (18) live in private helpers.
 * Branch 19 shows a popup and posts a new TaskRunner with id 20 for that same popup, so the two
 * ids run in sequence one second apart. Any id outside 0 to 28 falls to the TitleBar branch.
 */
package app.task

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Trace
import android.webkit.WebView

import androidx.camera.camera2.internal.a0_2
import androidx.camera.core.impl.h0_2
import androidx.camera.core.j1_2
import androidx.camera.core.o0_2
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.camera.core.w0_2
import androidx.camera.core.w1_2
import androidx.emoji2.text.x_2
import androidx.emoji2.text.z_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.m0_2
import androidx.recyclerview.widget.GridLayoutManager

import com.chat.base.floating.CustomTipPop
import com.chat.base.views.MsgMenuPopup
import com.chat.uikit.fragment.ChatFragment
import com.chat.uikit.group.DeleteGroupMemberActivity
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.luck.picture.lib.widget.TitleBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.xiaomi.push.service.y0_2

import chat.wrapper.TaggedWrapper

import java.nio.MappedByteBuffer

/**
 * target and taskId are fixed at construction, so each call to run repeats the same branch.
 */
class TaskRunner(val target: Any, val taskId : Int) : Runnable {

        // Loads the emoji font and reports the result to the registered callback.
        private fun loadEmojiFont() {
            val loader = target as androidx.emoji2.text.v_2
            // If h is null under the loader.d lock, nothing is fetched or reported.
            synchronized(loader.d) {
                if (loader.h == null) {
                    return
                }
            }
            try {
                val font = loader.d()
                val resultCode = font.e
                if (resultCode == 2) {
                    synchronized(loader.d) {}
                }
                // Any nonzero code, including 2, throws here and reaches the catch below, so the
                // error goes to h.v and b() still runs.
                if (resultCode != 0) {
                    throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                }
                // Each Trace.beginSection is paired with an endSection in its own finally, so both
                // sections close in reverse order even when opening the file or building z_2
                // throws.
                val metadataRepo = try {
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    val typeface: Typeface? = u0.l_2.a.b(loader.a, arrayOf(font), 0)
                    val buffer: MappedByteBuffer? = u0.s_2.e(loader.a, font.a)
                    // A null typeface or buffer takes the same failure path as a bad result code.
                    if (buffer == null || typeface == null) {
                        throw RuntimeException("Unable to open file.")
                    }
                    try {
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        z_2(typeface, x_2.a(buffer))
                    } finally {
                        Trace.endSection()
                    }
                } finally {
                    Trace.endSection()
                }
                // h is read again under the lock rather than reused from the first check, and the
                // safe call skips delivery if it is null at this point.
                synchronized(loader.d) {
                    loader.h?.w(metadataRepo)
                }
                // b() runs on both the success and the failure path, after the result or error has
                // been handed over.
                loader.b()
            } catch (e: Throwable) {
                synchronized(loader.d) {
                    loader.h?.v(e)
                }
                loader.b()
            }
        }

        // Decrements the pending count; completes at zero, fails if it drops below zero.
        private fun countDown() {
            val task = target as b8.g_2
            // The decrement and the check run together under task.a, so concurrent calls each see
            // a distinct value of k.
            synchronized(task.a) {
                // Once l is true, further calls change nothing.
                if (!task.l) {
                    task.k -= 1L
                    val remaining = task.k
                    // With k at 1 it becomes 0 and task.a() runs; with k already 0 it becomes -1
                    // and task.b receives an IllegalStateException. Later calls keep decrementing
                    // and call b again while l stays false.
                    if (remaining <= 0L) {
                        if (remaining < 0L) {
                            task.b(IllegalStateException())
                        } else {
                            task.a()
                        }
                    }
                }
            }
        }

        override fun run() {
            when (taskId) {
                0 -> {
                    (target as OutputSurface).close()
                }
                // j is set before c() runs, so c already sees it as true.
                1 -> {
                    (target as k_2).run {
                        this.j = true
                        this.c()
                    }
                }
                2 -> {
                    (target as w1_2 ).a()
                }
                3 -> {
                    (target as h0_2).b()
                }
                // A null tertiary skips the loop; otherwise b() is called on every entry of the
                // SurfaceProcessorNode.Out values, each cast to t_2.
                4 -> {
                    (target as com.google.common.reflect.x_2).tertiary.let {
                        if (it != null) {
                            val iterator = (it as SurfaceProcessorNode.Out).values.iterator()
                            while (iterator.hasNext()) {
                                (iterator.next() as t_2).b()
                            }
                        }
                    }
                }
                5 -> {
                    (target as ChatFragment).apply {
                        // Only when both isReady and isActive hold is readyStatus shown; every
                        // other combination shows defaultStatus.
                        if (isReady && isActive) {
                            statusView.setStatus(readyStatus)
                        } else {
                            statusView.setStatus(defaultStatus)
                        }
                    }
                }
                6 -> {
                    (target as androidx.camera.camera2.internal.compat.p_2).b.onCameraAccessPrioritiesChanged()
                }
                7 -> {
                    (target as o0_2).apply {
                        // Under lock u, w_2 is cleared and a pending v is set to null before it is
                        // passed to f.
                        synchronized(u) {
                            w_2 = null
                            val pending: w0_2? = v
                            if (pending != null) {
                                v = null
                                f(pending)
                            }
                        }
                    }
                }
                8 -> {
                    (target as j1_2).o()
                }
                9 -> {
                    (target as androidx.camera.camera2.internal.z_2).a()
                }
                10 -> {
                    (target as a0_2).a()
                }
                11 -> {
                    (target as androidx.concurrent.futures.k_2).cancel(true)
                }
                12 -> {
                    (target as androidx.emoji2.text.j_2).a.onInitialized()
                }
                13 -> {
                    loadEmojiFont()
                }
                14 -> {
                    (target as m0_2).apply {
                        // The second check reads c after the first may have set it. Example: a =
                        // 0, b = 0 gives ON_PAUSE then ON_STOP and d = true; a = 1, b = 0 gives
                        // only ON_PAUSE; a = 0, b = 1 gives ON_STOP only if c was already true.
                        if (b == 0) {
                            c = true
                            f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                        }
                        if (a == 0 && c) {
                            f.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                            d = true
                        }
                    }
                }
                15 -> {
                    (target as b0.e).apply {
                        f = true
                        c()
                    }
                }
                16 -> {
                    (target as y0_2).d.let {
                        if (it != null) {
                            val iterator = (it as DualSurfaceProcessorNode.Out).values.iterator()
                            while (iterator.hasNext()) {
                                (iterator.next() as t_2).b()
                            }
                        }
                    }
                }
                17 -> {
                    ((target as p6.a_2).b as DeleteGroupMemberActivity).load()
                }
                18 -> {
                    countDown()
                }
                19 -> {
                    // A fresh bd.o_2 is filled field by field and attached to a CustomTipPop built
                    // on tracker.c, which must be an Activity, before q() is called. Target here
                    // must be a WebView, on which a TaskRunner with id 20 is posted to call d() on
                    // this same popup after 1000 ms.
                    val tracker = v4.a_2.a
                    val popupInfo = bd.o_2()
                    popupInfo.a = true
                    popupInfo.b = true
                    popupInfo.e = null
                    popupInfo.f = null
                    popupInfo.h = 15f
                    popupInfo.i = false
                    popupInfo.k = true
                    popupInfo.l = false
                    popupInfo.m = true
                    popupInfo.n = 0
                    popupInfo.r = false
                    popupInfo.t = false
                    popupInfo.c = false
                    popupInfo.d = false
                    popupInfo.s = true
                    popupInfo.q = true
                    popupInfo.p = 200
                    val popupView: BasePopupView = CustomTipPop(tracker.c as Activity)
                    popupView.a = popupInfo
                    popupView.q()
                    (target as WebView).postDelayed(
                        TaskRunner(popupView, 20), 1000L
                    )
                }
                20 -> {
                    (target as CustomTipPop).d()
                }
                21 -> {
                    (target as InputConfirmPopupView).apply {
                        // Nothing is built while D has no measured width, so a call before layout
                        // leaves its background unchanged.
                        if (D.measuredWidth>0) {
                            val normalDrawable: BitmapDrawable = fd.b_2.e(
                                context,
                                D.getMeasuredWidth(),
                                Color.parseColor("#888888")
                            )
                            val focusedDrawable: BitmapDrawable = fd.b_2.e(
                                context,
                                D.getMeasuredWidth(),
                                zc.a_2.a
                            )
                            // StateListDrawable uses the first state set that matches, and the
                            // empty set matches every state, so the focused entry must be added
                            // first or it would never be chosen.
                            D.background=StateListDrawable().apply {
                                addState(
                                    intArrayOf(android.R.attr.state_focused),
                                    focusedDrawable
                                )
                                addState(
                                    IntArray(0),
                                    normalDrawable
                                )
                            }
                        }
                    }
                }
                22 -> {
                    (target as MsgMenuPopup).apply {
                        // Layout params are changed in place and assigned back so the view takes
                        // the new width; a null params object is left alone.
                        menuLayout.layoutParams?.apply {
                            width = popupWidth
                            menuLayout.layoutParams = this
                        }
                        // The list is narrower than the menu by fd.b_2.g(context, 20f).
                        val adapterWidth =
                            popupWidth - fd.b_2.g(context, 20f)
                        recyclerView.layoutParams?.apply {
                            width = adapterWidth
                            recyclerView.layoutParams = this
                        }
                        // Below five items the grid gets one column per item; with five or more
                        // the existing layout manager is kept.
                        if (menuCount < 5) {
                            recyclerView.layoutManager = GridLayoutManager(context, menuCount)
                        }
                        recyclerView.requestLayout()
                        menuLayout.invalidate()
                        requestLayout()
                        showMenu()
                        bringToFront()
                    }
                }
                23 -> {
                    (target as TaggedWrapper).releaseAndBuild()
                }
                24 -> {
                    (target as da.f_2).a(true)
                }
                25 -> {
                    (target as com.google.android.material.bottomsheet.c_2).apply {
                        // c is cleared first; then if the drag helper exists and h(true) returns
                        // true, d(b) is called, otherwise x(b) runs only when behavior.h equals 2.
                        c = false
                        val behavior = e as SideSheetBehavior<*>
                        val dragHelper = behavior.i
                        if (dragHelper != null && dragHelper.h(true)) {
                            d(b)
                        } else if (behavior.h == 2) {
                            behavior.x(b)
                        }
                    }
                }
                26 -> {
                    (target as com.google.android.material.textfield.d_2).t(true)
                }
                27 -> {
                    (target as com.google.android.material.textfield.i_2).apply {
                        // isPopupShowing is read once so that t and m receive the same value.
                        val popupShowing = h.isPopupShowing
                        t(popupShowing)
                        m = popupShowing
                    }
                }
                28 -> {
                    (target as TextInputLayout).d.requestLayout()
                }
                else -> {
                    // Every taskId not matched above, negative ones included, ends here and needs
                    // a TitleBar target.
                    TitleBar.a(target as TitleBar)
                }
            }
        }
    }
