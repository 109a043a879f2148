/*
 * Gathers many unrelated callback behaviours into one class. Each instance holds an integer kind
 * and a target object, and each method casts target to the type it needs before using it.
 * Constructors set kind, and some also build or look up target, such as device quirks, an options
 * object made from a context, or a work database. The refresh-layout methods turn a spinner offset
 * into header and footer placement and state changes. The picker callback turns chosen files into
 * chat messages, and the network and future callbacks pass success or failure to a result listener
 * or an intercept callback depending on kind. A method whose cast does not match the target given
 * at construction throws a ClassCastException.
 */
package app.adapter

import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.camera.core.impl.g1_2
import androidx.camera.core.impl.q0_2
import androidx.camera.core.impl.r0_2
import androidx.camera.core.impl.v1_2
import androidx.camera.core.o1_2
import androidx.camera.core.w0_2
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkDatabase

import b4.r

import com.bumptech.glide.manager.w
import com.chat.base.R
import com.chat.base.act.WKWebViewActivity
import com.chat.base.entity.AppVersion
import com.chat.base.glide.ChooseResult
import com.chat.base.glide.ChooseResultModel
import com.chat.base.msg.mediamixed.ActMediaMixed
import com.chat.base.msg.model.WKGifContent
import com.chat.base.net.entity.CommonResponse
import com.chat.login.ui.PerfectUserInfoActivity
import com.chat.scan.WKScanOtherResultActivity
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.chat.ChooseChatActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.xbd.tsdd.MainActivity
import com.xiaomi.mipush.sdk.e0_2
import com.xiaomi.push.h2_2
import com.xiaomi.push.o6
import com.lorvevan.wukongim.entity.WKChannelType
import com.lorvevan.wukongim.interfaces.IInterceptResultCallback
import com.lorvevan.wukongim.msgmodel.WKImageContent
import com.lorvevan.wukongim.msgmodel.WKVideoContent

import app.net.ResultListener

import j9.x_2
import j9.z_2

import java.io.IOException
import java.util.ArrayList
import java.util.ConcurrentModificationException
import java.util.concurrent.Executor

import kotlin.reflect.jvm.internal.impl.builtins.jvm.q_2
import kotlin.reflect.jvm.internal.impl.descriptors.c0_2
import kotlin.reflect.jvm.internal.impl.descriptors.g0
import kotlin.reflect.jvm.internal.impl.descriptors.n0_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.h_2

import l9.o_2

import q5.t_2
import q5.u_2
import q5.v_2

import q8.i_2

import com.google.common.util.concurrent.FutureCallback

import r8.j_2

/**
 * Every listed interface is implemented at once, but each method reads target under its own cast,
 * so an instance can only answer the methods whose cast matches the object it was built with.
 */
class Multiplexer : k4.f_2, x_2, xg.a_2, n0_2, h_2, k4.RequestCallback, o_2, a4.b_2, FutureCallback<Any?>, o5.b_2, ResultListener, t_2, i_2, r0_2 {

    // Selects which of the combined behaviours this instance performs
    @JvmField
    val kind: Int

    // The object the selected behaviour works on
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null. Such an instance can only serve methods that never read target, or
     * methods that assign it first, as showVersionDialog does.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * General form, where the caller supplies both selector and object. onFail and onSuccess treat
     * kind 0 as a result listener and any other kind as an intercept callback, and c treats 19 and
     * 20 as media branches.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 4 is the one case toString checks, printing this package fragment with the keys of its
     * entry map.
     */
    constructor(packageFragment: kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.r) {
        kind = 4
        target = packageFragment
    }

    /**
     * Fixes kind 11 and keeps the database itself as target.
     */
    constructor(workDatabase: WorkDatabase) {
        kind = 11
        target = workDatabase
    }

    /**
     * Kind 18 looks up the extra-cropping quirk. Every other kind passed here looks up the
     * small-display-size quirk. Whatever the lookup returns becomes target.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            18 -> DeviceQuirks.get(ExtraCroppingQuirk::class.java)
            else -> DeviceQuirks.get(SmallDisplaySizeQuirk::class.java)
        }
    }

    /**
     * Kind 17 stores whatever the quirk set returns when asked for the capture-session-closed
     * quirk.
     */
    constructor(quirks: g1_2) {
        kind = 17
        target = quirks.b(CaptureSessionOnClosedNotCalledQuirk::class.java)
    }

    /**
     * Kind 22 builds an options object from the context and keeps it as target. It then sets three
     * boolean flags and three integer fields before the redraw below.
     */
    constructor(context: Context) {
        kind = 22
        val options = r4.v_2(context, false)
        target = options
        options.e_3 = true
        options.f = true
        options.g = true
        options.Q = -1
        options.R_2 = -6710887
        options.U = -6710887
        // The redraw goes through the optional reference b and is skipped when b is null.
        options.b?.invalidate()
    }

