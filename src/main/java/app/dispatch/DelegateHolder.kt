/*
 * Adapts one object to many callback, stream-reader, insets and visitor interfaces, choosing
 * behaviour from `kind` and from the runtime type of `owner`. Each constructor pairs a kind with
 * the owner its branches expect: a profile installer receiver, a web or group activity, an app
 * bar, a panel layout, an input stream or a content builder. Callback results flow in through
 * onSuccess, onFailure, onFail or onResult, and are forwarded to owner or to callback objects held
 * as owner. When owner is a ConcurrentHashMap from category to Endpoint lists, as in the companion
 * `hub`, registerEndpoint and unregisterEndpoint edit that map. In that case
 * collectEndpointResults and dispatchEndpoint call the handlers stored in it.
 */
package app.dispatch

import action.LoadMoreListener
import action.ViewAction
import android.app.Application
import android.content.ClipData
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.camera.camera2.internal.w0_2
import androidx.camera.core.Logger
import androidx.camera.core.impl.z0_2
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.i1_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2
import basebinding.WebContainerBinding
import callback.ResultCallback
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.chat.base.common.ConfigCallback
import com.chat.base.config.ConfigStore
import com.google.common.util.concurrent.FutureCallback
import com.chat.base.entity.WKAPPConfig
import com.chat.base.floating.WebContainerActivity
import com.chat.base.net.entity.CommonResponse
import com.chat.uikit.group.DeleteGroupMemberActivity
import com.chat.uikit.group.GroupDetailActivity
import com.chat.uikit.group.TransferOwnerActivity
import com.effective.android.panel.view.PanelSwitchLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.android.material.internal.j0_2
import com.google.android.material.internal.k0_2
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKChannel
import compat.CaptureSessionWrapper
import compat.PagerAccessibilityHelper
import endpoint.Endpoint
import endpoint.EndpointHandler
import graphics.InsetValues
import k4.RequestCallback
import net.RequestResultListener
import options.OptionsBuilder
import panellog.PanelLogger
import panelutil.PanelDisplayUtils
import task.CompletionTask
import uikitbinding.GroupDetailBinding
import app.model2.ListUtils
import visitor.ArgumentArrayVisitor
import wrapper.PlatformWrapper
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch

/**
 * One object serves many callback roles: `kind` picks the branch and `owner` is cast to the type
 * that branch expects. Pairing a callback with the wrong owner type throws ClassCastException.
 */
