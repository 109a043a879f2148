/*
 * Routes callbacks from many unrelated interfaces through one class: each instance stores a target
 * and an integer type, and every override casts target to the class it expects before forwarding.
 * onSuccess and onFail switch on type to choose the receiver of a network result, so a router must
 * be built with a type whose branch matches the target's class, or the cast throws
 * ClassCastException. The other overrides ignore type and rely only on the target's class. The
 * companion saves login data into AppConfig and the IM SDK, while login, register and
 * startCountdown start requests or a timer that call back through this router or objects built
 * around it.
 */
package app.ui.callback

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.widget.ViewUtils
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import endpoint.EndpointManager
import binding.UserDetailBinding
import k4.RequestCallback
import callback.ViewCallback
import app.chat.ChatMessageItem
import chat.TickObserver
import closable.ClosableCallback
import colors.ColorUtils
import com.alibaba.fastjson.JSONObject
import com.chat.base.R
import com.chat.base.base.WKBaseModel
import com.chat.base.base.WKBasePresenter
import com.chat.base.config.AppConfig
import com.chat.base.entity.StickerEntity
import com.chat.base.entity.UserInfoEntity
import com.chat.base.glide.preview.CustomPreviewFragment
import com.chat.base.net.entity.CommonResponse
import com.chat.uikit.group.WKAllMembersActivity
import com.chat.uikit.search.MailListActivity
import com.chat.uikit.user.UserDetailActivity
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKChannel
import com.lorvevan.wukongim.entity.WKChannelType
import com.google.android.material.navigationrail.NavigationRailView
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener
import com.xiaomi.push.h2_2
import common.SimpleCallback
import component.Component
import component.ComponentProvider
import component.ConstraintSpec
import db.DbHolder
import app.dispatch.DelegateHolder
import app.dispatch2.DispatchCallback
import app.friends.MailListHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import listener.ViewClickListener
import login.LoginAuthModel
import login.LoginAuthService
import login.LoginAuthView
import login.LoginCallback
import login.RegisterCallback
import media.MediaPreviewItem
import reply.ResponseCallback
import response.ResponseListener
import result.ListResultHandler
import result.ResultHandler
import result.ResultHandler2
import status.ResultListener
import sticker.StickerStore
import app.task.ContactsUpdateHandler
import app.model2.CollectionUtils
import app.model2.ToastHelper
import wrapper.ComponentWrapper

/**
 * Shared callback object; [type] selects which [target] the callbacks are routed to.
 */