    companion object {
        // Wraps an acquired image so that it carries its own timestamp
        @JvmStatic
        fun wrapImage(img: w0_2?): o1_2? {
            // A missing image gives null rather than a wrapper, so h and u return null whenever
            // the delegate has no image.
            if (img == null) {
                return null
            }
            // The capture info is built from the source image's own timestamp, so the wrapper
            // reports the same capture time as the image it wraps.
            val captureInfo = e0.h_2(null, v1_2.b, img.N().timestamp)
            // The wrapper's size pairs img.b() with img.height, and the capture info is passed
            // through v.c_2 first.
            return o1_2(img, Size(img.b(), img.height), v.c_2(captureInfo))
        }

        /**
         * Returns a kind-12 instance wrapping the converted dynamic range profiles when the device
         * runs API 33 or later and reports them. Otherwise it returns o.d_2.a.
         */
        @JvmStatic
        fun fromCharacteristics(characteristics: androidx.camera.camera2.internal.compat.i_2): Multiplexer {
            val sdkInt = Build.VERSION.SDK_INT
            var result: Multiplexer? = null
            // The dynamic range profiles key only exists from API 33, so the lookup is guarded. On
            // older devices result stays null.
            if (sdkInt >= 33) {
                val profiles =
                    characteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profiles != null) {
                    androidx.core.util.e.f(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdkInt >= 33
                    )
                    result = Multiplexer(o.c_2(profiles), 12)
                }
            }
            // Example: on API 32, or on API 33 with no profiles reported, result is null and
            // o.d_2.a is returned.
            return result ?: o.d_2.a
        }
    }

    /**
     * Ignores this load callback entirely, whatever its arguments.
     */
    override fun A(loadable: z_2, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {}

    /**
     * Returns a fixed 1 for any arguments, as y does for its single argument.
     */
    override fun B(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 1L

    /**
     * Uses target as the log tag, so the instance needs a String target. A null target passes a
     * null tag.
     */
    fun logVerbose(msg: String?, e: Throwable?) {
        Log.v(target as String?, msg, e)
    }

    /**
     * Moves the spinner to offset, updates the refresh state while dragging, places or remeasures
     * the header and footer, and reports progress to them. The header block runs for offsets of 0
     * or more, or when leaving a positive offset. The footer block runs for offsets of 0 or less,
     * or when leaving a negative one. A move from +20 to -5 therefore touches both.
     */
    fun onPullOffset(offset: Int, isDragging: Boolean) {
        val layout = target as SmartRefreshLayout
        // A repeated offset is ignored unless the header or the footer still returns true from
        // e(). In that case the call continues so their e()-driven updates below keep running.
        if (layout.b == offset) {
            val header = layout.f1
            if (header == null || !header.e()) {
                val footer = layout.g1
                if (footer == null || !(footer as SimpleComponent).e()) {
                    return
                }
            }
        }
        // oldOffset is kept for two checks below: whether the spinner crossed zero, and whether
        // anything moved at all.
        val oldOffset = layout.b
        layout.b = offset
        // State changes are requested only for drag input, and only while the current state is
        // dragging or opening.
        if (isDragging && (layout.m1.isDragging || layout.m1.isOpening)) {
            // Threshold values under 10 are ratios of U0, and larger values are pixels. Example:
            // c1 = 1.0 with U0 = 200 gives 200, so offset 250 asks for ReleaseToRefresh. With c1 =
            // 150 the threshold is 150 directly.
            if (offset > (if (layout.c1 < 10.0f) layout.c1 * layout.U0 else layout.c1)) {
                // An existing ReleaseToTwoLevel state is not replaced by ReleaseToRefresh.
                if (layout.l1 != RefreshState.ReleaseToTwoLevel) {
                    layout.k1.setRefreshState(RefreshState.ReleaseToRefresh)
                }
            } else if (-offset > (if (layout.d1 < 10.0f) layout.d1 * layout.W0 else layout.d1) && !layout.T) {
                layout.k1.setRefreshState(RefreshState.ReleaseToLoad)
            } else if (offset < 0 && !layout.T) {
                layout.k1.setRefreshState(RefreshState.PullUpToLoad)
            } else if (offset > 0) {
                layout.k1.setRefreshState(RefreshState.PullDownToRefresh)
            }
        }
        // h1 is moved only when the offset lies on a side whose m check passes, or when the offset
        // just crossed back from the other side. Example: old +30 and new -10, with the footer
        // side failing m, sets isVisible with calcOffset 0, so h1 returns to 0.
        if (layout.h1 != null) {
            var calcOffset = 0
            var isVisible = false
            if (offset >= 0) {
                if (layout.m(layout.F, layout.f1)) {
                    calcOffset = offset
                    isVisible = true
                } else if (oldOffset < 0) {
                    isVisible = true
                }
            }
            if (offset <= 0) {
                if (layout.m(layout.G, layout.g1)) {
                    calcOffset = offset
                    isVisible = true
                } else if (oldOffset > 0) {
                    isVisible = true
                }
            }
            if (isVisible) {
                layout.h1.d(calcOffset, layout.s, layout.t)
                // When T, U and H all hold, and the footer uses style md.b_2.d with C passing l,
                // the footer is pushed down by the positive part of calcOffset. A negative
                // calcOffset gives 0.
                if (layout.T && layout.U && layout.H) {
                    val footer = layout.g1
                    if (footer is ld.b_2 &&
                        footer.getSpinnerStyle() == md.b_2.d &&
                        layout.l(layout.C)
                    ) {
                        layout.g1.getView().translationY =
                            Math.max(0, calcOffset).toFloat()
                    }
                }
                // By Kotlin precedence this means (D and a header style of e) or a nonzero header
                // colour o1. The footer uses E and p1 the same way. Both colours are set by
                // requestDrawBackground.
                val headerPaintable = layout.D && layout.f1?.getSpinnerStyle() == md.b_2.e || layout.o1 != 0
                val footerPaintable = layout.E && layout.g1?.getSpinnerStyle() == md.b_2.e || layout.p1 != 0
                // Redraws only when a paintable side is showing now, or was showing before this
                // move.
                if ((headerPaintable && (calcOffset >= 0 || oldOffset > 0)) ||
                    (footerPaintable && (calcOffset <= 0 || oldOffset < 0))
                ) {
                    layout.invalidate()
                }
            }
        }

        // Header
        if ((offset >= 0 || oldOffset > 0) && layout.f1 != null) {
            // start is the non-negative header pull. Example: a1 = 1.0 and U0 = 200 give headerH
            // 200. Start 100 with c1 = 1.0 gives headerOffset 100 / 200 = 0.5.
            val start = Math.max(offset, 0)
            val maxDragHeight = layout.U0
            val headerH = (if (layout.a1 < 10.0f) layout.a1 * maxDragHeight else layout.a1).toInt()
            val headerOffset = start * 1.0f / (if (layout.c1 < 10.0f) layout.c1 * maxDragHeight else layout.c1)
            // Also runs after RefreshFinish when isDragging is false, so the header keeps following
            // the spinner while it closes.
            if (layout.l(layout.B) || layout.l1 == RefreshState.RefreshFinish && !isDragging) {
                // Placement and the i() progress call are skipped when the offset did not change.
                // The e() update further down still runs.
                if (oldOffset != layout.b) {
                    val style = layout.f1.getSpinnerStyle()
                    // Style md.b_2.d only translates the header by the spinner offset. A style
                    // with c set is remeasured to the spinner height and laid out at Y0 plus its
                    // top margin.
                    if (style == md.b_2.d) {
                        layout.f1.getView().translationY = layout.b.toFloat()
                        if (layout.o1 != 0 && layout.i1 != null && !layout.m(layout.F, layout.f1)) {
                            layout.invalidate()
                        }
                    } else if (style.c) {
                        val headerView = layout.f1.getView()
                        val params = headerView.layoutParams
                        // Headers without margin parameters take SmartRefreshLayout.v1 as their
                        // margins.
                        val marginParams = if (params is ViewGroup.MarginLayoutParams) params else SmartRefreshLayout.v1
                        // The width spec is exact, so the header is forced to its
                        // current width.
                        val widthSpec = View.MeasureSpec.makeMeasureSpec(headerView.measuredWidth, View.MeasureSpec.EXACTLY)
                        // Height is the spinner offset minus both vertical margins, clamped at 0.
                        // Example: b = 120 with margins 10 and 10 gives 100, while b = 15 gives 0.
                        val heightSpec = View.MeasureSpec.makeMeasureSpec(
                            Math.max(layout.b - marginParams.bottomMargin - marginParams.topMargin, 0),
                            View.MeasureSpec.EXACTLY
                        )
                        headerView.measure(widthSpec, heightSpec)
                        val left = marginParams.leftMargin
                        val top = layout.Y0 + marginParams.topMargin
                        headerView.layout(left, top, left + headerView.measuredWidth, top + headerView.measuredHeight)
                    }
                    layout.f1.i(isDragging, headerOffset, start, maxDragHeight, headerH)
                }
                if (isDragging && layout.f1.e()) {
                    // Passes j as the frame and j divided by the width as a fraction. A zero width
                    // is replaced by 1, so the division stays finite.
                    val animFrame = layout.j.toInt()
                    val animW = layout.width
                    val animPct = layout.j / (if (animW == 0) 1 else animW).toFloat()
                    layout.f1.f(animFrame, animPct, animW)
                }
            }
        }

        // Footer
        if ((offset <= 0 || oldOffset < 0) && layout.g1 != null) {
            // start flips the negative offset, so offset -80 gives start 80. Height and progress
            // follow the same ratio-or-pixel rule with b1, d1 and W0.
            val start = -Math.min(offset, 0)
            val maxDragHeight = layout.W0
            val footerH = (if (layout.b1 < 10.0f) layout.b1 * maxDragHeight else layout.b1).toInt()
            val footerOffset = start * 1.0f / (if (layout.d1 < 10.0f) layout.d1 * maxDragHeight else layout.d1)
            // Also runs after LoadFinish when isDragging is false, so the footer keeps following the
            // spinner while it closes.
            if (layout.l(layout.C) || layout.l1 == RefreshState.LoadFinish && !isDragging) {
                // Placement and the i() call are skipped when the offset did not change. The e()
                // update below still runs.
                if (oldOffset != layout.b) {
                    val style = layout.g1.getSpinnerStyle()
                    // Style md.b_2.d only translates the footer. A style with c set is remeasured
                    // to the negated spinner offset minus margins, clamped at 0, and laid out
                    // upward from a bottom edge.
                    if (style == md.b_2.d) {
                        layout.g1.getView().translationY = layout.b.toFloat()
                        if (layout.p1 != 0 && layout.i1 != null && !layout.m(layout.G, layout.g1)) {
                            layout.invalidate()
                        }
                    } else if (style.c) {
                        val footerView = layout.g1.getView()
                        val params = footerView.layoutParams
                        val marginParams = if (params is ViewGroup.MarginLayoutParams) params else SmartRefreshLayout.v1
                        val widthSpec = View.MeasureSpec.makeMeasureSpec(footerView.measuredWidth, View.MeasureSpec.EXACTLY)
                        val heightSpec = View.MeasureSpec.makeMeasureSpec(
                            Math.max(-layout.b - marginParams.bottomMargin - marginParams.topMargin, 0),
                            View.MeasureSpec.EXACTLY
                        )
                        footerView.measure(widthSpec, heightSpec)
                        val left = marginParams.leftMargin
                        // The footer's bottom edge is the layout's measured height plus the top
                        // margin minus Z0. The footer's top is that edge minus its measured
                        // height.
                        val bottom = layout.measuredHeight + marginParams.topMargin - layout.Z0
                        footerView.layout(left, bottom - footerView.measuredHeight, left + footerView.measuredWidth, bottom)
                    }
                    (layout.g1 as SimpleComponent).i(isDragging, footerOffset, start, maxDragHeight, footerH)
                }
                // Mirrors the header: j is the frame and j over the width the fraction, with a
                // zero width treated as 1.
                if (isDragging && (layout.g1 as SimpleComponent).e()) {
                    val animFrame = layout.j.toInt()
                    val animW = layout.width
                    val animPct = layout.j / (if (animW == 0) 1 else animW).toFloat()
                    (layout.g1 as SimpleComponent).f(animFrame, animPct, animW)
                }
            }
        }
    }

    /**
     * Records the colour for whichever side the component is. A component that is neither header
     * nor footer changes no colour. A colour of 0 still overwrites the side, which clears the
     * nonzero-colour part of that side's paintable test in onPullOffset.
     */
    fun requestDrawBackground(component: SimpleComponent, backgroundColor: Int) {
        val layout = target as SmartRefreshLayout
        // The Paint is created once, on the first nonzero colour, and then reused.
        if (layout.i1 == null && backgroundColor != 0) {
            layout.i1 = Paint()
        }
        when (component) {
            layout.f1 -> layout.o1 = backgroundColor
            layout.g1 -> layout.p1 = backgroundColor
            else -> {}
        }
    }

    /**
     * Routes each requested state either to layout.o or to setViceState. setViceState is used when
     * the layout is already opening or the relevant side fails l, along with the per-state checks
     * below. States without their own branch go straight to layout.o.
     */
    fun setRefreshState(stateRefresh: RefreshState) {
        val layout = target as SmartRefreshLayout
        when (stateRefresh) {
            RefreshState.None -> {
                // None is applied at once only when the spinner is already at 0 and the state is
                // not None yet. A nonzero spinner is only animated back to 0 through
                // animateSpinner. None at offset 0 with state None does nothing.
                if (layout.l1 != RefreshState.None && layout.b == 0) {
                    layout.o(RefreshState.None)
                } else if (layout.b != 0) {
                    animateSpinner(0)
                }
            }
            RefreshState.PullDownToRefresh -> {
                if (!layout.l1.isOpening && layout.l(layout.B)) {
                    layout.o(RefreshState.PullDownToRefresh)
                } else {
                    layout.setViceState(RefreshState.PullDownToRefresh)
                }
            }
            RefreshState.PullUpToLoad -> {
                // A pull-up is refused when C fails l, while opening or finishing, or when T, H
                // and U all hold. ReleaseToLoad uses the same tests. PullUpCanceled tests only l,
                // opening and the three flags.
                if (!layout.l(layout.C) || layout.l1.isOpening || layout.l1.isFinishing ||
                    layout.T && layout.H && layout.U
                ) {
                    layout.setViceState(RefreshState.PullUpToLoad)
                } else {
                    layout.o(RefreshState.PullUpToLoad)
                }
            }
            RefreshState.PullDownCanceled -> {
                if (!layout.l1.isOpening && layout.l(layout.B)) {
                    layout.o(RefreshState.PullDownCanceled)
                    // An accepted cancel is followed at once by a recursive request for None. That
                    // request either applies None or animates the spinner to 0.
                    setRefreshState(RefreshState.None)
                } else {
                    layout.setViceState(RefreshState.PullDownCanceled)
                }
            }
            RefreshState.PullUpCanceled -> {
                if (!layout.l(layout.C) || layout.l1.isOpening ||
                    layout.T && layout.H && layout.U
                ) {
                    layout.setViceState(RefreshState.PullUpCanceled)
                } else {
                    // As with PullDownCanceled, an accepted cancel immediately requests None
                    // through this method.
                    layout.o(RefreshState.PullUpCanceled)
                    setRefreshState(RefreshState.None)
                }
            }
            RefreshState.ReleaseToRefresh -> {
                if (!layout.l1.isOpening && layout.l(layout.B)) {
                    layout.o(RefreshState.ReleaseToRefresh)
                } else {
                    layout.setViceState(RefreshState.ReleaseToRefresh)
                }
            }
            RefreshState.ReleaseToLoad -> {
                if (layout.l(layout.C) && !layout.l1.isOpening && !layout.l1.isFinishing &&
                    !(layout.T && layout.H && layout.U)
                ) {
                    layout.o(RefreshState.ReleaseToLoad)
                } else {
                    layout.setViceState(RefreshState.ReleaseToLoad)
                }
            }
            RefreshState.ReleaseToTwoLevel -> {
                if (!layout.l1.isOpening && layout.l(layout.B)) {
                    layout.o(RefreshState.ReleaseToTwoLevel)
                } else {
                    layout.setViceState(RefreshState.ReleaseToTwoLevel)
                }
            }
            RefreshState.RefreshReleased -> {
                if (!layout.l1.isOpening && layout.l(layout.B)) {
                    layout.o(RefreshState.RefreshReleased)
                } else {
                    layout.setViceState(RefreshState.RefreshReleased)
                }
            }
            RefreshState.LoadReleased -> {
                if (!layout.l1.isOpening && layout.l(layout.C)) {
                    layout.o(RefreshState.LoadReleased)
                } else {
                    layout.setViceState(RefreshState.LoadReleased)
                }
            }
            // Refreshing and Loading skip every check here and go straight to the layout's own
            // setters with true.
            RefreshState.Refreshing -> layout.setStateRefreshing(true)
            RefreshState.Loading -> layout.setStateLoading(true)
            else -> layout.o(stateRefresh)
        }
    }

    /**
     * Creates the holder lazily in target on the first call: u4.b_2 for a forced update, u4.a_2
     * otherwise. Later calls reuse that holder even if a later version changes is_force.
     */
    fun showVersionDialog(host: FragmentActivity?, appVersion: AppVersion) {
        val isForce = appVersion.is_force == 1
        var manager = target as f0.e?
        if (manager == null) {
            target = if (isForce) u4.b_2() else u4.a_2()
            manager = target as f0.e?
        }
        val holder = manager!!
        // The holder is created before this check. A null, finishing or destroyed host therefore
        // still leaves target set, but shows no dialog.
        if (host !is Activity || host.isFinishing || host.isDestroyed) {
            return
        }
        val root = LayoutInflater.from(host).inflate(R.layout.act_new_version_layout, null)
        val contentTv = root.findViewById<TextView>(R.id.contentTv)!!
        val versionTv = root.findViewById<TextView>(R.id.versionTv)!!
        versionTv.visibility = View.GONE
        val cancelTv = root.findViewById<TextView>(R.id.cancelTv)!!
        val sureBtn = root.findViewById<Button>(R.id.sureBtn)!!
        // The progress bar reference is stored on the holder. The same holder is passed to the
        // sure button's listener below.
        holder.b = root.findViewById<ProgressBar>(R.id.progressBar)
        val builder = AlertDialog.Builder(host, R.style.AlertDialog)
        root.setBackgroundColor(s0.f_2.n(host, R.color.transparent))
        val dialog = builder.create()
        dialog.show()
        // The inflated view replaces the dialog's content only after show(), and the window width
        // is adjusted after that.
        dialog.setContentView(root)
        val dialogWindow = dialog.window
        val params = dialogWindow!!.attributes
        // Width is four fifths of v4.d_2.b.widthPixels, with integer division done first. Example:
        // 1080 / 5 * 4 = 864, and 1082 also gives 864.
        params.width = v4.d_2.b.widthPixels / 5 * 4
        dialogWindow.attributes = params
        // The pattern matches a real line break, which gets a space on each side;
        // every space is then removed, including the ones just added.
        contentTv.text = appVersion.update_desc.replace("\\n".toRegex(), " \n ").replace(" ".toRegex(), "")
        versionTv.text = host.getString(R.string.new_version) + "\uff1a" + appVersion.app_version
        // A forced update, where is_force is 1, cannot be dismissed by back or outside taps, and
        // its cancel button is hidden.
        dialog.setCancelable(appVersion.is_force != 1)
        dialog.setCanceledOnTouchOutside(appVersion.is_force != 1)
        cancelTv.visibility = if (appVersion.is_force == 1) View.GONE else View.VISIBLE
        // The cancel listener receives the version and the dialog. The sure listener also receives
        // the holder and the host activity.
        cancelTv.setOnClickListener(com.chad.library.adapter.base.d_2(12, appVersion, dialog))
        sureBtn.setOnClickListener(com.tencent.qcloud.tuikit.tuicallkit.view.component.joiningroupcall.a_2(4, holder, appVersion, dialog, host))
    }

    /**
     * On a load error this logs the failed time-offset lookup and calls w(true) on the media
     * source taken from target's a. It returns j9.b0_2.e no matter what the error or error count
     * is.
     */
    override fun S(
        loadable: z_2,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): a8.f_2 {
        val mediaSource = (target as q8.d_2).a
        k9.a_2.u("DashMediaSource", "Failed to resolve time offset.", error)
        mediaSource.w(true)
        return j9.b0_2.e
    }

    /**
     * Gives 0 for any segment number, as j and r do for their arguments.
     */
    override fun a(segmentNum: Long): Long = 0L

    // A failed future is reported as a failed request.
    override fun onFailure(t: Throwable) = onFail(-1, t.message)

    /**
     * Delegates to the object in target. getHeight, getSurface, i, t, l and close delegate the
     * same way.
     */
    override fun b(): Int = (target as w).b()

    /**
     * Dispatches on kind. Kinds 19 and 20 turn the picked files into chat messages for a
     * ChatActivity. Every other kind hands the list to a pending selection callback and then
     * finishes the ChooseChatActivity in target.
     */
    override fun c(list: ArrayList<*>) {
        val endpoints = endpoint.EndpointManager.instance
        when (kind) {
            19 -> {
                val wrapper = target as e0_2
                val configResp = (wrapper.c as v_2).a
                val activity = wrapper.b as ChatActivity
                // With no config, or with uploadPictureOrVideo equal to 0, the user sees a
                // no-permission toast and nothing is sent.
                if (configResp == null || configResp.uploadPictureOrVideo.toInt() == 0) {
                    v4.f0_2.a.c(activity.getString(com.chat.uikit.R.string.upload_no_permission))
                } else {
                    // A single video must pass the D check on its path before its size is checked.
                    // Several items, or a single image, go through the loop below instead.
                    if (list.size == 1 && (list[0] as ChooseResult).model == ChooseResultModel.video) {
                        val path = (list[0] as ChooseResult).path
                        if (!com.xiaomi.push.d_2.D(path)) {
                            v4.f0_2.a.c(activity.getString(com.chat.uikit.R.string.chat_file_selector_error_invalid))
                        } else {
                            val size = o6.z(path)
                            // The limit is in megabytes. Example: uploadPictureOrVideoMax 20
                            // allows 20 * 1024 * 1024 = 20971520 bytes, and a larger file gets a
                            // size toast instead of being sent.
                            if (size > configResp.uploadPictureOrVideoMax * 1024 * 1024) {
                                v4.f0_2.a.c(activity.getString(com.chat.uikit.R.string.upload_size_limit, "" + configResp.uploadPictureOrVideoMax))
                            } else {
                                val content = WKVideoContent()
                                content.coverLocalPath = h2_2.n(path)
                                content.localPath = path
                                // The value from h2_2.o is divided by 1000 with truncation, so
                                // 12345 becomes 12.
                                content.second = h2_2.o(path) / 1000L
                                content.size = size
                                activity.sendMessageContent(content)
                            }
                        }
                    } else {
                        // Each oversized item is skipped with its own toast while the rest are
                        // still sent, so one large file does not stop the batch.
                        for (i in 0 until list.size) {
                            val path = (list[i] as ChooseResult).path
                            val size = o6.z(path)
                            if (size > configResp.uploadPictureOrVideoMax * 1024 * 1024) {
                                v4.f0_2.a.c(activity.getString(com.chat.uikit.R.string.upload_size_limit, "" + configResp.uploadPictureOrVideoMax))
                                continue
                            }
                            if ((list[i] as ChooseResult).model == ChooseResultModel.video) {
                                val content = WKVideoContent()
                                content.coverLocalPath = h2_2.n(path)
                                content.localPath = path
                                content.second = h2_2.o(path) / 1000L
                                content.size = size
                                activity.sendMessageContent(content)
                            } else {
                                // An image is sent as a GIF only when o6.A accepts the path and
                                // the endpoint call returns a Boolean. The Boolean's value, true
                                // or false, is not read. Any other image is sent as a plain image
                                // message.
                                if (o6.A(path) && endpoints.invoke(null, "is_register_sticker") is Boolean) {
                                    val content = WKGifContent()
                                    content.format = "gif"
                                    content.localPath = path
                                    val bitmap = BitmapFactory.decodeFile(path)
                                    // Width and height are filled only when decoding succeeds. A
                                    // file that cannot be decoded is still sent, without them set
                                    // here.
                                    if (bitmap != null) {
                                        content.height = bitmap.height
                                        content.width = bitmap.width
                                    }
                                    activity.sendMessageContent(content)
                                    continue
                                }
                                activity.sendMessageContent(WKImageContent(path))
                            }
                        }
                    }
                }
            }
            // Works like kind 19, with two differences. When the listener's b is set, the whole
            // list goes to the mixed-media screen. A single video skips the D validity check.
            20 -> {
                val listener = target as w
                val configResp = (listener.d as v_2).a
                val activity = listener.c as ChatActivity
                if (configResp == null || configResp.uploadPictureOrVideo.toInt() == 0) {
                    v4.f0_2.a.c(activity.getString(com.chat.uikit.R.string.upload_no_permission))
                } else {
                    if (listener.b) {
                        @Suppress("UNCHECKED_CAST")
                        val mediaList = ArrayList(list as ArrayList<Parcelable>)
                        val intent = Intent(activity, ActMediaMixed::class.java)
                        intent.putParcelableArrayListExtra("medias", mediaList)
                        // If the registered launcher throws, the same intent is started with
                        // startActivityForResult and request code 1001 instead.
                        try {
                            activity.mixedMediaLauncher.a(intent)
                        } catch (e: Exception) {
                            activity.startActivityForResult(intent, 1001)
                        }
                    } else {
                        if (list.size == 1 && (list[0] as ChooseResult).model == ChooseResultModel.video) {
                            val size = o6.z((list[0] as ChooseResult).path)
                            if (size > configResp.uploadPictureOrVideoMax * 1024 * 1024) {
                                v4.f0_2.a.c(activity.getString(com.chat.uikit.R.string.upload_size_limit, "" + configResp.uploadPictureOrVideoMax))
                            } else {
                                val content = WKVideoContent()
                                content.coverLocalPath = h2_2.n((list[0] as ChooseResult).path)
                                content.localPath = (list[0] as ChooseResult).path
                                content.second = h2_2.o((list[0] as ChooseResult).path) / 1000L
                                content.size = size
                                activity.sendMessageContent(content)
                            }
                        } else {
                            for (i in 0 until list.size) {
                                val path = (list[i] as ChooseResult).path
                                val size = o6.z(path)
                                if (size > configResp.uploadPictureOrVideoMax * 1024 * 1024) {
                                    v4.f0_2.a.c(activity.getString(com.chat.uikit.R.string.upload_size_limit, "" + configResp.uploadPictureOrVideoMax))
                                    continue
                                }
                                if ((list[i] as ChooseResult).model == ChooseResultModel.video) {
                                    val content = WKVideoContent()
                                    content.coverLocalPath = h2_2.n(path)
                                    content.localPath = path
                                    content.second = h2_2.o(path) / 1000L
                                    content.size = size
                                    activity.sendMessageContent(content)
                                } else {
                                    if (o6.A(path) && endpoints.invoke(null, "is_register_sticker") is Boolean) {
                                        val content = WKGifContent()
                                        content.format = "gif"
                                        content.localPath = path
                                        val bitmap = BitmapFactory.decodeFile(path)
                                        if (bitmap != null) {
                                            content.height = bitmap.height
                                            content.width = bitmap.width
                                        }
                                        activity.sendMessageContent(content)
                                        continue
                                    }
                                    activity.sendMessageContent(WKImageContent(path))
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // The pending callback is cleared after delivering once. A second call passes
                // nothing on but still finishes the activity.
                val selection = u_2.a
                val pending = selection.f
                if (pending != null) {
                    (pending.b as b4.c_2).onResult(list)
                    selection.f = null
                }
                (target as ChooseChatActivity).finish()
            }
        }
    }

    override fun close() {
        (target as w).close()
    }

    override fun d() {}

    /**
     * Gives the listener the default display of the WindowManager held in target.
     */
    override fun e(listener: ib.b_2) {
        listener.b((target as WindowManager).defaultDisplay)
    }

    /**
     * Returns periodDurationUs unchanged for any segment number.
     */
    override fun f(segmentNum: Long, periodDurationUs: Long): Long = periodDurationUs

    /**
     * Collects a class descriptor for each supertype of the given class, using the mapped one from
     * target's f where it exists. Supertypes whose declaration is not a class descriptor are
     * dropped.
     */
    override fun g(current: Any?): Iterable<Any?> {
        val supertypes = (current as kotlin.reflect.jvm.internal.impl.descriptors.e).o().h()
        val result = ArrayList<Any?>()
        for (supertype in supertypes as Collection<kotlin.reflect.jvm.internal.impl.types.w>) {
            val declarationDescriptor = supertype.K().a()
            var classDescriptor = declarationDescriptor?.a() as? kotlin.reflect.jvm.internal.impl.descriptors.e
            if (classDescriptor != null) {
                // Prefer the mapped class, fall back to the supertype itself
                classDescriptor = (target as q_2).f(classDescriptor) ?: classDescriptor
            }
            if (classDescriptor != null) {
                result.add(classDescriptor)
            }
        }
        return result
    }

    override fun getHeight(): Int = (target as w).height

    override fun getSurface(): Surface? = (target as w).surface

    /**
     * Images from the delegate are rewrapped by wrapImage with their own timestamp, so null stays
     * null. u does the same.
     */
    override fun h(): w0_2? = wrapImage((target as w).h())

    override fun i(): Int = (target as w).i()

    /**
     * Stores the inverse of the Boolean input in the delegate's b and returns null. A non-Boolean
     * input throws on the cast.
     */
    override fun invoke_2(input: Any?): Any? {
        (target as w).b = !(input as Boolean)
        return null
    }

    override fun j(timeUs: Long, periodDurationUs: Long): Long = 0L

    /**
     * Starts the web view screen for the given url, using the host's d as context.
     */
    override fun k(url: String) {
        val host = target as r
        val intent = Intent(host.d, WKWebViewActivity::class.java)
        intent.putExtra("url", url)
        host.d.startActivity(intent)
    }

    override fun l() {
        (target as w).l()
    }

    /**
     * Returns a fixed large negative constant for any arguments.
     */
    override fun m(periodDurationUs: Long, nowUnixTimeUs: Long): Long = -9223372036854775807L

    /**
     * Returns the same target object for every segment number.
     */
    override fun n(segmentNum: Long): j_2 = target as j_2

    /**
     * Searches the package fragments for the class id's package in target's module. It returns the
     * first non-null class data from a fragment of the deserialized builtins type. Fragments of
     * other types are skipped, and null means none matched.
     */
    override fun o(classId: kotlin.reflect.jvm.internal.impl.name.b_2): kotlin.reflect.jvm.internal.impl.serialization.deserialization.g_2? {
        for (fragment in kotlin.reflect.jvm.internal.impl.descriptors.q_2.i(target as g0, classId.a) as ArrayList<c0_2>) {
            if (fragment is kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.b_2) {
                val result = fragment.i.o(classId)
                if (result != null) return result
            }
        }
        return null
    }

    /**
     * Requires target to be MainActivity. Every click opens the same fixed privacy page through
     * showWebView.
     */
    override fun onClick(view: View) {
        (target as MainActivity).showWebView("https://app.example/android-privacy.html")
    }

    /**
     * Kind 0 forwards code and message to the result listener. Any other kind reports only false,
     * so the code and message are dropped.
     */
    override fun onFail(code: Int, msg: String?) {
        when (kind) {
            0 -> (target as app.net.ResultListener).onResult(code, msg)
            else -> (target as IInterceptResultCallback).onResult(false)
        }
    }

    /**
     * Code 200 passes the current user's personal-channel avatar URL, an empty string and the name
     * from the binding to w.A, then hides the binding's c. Any other code shows the message as a
     * toast.
     */
    override fun onResult(code: Int, message: String?) {
        val variant = target as kotlin.reflect.jvm.internal.impl.protobuf.c0_2
        if (code == 200) {
            val activity = variant.b as PerfectUserInfoActivity
            val uid = com.chat.base.config.AppConfig.getUid()
            val name = (PerfectUserInfoActivity.getBinding(variant.b as PerfectUserInfoActivity) as j5.f_2).b.a
            androidx.constraintlayout.widget.w.A(activity, com.chat.base.config.AppConfig.channelAvatarUrl(uid, WKChannelType.PERSONAL), "", name)
            (PerfectUserInfoActivity.getBinding(variant.b as PerfectUserInfoActivity) as j5.f_2).c.visibility = View.GONE
        } else {
            (variant.b as PerfectUserInfoActivity).showToast(message)
        }
    }

    /**
     * Kind 0 reports the response's status and msg. Other kinds report only true. Both branches
     * cast result, so anything other than a CommonResponse throws.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                val response = result as CommonResponse
                (target as app.net.ResultListener).onResult(response.status, response.msg)
            }
            else -> {
                val ignored = result as CommonResponse
                (target as IInterceptResultCallback).onResult(true)
            }
        }
    }

    /**
     * Starts the scan-result screen with the scanned text under "result", using the host's d as
     * context.
     */
    override fun p(result: String) {
        val host = target as r
        val intent = Intent(host.d, WKScanOtherResultActivity::class.java)
        intent.putExtra("result", result)
        host.d.startActivity(intent)
    }

    /**
     * Reads the flag k9.a_2.j while holding the lock k9.a_2.i. When the flag is false, the load is
     * treated as failed: S's time-offset message is logged with a wrapped
     * ConcurrentModificationException and w(true) is called. Otherwise callback.a() runs.
     */
    override fun q(loadable: z_2, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val callback = target as q8.d_2
        val initialized = synchronized(k9.a_2.i) {
            k9.a_2.j
        }
        if (!initialized) {
            val cause = IOException(ConcurrentModificationException())
            val mediaSource = callback.a
            k9.a_2.u("DashMediaSource", "Failed to resolve time offset.", cause)
            mediaSource.w(true)
        } else {
            callback.a()
        }
    }

    override fun r(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 0L

    override fun s() {}

    override fun t(): Int = (target as w).t()

    /**
     * Only kind 4 gets a custom string: the package fragment followed by the key set of the map
     * read from its j. Every other kind uses the inherited toString.
     */
    override fun toString(): String {
        when (kind) {
            4 -> {
                val packageFragment = target as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.r
                val entries = a.a_2.q(
                    packageFragment.j,
                    kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.r.n[0]
                ) as Map<*, *>
                return "$packageFragment: ${entries.keys}"
            }
        }
        return super.toString()
    }

    override fun u(): w0_2? = wrapImage((target as w).u())

    /**
     * Always reports true, and w always returns 0.
     */
    override fun v(): Boolean = true

    override fun w(): Long = 0L

    /**
     * Registers a wrapper built from selector 7, this instance and the given listener on the
     * delegate, using the given executor.
     */
    override fun x(listener: q0_2, executor: Executor) {
        val wrapper = me.d_2(7, this, listener)
        (target as w).x(wrapper, executor)
    }

    override fun y(periodDurationUs: Long): Long = 1L

    /**
     * Asks the layout to animate the spinner toward endSpinner, passing 0 and the layout's z and
     * f. It returns the animator that layout.g creates. setRefreshState uses this to bring the
     * spinner back to 0.
     */
    fun animateSpinner(endSpinner: Int): ValueAnimator {
        val layout = target as SmartRefreshLayout
        return layout.g(endSpinner, 0, layout.z, layout.f)
    }
}