class DelegateHolder(
    @JvmField var owner: Any?,
    @JvmField val kind: Int,
) : RequestCallback,
    z0_2,
    androidx.core.view.f_2,
    androidx.profileinstaller.c_2,
    FutureCallback<Any?>,
    RequestResultListener,
    ViewAction,
    EndpointHandler,
    kotlin.reflect.jvm.internal.impl.load.kotlin.q_2,
    com.bumptech.glide.load.resource.bitmap.k_2,
    LoadMoreListener,
    androidx.core.view.OnApplyWindowInsetsListener,
    j0_2,
    com.google.android.material.internal.g_2,
    androidx.appcompat.view.menu.n_2 {
    /**
     * Leaves owner null; registerEndpoint fills a null owner with a new map, but methods that cast
     * owner to a non-null type throw on it.
     */
    constructor(kind: Int) : this(null, kind)

    constructor() : this(CountDownLatch(1), 18)

    /**
     * The builder's values are copied into a new HashMap before wrapping, so later changes to the
     * builder don't reach the stored map, and the stored map rejects writes; builder.values must
     * itself be a HashMap or the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(builder: OptionsBuilder) : this(
        Collections.unmodifiableMap(HashMap(builder.values as HashMap<Any?, Any?>)),
        20,
    )

    /**
     * API level 28 and above wraps the session in the compat f_2 with a null second argument;
     * older levels wrap it in CaptureSessionWrapper around a PlatformWrapper of the handler.
     */
    constructor(session: CameraCaptureSession, handler: Handler) : this(
        if (Build.VERSION.SDK_INT >= 28) {
            androidx.camera.camera2.internal.compat.f_2(session, null)
        } else {
            CaptureSessionWrapper(session, PlatformWrapper(handler, 5))
        },
        4,
    )

    constructor(application: Application) : this(application, 16)

    /**
     * setExtras, G, H and F cast owner to ContentInfo.Builder, so the value from w0_2.k must be
     * one for those calls to work.
     */
    constructor(data: ClipData, source: Int) : this(w0_2.k(data, source), 9)

    /**
     * Maps the code to a name, logs it, then stores the code in the owning
     * ProfileInstallReceiver's resultCode; code 9 and any code outside 1 to 11 log an empty
     * message.
     */
    override fun f(
        diagnostic: Serializable?,
        code: Int,
    ) {
        val message =
            when (code) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        // Codes 6, 7 and 8 log at error level with diagnostic as the throwable, so a non-null
        // diagnostic that is not a Throwable throws ClassCastException here; every other code logs
        // at debug level without it.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, diagnostic as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        (owner as ProfileInstallReceiver).resultCode = code
    }

    override fun j() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Only a name whose b() is "b" gets a nested ArgumentArrayVisitor with this as its parent;
     * every other name returns null.
     */
    override fun X(name: kotlin.reflect.jvm.internal.impl.name.g_2): kotlin.reflect.jvm.internal.impl.load.kotlin.r? =
        if ("b" == name.b()) {
            ArgumentArrayVisitor(
                this,
                2,
            )
        } else {
            null
        }

    /**
     * d, o and s ignore their values and p returns null, so among the visited values only the one
     * named "b" is followed, through X.
     */
    override fun d(
        name: kotlin.reflect.jvm.internal.impl.name.g_2,
        value: kotlin.reflect.jvm.internal.impl.resolve.constants.f_2,
    ) {
    }

    override fun o(
        name: kotlin.reflect.jvm.internal.impl.name.g_2,
        value: Any?,
    ) {
    }

    override fun s(
        name: kotlin.reflect.jvm.internal.impl.name.g_2,
        enumClass: kotlin.reflect.jvm.internal.impl.name.b_2,
        enumEntry: kotlin.reflect.jvm.internal.impl.name.g_2,
    ) {
    }

    override fun p(
        classId: kotlin.reflect.jvm.internal.impl.name.b_2,
        name: kotlin.reflect.jvm.internal.impl.name.g_2,
    ): kotlin.reflect.jvm.internal.impl.load.kotlin.q_2? = null

    override fun onComplete() {}

    /**
     * Expects an Int; above 99 the progress bar is hidden, otherwise it is shown and set, so 100
     * hides it while 42 shows it at 42.
     */
    override fun invoke(value: Any?): Any? {
        val progress = value as Int
        val activity = owner as WebContainerActivity
        if (progress > 99) {
            (WebContainerActivity.bindingForHide(activity) as WebContainerBinding).progressBar.visibility = View.GONE
        } else {
            (WebContainerActivity.bindingForShow(activity) as WebContainerBinding).progressBar.visibility = View.VISIBLE
            (WebContainerActivity.bindingForProgress(activity) as WebContainerBinding).progressBar.progress = progress
        }
        return null
    }

    /**
     * On status 200 the group's channel is ensured to exist, given a new avatar cache key and its
     * avatar redrawn; any other status only shows msg as a toast.
     */
    override fun onResult(
        status: Int,
        msg: String?,
    ) {
        val activity = owner as GroupDetailActivity
        if (status == 200) {
            // A missing channel, or one with an empty ID, is replaced by a new channel of type 2
            // for this group and saved before its key is updated.
            var channel = WKIM.getInstance().channelManager.getChannel(activity.groupId, 2.toByte())
            if (channel == null || TextUtils.isEmpty(channel.channelID)) {
                channel = WKChannel()
                channel.channelType = 2
                channel.channelID = activity.groupId
                WKIM.getInstance().channelManager.saveOrUpdateChannel(channel)
            }
            // A random UUID without dashes gives a 32-character key that differs on each success;
            // it is set on the channel object and also written through updateAvatarCacheKey.
            channel.avatarCacheKey = UUID.randomUUID().toString().replace("-", "")
            WKIM.getInstance().channelManager.updateAvatarCacheKey(activity.groupId, 2.toByte(), channel.avatarCacheKey)
            (GroupDetailActivity.bindingOf(activity) as GroupDetailBinding).avatarView.showAvatar(
                activity.groupId,
                2.toByte(),
            )
        } else {
            activity.showToast(msg)
        }
    }

    /**
     * Flags m, n and o decide which inset values are copied into s, u and t; only changes to u or
     * t count as a padding change, while s is overwritten without triggering one.
     */
    override fun h(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: k0_2,
    ): WindowInsetsCompat {
        val bottomAppBar = owner as BottomAppBar
        if (bottomAppBar.m) {
            bottomAppBar.s = insets.a()
        }
        var paddingChanged = false
        if (bottomAppBar.n) {
            paddingChanged = bottomAppBar.u != insets.b()
            bottomAppBar.u = insets.b()
        }
        if (bottomAppBar.o) {
            val changed = bottomAppBar.t != insets.c()
            if (changed) {
                paddingChanged = true
            }
            bottomAppBar.t = insets.c()
        }
        // When insets.b() and insets.c() match the stored u and t, nothing is cancelled and m()
        // and l() are not called; the insets are returned unchanged either way.
        if (paddingChanged) {
            bottomAppBar.d?.cancel()
            bottomAppBar.c?.cancel()
            bottomAppBar.m()
            bottomAppBar.l()
        }
        return insets
    }

    /**
     * Kind 22 reports to a ConfigCallback with a null config, skipping a null owner through the
     * safe call; every other kind casts owner to ResultCallback and passes code and msg through.
     */
    override fun onFail(
        code: Int,
        msg: String?,
    ) {
        when (kind) {
            22 -> {
                (owner as ConfigCallback?)?.onConfigLoaded(code, msg, null)
            }
            else -> {
                (owner as ResultCallback).onResult(code, msg)
            }
        }
    }

    override fun visitEnd() {
    }

    /**
     * Logs the error and swallows it; nothing is rethrown or forwarded to owner.
     */
    override fun onError(e: Throwable) {
        Logger.e("ObserverToConsumerAdapter", "Unexpected error in Observable", e)
    }

    /**
     * Kind 6 ignores success and kind 7 runs the owner task; kind 22 saves the config to
     * ConfigStore before the callback hears 200 with an empty message; other kinds need a
     * CommonResponse result.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            6 -> {
            }
            7 -> {
                (owner as CompletionTask).run()
            }
            22 -> {
                val config = result as WKAPPConfig
                ConfigStore.saveAppConfig(config)
                (owner as ConfigCallback?)?.onConfigLoaded(200, "", config)
            }
            else -> {
                val response = result as CommonResponse
                (owner as ResultCallback).onResult(response.status, response.msg)
            }
        }
    }

    /**
     * Only kind 6 reacts, closing its owner, so kind 6 closes the owner on failure but leaves it
     * open on success.
     */
    override fun onFailure(t: Throwable) {
        when (kind) {
            6 -> (owner as androidx.camera.core.w0_2).close()
            else -> {
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?) {
        (owner as androidx.core.util.Consumer<Any?>).accept(value)
    }

    /**
     * The first byte read becomes the high byte: bytes 0x12 then 0x34 give 0x1234, which is 4660;
     * either read at end of stream throws EndOfFileException.
     */
    @Throws(IOException::class)
    override fun b(): Int = (g().toInt() shl 8) or g().toInt()

    /**
     * Returns fewer than length bytes when the stream ends early, for example 4 when 10 are asked
     * and 4 remain; it throws only when the stream ends before any byte is read, and a zero length
     * returns 0.
     */
    @Throws(IOException::class)
    override fun c(
        buffer: ByteArray,
        length: Int,
    ): Int {
        var total = 0
        var lastRead = 0
        while (total < length) {
            // A read may return fewer bytes than requested, so each call writes at offset total
            // and asks only for the bytes still missing.
            lastRead = (owner as InputStream).read(buffer, total, length - total)
            if (lastRead == -1) {
                break
            }
            total += lastRead
        }
        if (total == 0 && lastRead == -1) {
            throw EndOfFileException()
        }
        return total
    }

    @Throws(IOException::class)
    override fun g(): Short {
        val read = (owner as InputStream).read()
        if (read == -1) {
            throw EndOfFileException()
        }
        return read.toShort()
    }

    /**
     * InputStream.skip may return 0 before the end, so a one-byte read tests for the end. With
     * total 5, a skip of 3, then single reads of one byte and then -1, the method returns 4.
     */
    @Throws(IOException::class)
    override fun skip(total: Long): Long {
        if (total < 0L) {
            return 0L
        }
        var remaining = total
        while (remaining > 0L) {
            val stream = owner as InputStream
            val skipped = stream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            if (stream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        return total - remaining
    }

    /**
     * The target is the given view's current item minus one, but it is applied to the helper's own
     * pager and only when its r flag is set; the action reports true even when nothing moves.
     */
    override fun perform(view: View): Boolean {
        val item = (view as ViewPager2).currentItem - 1
        val pager = (owner as PagerAccessibilityHelper).pager as ViewPager2
        if (pager.r) {
            pager.d(item, true)
        }
        return true
    }

    /**
     * Kind 12 pages the delete-member screen; every other kind casts owner to
     * TransferOwnerActivity, so a third kind throws ClassCastException here.
     */
    override fun onLoadMore() {
        when (kind) {
            12 -> {
                val activity = owner as DeleteGroupMemberActivity
                activity.page++
                activity.loadMembers()
            }
            else -> {
                val activity = owner as TransferOwnerActivity
                activity.page++
                activity.loadMembers()
            }
        }
    }

    /**
     * Returns false, leaving the menu item selection unhandled here.
     */
    override fun onMenuItemSelected(
        menu: androidx.appcompat.view.menu.p_2,
        item: MenuItem,
    ): Boolean = false

    override fun onMenuModeChange(menu: androidx.appcompat.view.menu.p_2) {
    }

    /**
     * setExtras, G and H forward to w0_2 helpers on the owner builder, and F builds a fresh
     * ContentInfo on each call.
     */
    override fun setExtras(extras: Bundle?) {
        w0_2.w(owner as ContentInfo.Builder, extras)
    }

    override fun F(): androidx.core.view.i_2 {
        return androidx.core.view.i_2(PlatformWrapper((owner as ContentInfo.Builder).build()))
    }

    override fun G(clip: Uri?) {
        w0_2.v(owner as ContentInfo.Builder, clip)
    }

    override fun H(source: Int) {
        w0_2.u(owner as ContentInfo.Builder, source)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            // Keyboard height drops by navHeight when both are visible, so 900 with a 120
            // navigation height gives 780; a visible keyboard measuring 0 falls back to the
            // default height.
            24 -> {
                val impl = insets.a
                val imeVisible = impl.o(8)
                var keyboardHeight = impl.f(8).d
                val navVisible = impl.o(2)
                val navHeight = impl.f(2).d
                if (imeVisible && navVisible) {
                    keyboardHeight -= navHeight
                }
                val layout = owner as PanelSwitchLayout
                if (imeVisible && keyboardHeight == 0) {
                    keyboardHeight = PanelDisplayUtils.defaultKeyboardHeight(layout.context)
                }
                PanelLogger.log(
                    "PanelSwitchLayout#WindowInsetsListener",
                    "KeyBoardHeight : $keyboardHeight\uff0cisShow $imeVisible",
                )
                // Layout work runs only when the height differs from layout.B; the second argument
                // adds any panel state's extra height to the keyboard height.
                if (keyboardHeight != layout.B) {
                    val contentHeight = PanelDisplayUtils.contentHeight(PanelSwitchLayout.e(layout))
                    val state = layout.q
                    PanelSwitchLayout.f(
                        layout,
                        keyboardHeight,
                        (if (state != null) PanelSwitchLayout.a(state.mode, layout, state) else 0) + keyboardHeight,
                        contentHeight,
                    )
                    PanelLogger.log("PanelSwitchLayout#WindowInsetsListener", "requestLayout")
                }
                return i1_2.n(v, insets)
            }
            // Insets are kept only when the bar fits system windows; Objects.equals skips relayout
            // for equal insets, and drawing is enabled only with a non-null v and a positive top
            // inset.
            25 -> {
                val appBar = owner as AppBarLayout
                val newInsets = if (appBar.fitsSystemWindows) insets else null
                if (!Objects.equals(appBar.g, newInsets)) {
                    appBar.g = newInsets
                    appBar.setWillNotDraw(!(appBar.v != null && appBar.topInset > 0))
                    appBar.requestLayout()
                }
                return insets
            }
            else -> {
                // The Rect is created once and reused, filled as left b(), top d(), right c() and
                // bottom a(); drawing is skipped when j() equals InsetValues.NONE or a_4 is null.
                val scrim = owner as ScrimInsetsFrameLayout
                if (scrim.b == null) {
                    scrim.b = Rect()
                }
                scrim.b.set(
                    insets.b(),
                    insets.d(),
                    insets.c(),
                    insets.a(),
                )
                scrim.e(insets)
                val impl = insets.a
                scrim.setWillNotDraw(
                    impl.j() == InsetValues.NONE || scrim.a_4 == null,
                )
                scrim.postInvalidateOnAnimation()
                return impl.c()
            }
        }
    }

    /**
     * Owner must be null or a category map; a non-empty sid already present in the same category
     * returns without change, but null or empty sids are never deduplicated and the same sid may
     * exist in other categories.
     */
    fun registerEndpoint(sid: String?, category: String, sort: Int, handler: EndpointHandler?) {
        Log.d("EndpointManager", String.format("register sid:%s category:%s sort:%d", sid, category, sort))
        // 分组映射为空时新建
        if (owner == null) {
            owner = ConcurrentHashMap<String, MutableList<Endpoint>>()
        }
        @Suppress("UNCHECKED_CAST")
        val endpointsCollection = owner as ConcurrentHashMap<String, MutableList<Endpoint>>
        Log.d("EndpointManager", "register: 是否包含category:${endpointsCollection.containsKey(category)}")
        val endpoints: MutableList<Endpoint> = if (endpointsCollection.containsKey(category)) {
            val existing = endpointsCollection[category] ?: ArrayList()
            Log.d("EndpointManager", "register: 获取到的endpoints是否为null")
            existing
        } else {
            ArrayList()
        }

        // 查重逻辑，不添加重复数据
        for (ep in endpoints) {
            if (!TextUtils.isEmpty(sid) && sid == ep.sid) {
                Log.d("EndpointManager", "register: 已经存在相同sid的Endpoint对象，不添加重复数据")
                return
            }
        }

        // 构建Endpoint数据
        val endpoint = Endpoint()
        endpoint.sid = sid
        endpoint.sort = sort
        endpoint.handler = handler;

        endpoints.add(endpoint) // 添加Endpoint对象到集合
        // Writing the list back is what stores a newly created list; for an existing list it puts
        // back the same object.
        endpointsCollection[category] = endpoints // 端点集合放入分组映射
    }

    /**
     * Default registrations go under the empty category with sort 0.
     */
    fun registerDefault(sid: String?, handler: EndpointHandler?) {
        registerEndpoint(sid, "", 0, handler)
    }

    /**
     * Each category loses only its last entry with a matching sid, so [a, b, a] becomes [a, b]; a
     * category left empty is removed, and collectEndpointResults then returns null for it.
     */
    fun unregisterEndpoint(sid: String?) {
        @Suppress("UNCHECKED_CAST")
        val endpointsCollection = owner as ConcurrentHashMap<String, MutableList<Endpoint>>
        for (category in endpointsCollection.keys) {
            val endpoints = endpointsCollection[category]
            if (ListUtils.isNotEmpty(endpoints)) {
                // 移除指定sid的endpoint
                for (i in endpoints!!.size - 1 downTo 0) {
                    if (endpoints[i].sid == sid) {
                        endpoints.removeAt(i)
                        break  // 每个分组只移除最后一个匹配项
                    }
                }
                if (ListUtils.isEmpty(endpoints)) {
                    endpointsCollection.remove(category)
                } else {
                    endpointsCollection[category] = endpoints
                }
            }
        }
    }

    /**
     * 触发指定所有sid集合对应的端点方法
     *
     * @param data        数据参数，目前只限一个参数
     * @param category 仅触发特定分组下的所有端点
     *
     * @return ArrayList
     */
    fun collectEndpointResults(data: Any?, category: String?): ArrayList<Any>? {
        // A null or empty map, or an absent category, returns null; a present but empty list
        // returns an empty result, and a null category throws on category!!.
        @Suppress("UNCHECKED_CAST")
        val endpointsCollection = owner as ConcurrentHashMap<String, MutableList<Endpoint>>?
        if (endpointsCollection == null || endpointsCollection.isEmpty()) {
            return null
        }
        if (!endpointsCollection.containsKey(category!!)) {
            return null
        }

        val result = ArrayList<Any>()

        // 处理触发特定分组下的所有端点
        val endpoints = endpointsCollection[category]
        if (endpoints.isNullOrEmpty()) {
            return result
        }

        // 排序
        Collections.sort(endpoints)

        // 循环触发
        for (i in endpoints.indices) {
            // Null handler results and endpoints without handlers add nothing, so the result can
            // be shorter than the list.
            val itemResult = endpoints[i].handler?.invoke(data)
            if (itemResult != null) {
                result.add(itemResult)
            }
        }

        return result
    }

    /**
     * 触发指定 sid 对应的端点方法
     *
     * @param data 数据参数
     * @param sid  仅触发特定sid的端点
     *
     * @return 端点方法的返回值；端点没有方法时返回端点本身
     */
    fun dispatchEndpoint(data: Any?, sid: String?): Any? {
        // Every category is scanned from its end, and a match in a later-visited category replaces
        // an earlier one, so for a sid in several categories the winner follows the map's
        // iteration order.
        var result: Endpoint? = null
        @Suppress("UNCHECKED_CAST")
        val endpointsCollection = owner as ConcurrentHashMap<String, MutableList<Endpoint>>
        for (category in endpointsCollection.keys) {
            val endpoints = endpointsCollection[category]
            if (ListUtils.isNotEmpty(endpoints)) {
                for (i in endpoints!!.size - 1 downTo 0) {
                    if (endpoints[i].sid == sid) {
                        result = endpoints[i]
                        break
                    }
                }
            }
        }

        // With a handler its return value is returned even when null; without one the endpoint
        // itself is returned, and no match returns null.
        if (result != null) {
            val handler = result.handler
            if (handler != null) {
                return handler.invoke(data)
            }
        }
        return result
    }

    companion object {
        /** The app's endpoint registry: where the event hub registers and calls its endpoints. */
        @JvmField
        val hub = DelegateHolder(ConcurrentHashMap<String, MutableList<Endpoint>>(), 1)

        /**
         * The arguments are reordered for the platform call, which takes hierarchical before
         * selectionMode; the result is held under kind 0.
         */
        @JvmStatic
        fun obtainCollectionInfo(
            rowCount: Int,
            columnCount: Int,
            selectionMode: Int,
            hierarchical: Boolean,
        ): DelegateHolder =
            DelegateHolder(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode),
                0,
            )
    }
}