class CallbackRouter(@JvmField val target: Any, @JvmField val type: Int) :
    OnApplyWindowInsetsListener,
    androidx.appcompat.view.menu.n_2,
    OnInjectActivityPreviewListener,
    RequestCallback,
    ComponentProvider,
    com.google.android.material.internal.j0_2,
    OnCallbackListener<Any?>,
    ViewClickListener,
    ViewCallback,
    WKBasePresenter
{
    override fun onMenuItemSelected(menu: androidx.appcompat.view.menu.p_2, item: MenuItem): Boolean {
        return false
    }

    // Target must be a MenuPresenter. If its action menu's overflow is showing, the panel callback
    // is told the panel closed; otherwise onMenuOpened is called only when onPreparePanel returns
    // true for the same menu, so a callback that declines preparation never gets an open event.
    override fun onMenuModeChange(menu: androidx.appcompat.view.menu.p_2?) {
        val presenter = target as MenuPresenter
        val isOpen: Boolean = presenter.actionMenu.isOverflowMenuShowing
        val panelCallback = presenter.panelCallback
        if (isOpen) {
            panelCallback.onPanelClosed(108, menu)
        } else if (panelCallback.onPreparePanel(0, null, menu)) {
            panelCallback.onMenuOpened(108, menu)
        }
    }

    // Target must be a ChatMessageItem; the click passes the item's msg, tagged with the
    // "confirm_group_invite" key, to the shared EndpointManager instance and does nothing else.
    override fun onClick(view: View) {
        val item = target as ChatMessageItem
        EndpointManager.instance.invoke(item.msg, "confirm_group_invite")
    }



    companion object {
        /**
         * Order matters: the user info is written first, then the tokens, uid and name, and only
         * then the IM channel, so saveOwnChannel always receives the same uid and name just
         * stored. The IM token falls back to the login token when im_token is empty, e.g. im_token
         * "" and token "abc" stores "abc" for both.
         */
        @JvmStatic
        fun saveLoginInfo(userInfo: UserInfoEntity) {
            AppConfig.setUserInfo(userInfo)
            AppConfig.setToken(userInfo.token)
            if (!TextUtils.isEmpty(userInfo.im_token)) {
                AppConfig.setImToken(userInfo.im_token)
            } else AppConfig.setImToken(userInfo.token)
            AppConfig.setUid(userInfo.uid)
            AppConfig.setName(userInfo.name)
            saveOwnChannel(userInfo.uid, userInfo.name)
        }

        /** The user's own channel goes into the IM SDK, where the screens read the user's name (the web app's authorisation). */
        @JvmStatic
        fun saveOwnChannel(uid: String, name: String?) {
            // An existing personal channel is reused so that only its name changes; a new
            // WKChannel is made only when the lookup returns null, and saveOrUpdateChannel then
            // covers both cases.
            val channel = WKIM.getInstance().channelManager.getChannel(uid, WKChannelType.PERSONAL) ?: WKChannel(uid, WKChannelType.PERSONAL)
            channel.channelName = name
            WKIM.getInstance().channelManager.saveOrUpdateChannel(channel)
        }
    }

    // Rect.set takes left, top, right, bottom, so b(), d(), c() and a() are read here as the left,
    // top, right and bottom insets. windowTopInset keeps the incoming top inset, and
    // passedTopInset is the top inset this listener passes on.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Kept unchanged so the end of the method can tell whether the top inset was altered; if
        // it was not, the original insets object is passed on as it is.
        val windowTopInset = insets.d()
        // Target must be DecorState; tempRect, outRect and statusGuard live on it, so they persist
        // and are reused across inset passes.
        val decor = target as DecorState
        var passedTopInset = insets.d()
        var showStatusGuard = false
        // Nothing below runs unless topInsetView exists and has margin layout params; in that case
        // showStatusGuard stays false and the top inset passes through untouched.
        if (decor.topInsetView != null && decor.topInsetView.layoutParams is ViewGroup.MarginLayoutParams) {
            val params =
                decor.topInsetView.layoutParams as ViewGroup.MarginLayoutParams
            val isActionBarTopInsetVisible = decor.topInsetView.isShown
            var needsLayout = false
            if (isActionBarTopInsetVisible) {
                // Both rects are allocated together on the first visible pass and reused
                // afterwards, so later passes allocate nothing.
                if (decor.tempRect == null) {
                    decor.tempRect = Rect()
                    decor.outRect = Rect()
                }
                val rect = decor.tempRect
                val outRect = decor.outRect
                rect.set(
                    insets.b(),
                    insets.d(),
                    insets.c(),
                    insets.a()
                )
                // After this call rect holds the values used as the new top, left and right
                // margins; the subDecor's own root insets, or 0 when they are null, give the
                // guard's horizontal margins instead.
                ViewUtils.computeFitSystemWindows(
                    decor.subDecor, rect, outRect
                )
                val newMargin = rect.top
                val newLeftMargin = rect.left
                val newRightMargin = rect.right
                val rootWindowInsets = ViewCompat.i(decor.subDecor)
                val rootWindowLeftInset =
                    rootWindowInsets?.b() ?: 0
                val rootWindowRightInset =
                    rootWindowInsets?.c()
                        ?: 0
                // Margins are written only when one of them differs, and needsLayout makes the
                // params be reassigned once at the end, so an unchanged inset pass triggers no
                // relayout.
                if (params.topMargin != newMargin || params.leftMargin != newLeftMargin || params.rightMargin != newRightMargin) {
                    needsLayout = true
                    params.topMargin = newMargin
                    params.leftMargin = newLeftMargin
                    params.rightMargin = newRightMargin
                }
                val context = decor.context
                // The guard view is created lazily, only once a positive top margin appears,
                // starts GONE, and is appended with index -1, so it becomes the last child of
                // subDecor. Its height tracks the top margin, e.g. a margin of 63 gives a
                // 63-pixel-high strip.
                if (newMargin > 0 && decor.statusGuard == null) { //init inset view
                    decor.statusGuard =
                        View(context).apply { visibility = View.GONE }
                    val lp = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        params.topMargin, Gravity.TOP or Gravity.LEFT
                    )
                    lp.leftMargin = rootWindowLeftInset
                    lp.rightMargin = rootWindowRightInset
                    decor.subDecor.addView(decor.statusGuard, -1, lp)
                } else if (decor.statusGuard != null) { //update inset view
                    val insetParams =
                        decor.statusGuard.layoutParams as ViewGroup.MarginLayoutParams
                    // An existing guard's params are reassigned only when its height or horizontal
                    // margins changed, which avoids a layout request on identical passes.
                    if (insetParams.height != params.topMargin || insetParams.leftMargin != rootWindowLeftInset || insetParams.rightMargin != rootWindowRightInset) {
                        insetParams.height = params.topMargin
                        insetParams.leftMargin = rootWindowLeftInset
                        insetParams.rightMargin = rootWindowRightInset
                        decor.statusGuard.layoutParams = insetParams
                    }
                }
                showStatusGuard = decor.statusGuard != null
                // The background colour is chosen only when the guard is about to switch from
                // hidden to visible: the light-status-bar flag in its system UI visibility selects
                // the light colour resource, otherwise the default one.
                if (showStatusGuard && decor.statusGuard.visibility != View.VISIBLE) {
                    val color: Int =
                        if (decor.statusGuard.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0) {
                            ColorUtils.getColor(
                                context, AppCompatR.color.abc_decor_view_status_guard_light
                            )
                        } else {
                            ColorUtils.getColor(
                                context, AppCompatR.color.abc_decor_view_status_guard
                            )
                        }
                    decor.statusGuard.setBackgroundColor(color)
                }
                // When the guard is shown and the action mode does not overlay content, the guard
                // already covers the top inset, so children receive a top inset of 0. For example
                // an incoming top of 63 becomes 0, which differs from windowTopInset and forces
                // rebuilt insets below.
                if (!decor.overlayActionMode && showStatusGuard) {
                    passedTopInset = 0
                }
            } else {
                // With the top inset view hidden, its top margin is cleared, and showStatusGuard
                // stays false, so any existing guard is set to GONE below.
                if (params.topMargin != 0) {
                    needsLayout = true
                    params.topMargin = 0
                }
            }
            if (needsLayout) {
                decor.topInsetView.layoutParams = params
            }
        }
        val statusBarBackground = decor.statusGuard
        // Visibility is applied after the whole branch, so a guard created earlier is hidden again
        // whenever this pass did not decide to show it.
        if (statusBarBackground != null) {
            statusBarBackground.visibility =
                if (showStatusGuard) View.VISIBLE else View.GONE
        }
        // The insets handed on are rebuilt from the original left, right and bottom values plus
        // passedTopInset only when the top changed; otherwise the incoming object is reused.
        return ViewCompat.n(
            view,
            if (windowTopInset != passedTopInset) {
                insets.f(
                    insets.b(),
                    passedTopInset,
                    insets.c(),
                    insets.a()
                )
            } else insets
        )
    }

    override fun showLoading() {

    }


    // LoginAuthView
    constructor(owner: LoginAuthView) : this(WeakReference(owner), 22)

    // Binds the router to the shared DbHolder instance with type 9; type 9 has no branch of its
    // own in onSuccess or onFail and falls to their else case.
    constructor() : this(DbHolder.instance, 9)

    // Username and password are each encoded with the configured appKey before being sent, and the
    // device block carries the model joined to the device name with a hyphen. The request is
    // started with requestAndErrorBack, and the result goes to a ContactsUpdateHandler built with
    // type 24, this router and the raw username, wrapped once more with 22.
    fun login(username: String, password: String, code: String, token: String) {
        val model = LoginAuthModel.model
        val callback = ContactsUpdateHandler(24, this, username)
        val service = LoginAuthService::class.java
        val userObj = JSONObject()
        val appKey = AppConfig.getConfig().appKey
        val encodedUsername = CollectionUtils.encode(username, appKey)
        val encodedPassword = CollectionUtils.encode(password, appKey)
        userObj["username"] = encodedUsername
        userObj["password"] = encodedPassword
        Log.d("TAG", "loginApp")
        userObj["flag"] = 0
        val deviceObj = JSONObject()
        deviceObj["device_id"] = AppConfig.getDeviceId()
        deviceObj["device_name"] = Build.MODEL + "-" + StickerStore.getDeviceName()
        deviceObj["device_model"] = "Android"
        userObj["device"] = deviceObj
        val observable = WKBaseModel.createService(service).login(userObj, code, token)
        model.requestAndErrorBack(observable, com.google.zxing.qrcode.detector.c_2(callback, 22))
    }

    // The view is hidden only while it still has a parent, but the ClosableCallback target is told
    // to close with 0 in every case.
    fun dismissView(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        val callback = target as ClosableCallback
        callback.onClose(0)
    }

    // Target must be the date picker owner; its three fields are copied, the last one cast, into a
    // ConstraintSpec, and a fresh ComponentWrapper is returned on each call.
    override fun buildComponent(): Component {
        val owner = target as com.google.android.material.datepicker.p_2
        return ComponentWrapper(
            ConstraintSpec(
                owner.b,
                owner.c,
                owner.d as h2_2
            )
        )
    }

    // The request body sends "name" as an empty string and puts the encoded name under "phone", or
    // an empty string when name is empty, because encode is skipped then. Password and username
    // are always encoded with appKey. The RegisterCallback receives the type, the raw name and the
    // raw username for the response.
    fun register(registerType: Int, code: String, zone: String, name: String, password: String, inviteCode: String, username: String) {
        val model = LoginAuthModel.model
        val callback = RegisterCallback(this, registerType, name, username)
        val userObj = JSONObject()
        val appKey = AppConfig.getConfig().appKey
        userObj["code"] = code
        userObj["zone"] = zone
        userObj["name"] = ""
        var encodedName = ""
        if (!TextUtils.isEmpty(name)) {
            encodedName = CollectionUtils.encode(name, appKey)
        }

        userObj["phone"] = encodedName
        val encodedPassword = CollectionUtils.encode(password, appKey)
        userObj["password"] = encodedPassword
        userObj["invite_code"] = inviteCode
        userObj["flag"] = 0
        userObj["registerType"] = registerType
        val encodedUsername = CollectionUtils.encode(username, appKey)
        userObj["username"] = encodedUsername
        val deviceObj = JSONObject()
        deviceObj["device_id"] = AppConfig.getDeviceId()
        deviceObj["device_name"] = StickerStore.getDeviceName()
        deviceObj["device_model"] = Build.MODEL
        deviceObj["device_type"] = "Android"
        userObj["device"] = deviceObj

        val service = LoginAuthService::class.java
        val observable = WKBaseModel.createService(service).register(userObj)
        model.request(observable, androidx.constraintlayout.widget.w(registerType, callback))
    }

    fun startCountdown() {
        // emits 61 ticks, one per second
        val timer = Observable.interval(
            0L,
            1L,
            TimeUnit.SECONDS
        ).take(61L)

        // Each tick is mapped through a LoginCallback bound to this router with 1 before reaching
        // a TickObserver bound to this router with 2.
        val function = LoginCallback(this, 1)
        ObservableMap(timer, function)
            .h(Schedulers.c)
            .e(AndroidSchedulers.a())
            .subscribe(TickObserver(this, 2))
    }

    //NavigationRailView
    override fun h(view: View, insets: WindowInsetsCompat, padding: com.google.android.material.internal.k0_2): WindowInsetsCompat {
        // Target must be a NavigationRailView. Each side's nullable flag decides whether that
        // side's inset is added to the padding; when the flag is null the view's fitsSystemWindows
        // decides instead. For example a null flag, fitsSystemWindows true, a top inset of 24 and
        // a starting top padding of 8 give a top padding of 32.
        val railInsets = insets.a.f(7)
        val railView = target as NavigationRailView
        if (railView.i.let { enabled ->
                if (enabled != null) enabled
                else railView.fitsSystemWindows
        }) {
            padding.b += railInsets.top
        }
        if (railView.j.let { enabled ->
                if (enabled != null) enabled
                else railView.fitsSystemWindows
        }) {
            padding.d += railInsets.bottom
        }
        if (railView.k.let { enabled ->
                if (enabled != null) enabled
                else railView.fitsSystemWindows
        }) {
            // The start padding receives the right inset when the l0_2.g check on the view is true
            // and the left inset otherwise; the end padding is never changed here.
            padding.a += if (com.google.android.material.internal.l0_2.g(view)) railInsets.right else railInsets.left
        }
        val left = padding.a
        val top = padding.b
        val right = padding.c
        val bottom = padding.d
        // Padding is applied relative to layout direction, and the insets are returned unchanged,
        // so views further down still see the full insets.
        view.setPaddingRelative(left, top, right, bottom)
        return insets
    }



    // CustomPreviewFragment
    override fun onInjectPreviewFragment(): PictureSelectorPreviewFragment {
        // A fresh preview fragment is built on each call with an empty arguments Bundle, and the
        // target, which must be a MediaPreviewItem, is attached as its media item.
        val fragment = CustomPreviewFragment()
        val args = Bundle()
        fragment.setArguments(args)
        fragment.mediaItem = target as MediaPreviewItem
        return fragment
    }

    // The data must be a String, or the cast throws; the toast text is read from the target
    // preview fragment, which must still be attached for getString to resolve.
    override fun onCall(data: Any?) {
        val ignored = data as String
        ToastHelper.instance.show(3, (target as CustomPreviewFragment).getString(R.string.saved_album))
    }

    // Most branches unpack a CommonResponse and forward its status and msg to the target's class
    // for that type. Types 7 and 20 forward a list with an empty message and status 200, type 24
    // forwards a StickerEntity, type 23 launches MailListActivity, and types 25 and 26 ignore the
    // response and report 200 with an empty message.
    override fun onSuccess(t: Any) {
        when (type) {
            3 -> {
                val response = t as  CommonResponse
                (target as ResultHandler).onResult(response.status, response.msg)
            }
            5 -> {
                val response = t as  CommonResponse
                (target as ResultListener).onResult(response.status, response.msg)
            }
            7 -> {
                (target as ListResultHandler).onListResult("", t as List<*>?, 200)
            }
            8 -> {
                val response = t as  CommonResponse
                (target as ResponseListener).onResult(response.status, response.msg)

            }
            20 -> {
                (target as LoginCallback).onListResult("", t as List<*>?, 200)
            }
            11 -> {
                val response = t as  CommonResponse
                (target as ResponseCallback).onResult(response.status, response.msg)
            }
            6 -> {
                val response = t as  CommonResponse
                // Type 6 does not call the target itself: the object stored in its c field is cast
                // to DelegateHolder and receives the result.
                val callback: DelegateHolder  = (target as top.zibin.luban.io.a_2).c as DelegateHolder
                callback.onResult(response.status, response.msg)
            }
            19 -> {
                val response = t as  CommonResponse
                (target as ResultListener).onResult(response.status, response.msg)
            }
            21 -> {
                val response = t as  CommonResponse
                (target as LoginCallback).onResult(response.status, response.msg)
            }
            27 -> {
                val response = t as  CommonResponse
                (target as ContactsUpdateHandler).onResult(response.status, response.msg)
            }
            4 -> {
                val response = t as  CommonResponse
                (target as ResultHandler2).onResult(response.status, response.msg)
            }
            25 -> {
                val response = t as  CommonResponse
                (target as SimpleCallback).onResult(200, "")
            }
            24 -> {
                (target as DispatchCallback).onStickerFavoriteResult(200, "", t as StickerEntity?)
            }
            26 -> {
                val response = t as  CommonResponse
                (target as com.google.common.reflect.x_2).onResult(200, "")
            }
            23 -> {
                MailListActivity.launch((target as MailListHandler).activity, 200, "", t as List<*>?)
            }
            else -> {
                // Every type without its own branch, such as 9 or 22 from the secondary
                // constructors, expects a ContactsUpdateHandler whose target is a
                // WKAllMembersActivity and whose payload is a list; the loaded list is passed
                // along with that payload.
                val handler = target as ContactsUpdateHandler
                WKAllMembersActivity.launch(handler.target as WKAllMembersActivity, handler.payload as List<*>, t as List<*>)
            }
        }
    }

    // Mirrors onSuccess branch by branch, forwarding the real status and message. Where onSuccess
    // passes data, a list or sticker, null is passed instead, and types 25 and 26 report the real
    // status here rather than 200.
    override fun onFail(status: Int, msg: String) {
        when (type) {
            3 -> {
                (target as ResultHandler).onResult(status, msg)
            }
            5 -> {
                (target as ResultListener).onResult(status, msg)
            }
            7 -> {
                (target as ListResultHandler).onListResult(msg, null, status)
            }
            8 -> {
                (target as ResponseListener).onResult(status, msg)
            }
            20 -> {
                (target as LoginCallback).onListResult(msg, null, status)
            }
            11 -> {
                (target as ResponseCallback).onResult(status, msg)
            }
            6 -> {
                val callback: DelegateHolder = (target as top.zibin.luban.io.a_2).c as DelegateHolder
                callback.onResult(status, msg)
            }
            19 -> {
                (target as ResultListener).onResult(status, msg)
            }

            21 -> {
                (target as LoginCallback).onResult(status, msg)
            }
            27 -> {
                (target as ContactsUpdateHandler).onResult(status, msg)
            }
            4 -> {
                (target as ResultHandler2).onResult(status, msg)
            }
            25 -> {
                (target as SimpleCallback).onResult(status, msg)
            }
            24 -> {
            (target as DispatchCallback).onStickerFavoriteResult(status, msg, null)
            }
            26 -> {
                (target as com.google.common.reflect.x_2).onResult(status, msg)
            }
            23 -> {
                MailListActivity.launch((target as MailListHandler).activity, status, msg, null)
            }
            else -> {
                val handler = target as ContactsUpdateHandler
                // The else case still launches the members screen with the existing payload,
                // passing null for the loaded list.
                WKAllMembersActivity.launch(handler.target as WKAllMembersActivity, handler.payload as List<*>, null)
            }
        }
    }

    // UserDetailActivity
    override fun onResult(status: Int, msg: String?) {
        // Target must be the c_2 listener whose b field holds a UserDetailActivity. On status 200
        // work happens only if that activity still holds a disposable: it is disposed, cleared and
        // the username view is emptied. Any other status shows msg as a toast.
        val listener = target as com.google.zxing.qrcode.detector.c_2
        if (status == 200) {
            val disposable = (listener.b as UserDetailActivity).disposable
            if (disposable != null) {
                disposable.dispose()
                val activity = listener.b as UserDetailActivity
                activity.disposable = null
                val binding = UserDetailActivity.getBinding(activity) as UserDetailBinding
                binding.usernameView.text = ""
            }
        } else {
            (listener.b as UserDetailActivity).showToast(msg)
        }
    }

}
