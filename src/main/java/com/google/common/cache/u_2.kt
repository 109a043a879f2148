/*
 * Adapts one stored target object to many callback interfaces, with an integer kind choosing what
 * each callback does with that target. The success and failure callbacks pass a status code and
 * message on to a handler held in the target. On success, many kinds send the fixed pair 200 and
 * empty text. On failure, most kinds send the incoming code and message, while kinds 12 and 13 do
 * nothing. Some success kinds also store data locally: a group channel and its version, synced
 * reminders, or prohibited words merged into the database before a cache reload. The menu, insets,
 * picture, password-result, mapping and resource callbacks ignore the kind and only cast the
 * target, so a constructor must pair the kind with a target of the type every callback it will
 * receive expects.
 */
package com.google.common.cache

import account.BindPhoneHandler
import account.HeadPortraitHandler
import android.content.ClipDescription
import android.content.ContentValues
import android.content.Intent
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.appcompat.view.menu.a0_2
import androidx.appcompat.view.menu.p_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import callback.ResultCallback
import callback.ResultListener
import com.bumptech.glide.load.engine.Resource
import com.chat.base.act.WKCropImageActivity
import com.chat.base.config.AppConfig
import com.chat.base.entity.UserLimitInfo
import com.chat.base.glide.ChooseResult
import com.chat.base.net.entity.CommonResponse
import com.chat.login.entity.VerfiCodeResult
import com.chat.uikit.R
import com.chat.uikit.enity.ProhibitWord
import com.chat.uikit.enity.WKSyncReminder
import com.chat.uikit.group.GroupEntity
import com.chat.uikit.group.service.entity.GroupQr
import com.chat.uikit.group.service.entity.H5ConfirmUrl
import com.chat.uikit.search.MailListActivity
import com.chat.uikit.user.BindPhoneActivity
import com.chat.uikit.user.MyHeadPortraitActivity
import com.chat.uikit.user.UpdateLoginPwdActivity
import com.google.common.base.Function
import com.google.common.reflect.x_2
import com.lxj.xpopup.impl.LoadingPopupView
import com.xiaomi.push.o6
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKChannel
import com.lorvevan.wukongim.entity.WKReminder
import com.chat.base.common.CommonCallback
import app.friends.ContactListObserver
import app.friends.MailListHandler
import app.dispatch2.DispatchCallback
import endpoint.EndpointManager
import groupapi.GroupQrCallback
import groupapi.GroupResultCallback
import groupinfo.GroupInfoCallback
import inputcontent.ContentInfoApi25
import insets.InsetsConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.schedulers.Schedulers
import k4.RequestCallback
import login.LoginHelper
import options.LoadOptions
import panel.PanelDelegate
import panel.PanelState
import com.lxj.xpopup.core.PopupInfo
import prohibit.ProhibitWordCache
import prohibitdb.ProhibitWordDb
import base.CoreEntryClass
import app.task.ContactsUpdateHandler
import top.zibin.luban.io.a_2
import transcode.ResourceConverter
import app.adapter.Multiplexer
import usercallback.UserLimitCallback
import utils.ActionCallback
import app.model2.CollectionUtils
import verify.VerifyCallback
import version.VersionStore
import webauth.H5ConfirmCallback

// [kind] selects which branch each callback takes; [target] holds the target of that branch.
class u_2 : Function<Any?, Any?>, a0_2, ResultListener, ResourceConverter, ActionCallback, RequestCallback, ResultCallback, OnApplyWindowInsetsListener {

    /**
     * Each constructor sets this once; every callback casts it to the type its branch of [kind]
     * expects, so a wrong pairing of [kind] and [target] fails with a ClassCastException only when that
     * callback fires.
     */
    @JvmField
    var target: Any? = null

    /**
     * Set only by the constructors: 1 by the no-argument one, 11 by the content one, and the
     * caller's value otherwise. Values 5 to 10, 12, 13 and 20 to 27 have their own branches in
     * onSuccess and onFail, and 15 has its own branch in closeActivity and onResult(Boolean); any
     * other value, 1 and 11 included, takes the else branches.
     */
    @JvmField
    val kind: Int

    /**
     * Leaves target null and kind 1, which has no branch of its own, so closeActivity does nothing
     * and onSuccess, onFail and onResult(Boolean) take their else branches.
     */
    constructor() { this.kind = 1 }

    /**
     * The general form; the caller must supply a target whose type matches what the branch for
     * kind casts it to, for example a GroupInfoCallback with kind 9 or a MailListActivity with
     * kind 15.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind at 11 and builds the target from the three content arguments, choosing
     * ContentInfoApi25 on API level N_MR1 (25) or newer and x_2, given 11 as its second argument,
     * on older releases.
     */
    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) {
        this.kind = 11
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = ContentInfoApi25(contentUri, description, linkUri)
        } else {
            this.target = x_2(contentUri, 11, description, linkUri)
        }
    }

    /**
     * Casts the target to v_2, passes the input to m on that object's b field and returns the same
     * input, so the mapping leaves the value unchanged and acts only through that call.
     */
    override fun apply(x: Any?): Any? {
        val parent = this.target as v_2
        parent.b.m(x)
        return x
    }

    /**
     * Only kind 15 reacts, finishing the MailListActivity held as target; every other kind leaves
     * the call without effect.
     */
    override fun closeActivity() {
        when (kind) {
            15 -> {
                val activity = this.target as MailListActivity
                activity.finish()
            }
        }
    }

    /**
     * When menu.k() returns an object other than menu itself, the lookup uses that returned menu
     * and the close is handled as a sub-menu close; otherwise the given menu is looked up.
     */
    override fun onCloseMenu(menu: p_2, allMenusAreClosing: Boolean) {
        val subMenu = menu.k()
        var targetMenu = menu
        var isSubMenu = false
        if (subMenu !== menu) {
            targetMenu = subMenu
            isSubMenu = true
        }
        // The target must be a PanelDelegate; a null panels array or no matching panel ends the
        // call without any effect.
        val delegate = this.target as PanelDelegate
        val panels = delegate.panels
        var foundItem: PanelState? = null
        if (panels != null) {
            val length = panels.size
            for (index in 0 until length) {
                val current = panels[index]
                // The match is by identity (===) on each non-null panel's menu, and the first
                // match wins.
                if (current != null && current.menu === targetMenu) {
                    foundItem = current
                    break
                }
            }
        }
        if (foundItem != null) {
            if (isSubMenu) {
                // The sub-menu path notifies the panel closed with the returned menu before
                // closing it with true, ignoring allMenusAreClosing; the plain path passes
                // allMenusAreClosing through unchanged.
                delegate.notifyPanelClosed(foundItem.featureId, foundItem, subMenu)
                delegate.closePanel(foundItem, true)
            } else {
                delegate.closePanel(foundItem, allMenusAreClosing)
            }
        }
    }

    /**
     * Failure path, keyed on kind; most branches hand the incoming code and message straight to
     * the handler cast from target.
     */
    override fun onFail(code: Int, msg: String?) {
        when (kind) {
            5 -> {
                val handler = this.target as GroupResultCallback
                handler.onResult(code, msg)
            }
            6 -> {
                val handler = this.target as GroupResultCallback
                handler.onResult(code, msg)
            }
            7 -> {
                val handler = this.target as CommonCallback
                handler.onResult(code, msg)
            }
            // The QR handler receives 0 and two empty strings in the places where the success path
            // puts the day, QR code and expiry.
            8 -> {
                val handler = this.target as GroupQrCallback
                handler.onQrResult(code, msg, 0, "", "")
            }
            // A failed group lookup reaches the callback with a null group, and no channel or
            // version is saved.
            9 -> {
                val handler = this.target as GroupInfoCallback
                handler.onGroupInfo(code, msg, null)
            }
            10 -> {
                val handler = this.target as H5ConfirmCallback
                handler.onResult(code, msg)
            }
            // Kinds 12 and 13 ignore failures, so no reminders are stored, and the prohibited-word
            // cache is neither cleared nor reloaded.
            12 -> {
            }
            13 -> {
            }
            20 -> {
                val handler = this.target as DispatchCallback
                handler.onResult(code, msg)
            }
            21 -> {
                val handler = this.target as DispatchCallback
                handler.onResult(code, msg)
            }
            22 -> {
                val handler = this.target as DispatchCallback
                handler.onResult(code, msg)
            }
            // The middle argument is 0 here, as on the success path, so callers can tell the two
            // apart only by code and message.
            23 -> {
                val handler = this.target as VerifyCallback
                handler.onVerifyResult(code, 0, msg)
            }
            // Kind 24 takes the target's c field and casts it to Multiplexer, so the target must
            // be an o6 whose c holds that type.
            24 -> {
                val parent = this.target as o6
                val handler = parent.c
                val innerHandler = handler as Multiplexer
                innerHandler.onResult(code, msg)
            }
            25 -> {
                val handler = this.target as ContactsUpdateHandler
                handler.onResult(code, msg)
            }
            // The limit callback gets the failure code with null info; the message is dropped.
            26 -> {
                val handler = this.target as UserLimitCallback
                handler.onLimitResult(code, null)
            }
            // The activity is read from the BindPhoneHandler and passed to the static handler with
            // a null code result.
            27 -> {
                val parent = this.target as BindPhoneHandler
                val activity = parent.activity
                BindPhoneActivity.onVerifyCodeResult(activity, code, msg, null)
            }
            else -> {
                // Kinds without a named branch end here, which requires the target to be an a_2
                // whose c field holds a HeadPortraitHandler.
                val parent = this.target as a_2
                val handler = parent.c
                val innerHandler = handler as HeadPortraitHandler
                innerHandler.onResult(code, msg)
            }
        }
    }

    /**
     * Only acts when menu.k() returns menu itself, and it returns true whether or not the window
     * callback was reached.
     */
    override fun onOpenSubMenu(menu: p_2): Boolean {
        if (menu === menu.k()) {
            val delegate = this.target as PanelDelegate
            // Forwarding also needs the action bar enabled, a non-null window callback and a
            // delegate that is not destroyed; any of these failing skips the call.
            if (delegate.actionBarEnabled) {
                val callback = delegate.window.getCallback()
                if (callback != null && !delegate.destroyed) {
                    // 108 is the feature id of the support action bar
                    callback.onMenuOpened(108, menu)
                }
            }
        }
        return true
    }

    /**
     * Only the first selected item is used. A null or empty list, or an empty path, leaves the
     * call without effect.
     */
    override fun onPicturesSelected(list: ArrayList<*>?) {
        if (CollectionUtils.isNotEmpty(list)) {
            val result = list!!.get(0) as ChooseResult
            val path = result.path
            if (!TextUtils.isEmpty(path)) {
                val activity = this.target as MyHeadPortraitActivity
                val intent = Intent(activity, WKCropImageActivity::class.java)
                intent.putExtra("path", path)
                // The path travels as the "path" extra of an intent for WKCropImageActivity, which
                // is passed to the activity's cropLauncher.
                activity.cropLauncher.a(intent)
            }
        }
    }

    /**
     * A false value does nothing in either branch; only a granted (true) value starts work.
     */
    override fun onResult(value: Boolean) {
        when (kind) {
            15 -> {
                if (value) {
                    val activity = this.target as MailListActivity
                    val popupInfo = PopupInfo()
                    popupInfo.dismissOnBackPressed = true
                    popupInfo.dismissOnTouchOutside = true
                    popupInfo.autoDismiss = true
                    popupInfo.hasShadowBg = false
                    popupInfo.atView = null
                    popupInfo.watchView = null
                    popupInfo.borderRadius = 15.0f
                    popupInfo.autoOpenSoftInput = false
                    popupInfo.requestFocus = true
                    popupInfo.darkTheme = false
                    popupInfo.autoFocusEditText = true
                    popupInfo.offsetX = 0
                    popupInfo.centerHorizontal = false
                    popupInfo.viewMode = false
                    popupInfo.clickThrough = false
                    popupInfo.threeDrag = false
                    val loadingText = activity.getString(R.string.loading)
                    val spinner = LoadingPopupView.Style.Spinner
                    // The popup's fields are set and its methods called in this sequence before
                    // popupInfo is attached and q() is called, so the text and style are in place
                    // before that final call.
                    val popup = LoadingPopupView(activity)
                    popup.w = spinner
                    popup.A = true
                    popup.u = 0
                    popup.s()
                    popup.B = loadingText
                    popup.v()
                    popup.w = spinner
                    popup.v()
                    popup.a = popupInfo
                    popup.q()
                    val source = MailListHandler(activity)
                    // MailListHandler is the source of the observable; e gets the Android
                    // main-thread scheduler and h gets Schedulers.c, and the observer receives
                    // both the activity and the popup.
                    ObservableCreate(source).e(AndroidSchedulers.a()).h(Schedulers.c).subscribe(ContactListObserver(activity, popup))
                }
            }
            else -> {
                if (value) {
                    // Any kind other than 15 needs a HeadPortraitHandler target, whose activity is
                    // passed to onPermissionGranted.
                    val parent = this.target as HeadPortraitHandler
                    val activity = parent.activity
                    MyHeadPortraitActivity.onPermissionGranted(activity)
                }
            }
        }
    }

    /**
     * Code 200 logs out through exitLogin(0) and returns without touching target. Any other code
     * shows result as a toast, so the target is cast to UpdateLoginPwdActivity only on that path.
     */
    override fun onResult(code: Int, result: String?) {
        if (code == 200) {
            LoginHelper.exitLogin(0)
            return
        }
        val activity = this.target as UpdateLoginPwdActivity
        activity.showToast(result)
    }

    /**
     * Success path, keyed on kind; the result's type depends on the branch, for example
     * CommonResponse, GroupQr, GroupEntity or a list.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            // Kinds 5, 6 and 7 pass the response's own status and msg through, so a non-200 status
            // from the response reaches the callback unchanged.
            5 -> {
                val callback = this.target as GroupResultCallback
                val response = result as CommonResponse
                val status = response.status
                val msg = response.msg
                callback.onResult(status, msg)
            }
            6 -> {
                val callback = this.target as GroupResultCallback
                val response = result as CommonResponse
                val status = response.status
                val msg = response.msg
                callback.onResult(status, msg)
            }
            7 -> {
                val callback = this.target as CommonCallback
                val response = result as CommonResponse
                val status = response.status
                val msg = response.msg
                callback.onResult(status, msg)
            }
            8 -> {
                // Reports 200 with empty text along with the day, qrcode and expire fields of the
                // GroupQr result.
                val handler = this.target as GroupQrCallback
                val qr = result as GroupQr
                handler.onQrResult(200, "", qr.day, qr.qrcode, qr.expire)
            }
            9 -> {
                val callback = this.target as GroupInfoCallback
                val group = result as GroupEntity
                // The group is stored as a channel keyed by group_no with channel type 2 before
                // the callback runs. Its version is saved under 30 only after the callback
                // returns.
                val channel = WKChannel()
                channel.channelID = group.group_no
                channel.channelType = 2
                channel.channelName = group.name
                WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel)
                callback.onGroupInfo(200, "", group)
                val holder = VersionStore.instance
                holder.saveVersion(30, group.version, "")
            }
            10 -> {
                val callback = this.target as H5ConfirmCallback
                // Only the url field of the H5ConfirmUrl result reaches the callback.
                val url = (result as H5ConfirmUrl).url
                callback.onResult(url)
            }
            12 -> {
                // A null or empty list skips all work; nothing is saved and no callback is made.
                val list = result as List<*>?
                if (CollectionUtils.isNotEmpty(list)) {
                    // The current uid is read once and compared with each reminder's publisher
                    // inside the loop.
                    val uid = AppConfig.getUid()
                    val reminders = ArrayList<WKReminder>()
                    for (reminder in list as List<WKSyncReminder>) {
                        val wkReminder = WKReminder()
                        wkReminder.reminderID = reminder.id
                        wkReminder.channelID = reminder.channel_id
                        wkReminder.channelType = reminder.channel_type
                        wkReminder.messageSeq = reminder.message_seq
                        wkReminder.type = reminder.reminder_type
                        wkReminder.isLocate = reminder.is_locate
                        wkReminder.text = reminder.text
                        wkReminder.version = reminder.version
                        wkReminder.messageID = reminder.message_id
                        wkReminder.uid = reminder.uid
                        wkReminder.done = reminder.done
                        wkReminder.data = reminder.data
                        wkReminder.publisher = reminder.publisher

                        // reminders published by the current user count as done
                        if (!TextUtils.isEmpty(wkReminder.publisher) && reminder.publisher.equals(uid)) {
                            // For example, a reminder sent with done 0 whose publisher equals the
                            // uid is stored with done 1; an empty publisher keeps the value from
                            // the result.
                            wkReminder.done = 1
                        }
                        reminders.add(wkReminder)
                    }
                    // All converted reminders are saved in one call after the loop, not one by
                    // one.
                    WKIM.getInstance().getReminderManager().saveOrUpdateReminders(reminders)
                }
            }
            13 -> {
                // A null result becomes an empty list, which then fails the emptiness check and
                // skips everything below.
                val list = (result as List<ProhibitWord>?).orEmpty()
                if (CollectionUtils.isNotEmpty(list)) {
                    if (!list.isEmpty()) {
                        val ids = ArrayList<Int>()
                        for (prohibitWord in list) {
                            ids.add(prohibitWord.id)
                        }
                        // Ids are joined with commas, with no comma before the first; ids 4, 9 and
                        // 12 give "4,9,12".
                        val builder = StringBuilder()
                        for (wordId in ids) {
                            if (!TextUtils.isEmpty(builder)) {
                                builder.append(",")
                            }
                            builder.append(wordId)
                        }
                        // Appending ")" returns the same builder, whose text is concatenated,
                        // giving for example "select * from prohibit_words where sid in (4,9,12)".
                        val query = "select * from prohibit_words where sid in (" + builder.append(")")

                        // words already stored locally are updated, the others inserted
                        val storedWords = ArrayList<ProhibitWord>()
                        val readHelper = CoreEntryClass.core
                        // When d() returns null, the read is skipped and storedWords stays empty,
                        // so every incoming word is queued as an insert.
                        if (readHelper.d() != null) {
                            val cursor = (readHelper.d().database as SQLiteDatabase).rawQuery(query, null)
                            if (cursor != null) {
                                // For an empty cursor, isAfterLast is already true after
                                // moveToFirst, so the loop adds nothing.
                                cursor.moveToFirst()
                                while (!cursor.isAfterLast()) {
                                    storedWords.add(ProhibitWordDb.fromCursor(cursor))
                                    cursor.moveToNext()
                                }
                                cursor.close()
                            }
                        }

                        val inserts = ArrayList<ContentValues>()
                        val updates = ArrayList<ContentValues>()
                        // Each incoming word is scanned against the stored list by id. For
                        // example, with stored id 4 and incoming ids 4 and 9, word 4 goes to
                        // updates and word 9 goes to inserts.
                        for (prohibitWord in list) {
                            var isUpdate = false
                            if (!storedWords.isEmpty()) {
                                var index = 0
                                while (true) {
                                    if (index >= storedWords.size) {
                                        break
                                    }
                                    if (storedWords.get(index).id == prohibitWord.id) {
                                        updates.add(ProhibitWordDb.toContentValues(prohibitWord))
                                        isUpdate = true
                                        break
                                    }
                                    index++
                                }
                            }
                            if (!isUpdate) {
                                inserts.add(ProhibitWordDb.toContentValues(prohibitWord))
                            }
                        }
                        // All inserts run before all updates, inside one transaction on the same
                        // database.
                        val writeHelper = CoreEntryClass.core
                        try {
                            (writeHelper.d().database as SQLiteDatabase).beginTransaction()
                            if (inserts.size > 0) {
                                for (values in inserts) {
                                    (writeHelper.d().database as SQLiteDatabase).insert("prohibit_words", null, values)
                                }
                            }
                            if (updates.size > 0) {
                                for (values in updates) {
                                    // Each update matches its row on sid, read back from the
                                    // ContentValues as an Int and turned into a string argument.
                                    writeHelper.d().updateRow("prohibit_words", values, "sid=?", arrayOf((values.get("sid") as Int).toString()))
                                }
                            }
                            (writeHelper.d().database as SQLiteDatabase).setTransactionSuccessful()
                        } catch (exception: Exception) {
                            // the unfinished transaction is rolled back below
                        } finally {
                            // When setTransactionSuccessful was reached, endTransaction commits;
                            // otherwise it discards the writes.
                            if ((writeHelper.d().database as SQLiteDatabase).inTransaction()) {
                                (writeHelper.d().database as SQLiteDatabase).endTransaction()
                            }
                        }
                    }
                    // Runs for any non-empty list after the database block, whether or not the
                    // writes threw. It clears and reloads the cache, then invokes the endpoint
                    // "refresh_prohibit_word" with 1.
                    val cache = this.target as ProhibitWordCache
                    cache.words.clear()
                    cache.reload()
                    EndpointManager.instance.invoke(1, "refresh_prohibit_word")
                }
            }
            20 -> {
                // Kinds 20, 21 and 22 forward the response's status and msg to a DispatchCallback
                // unchanged.
                val callback = this.target as DispatchCallback
                val response = result as CommonResponse
                val status = response.status
                val msg = response.msg
                callback.onResult(status, msg)
            }
            21 -> {
                val callback = this.target as DispatchCallback
                val response = result as CommonResponse
                val status = response.status
                val msg = response.msg
                callback.onResult(status, msg)
            }
            22 -> {
                val callback = this.target as DispatchCallback
                val response = result as CommonResponse
                val status = response.status
                val msg = response.msg
                callback.onResult(status, msg)
            }
            23 -> {
                val handler = this.target as VerifyCallback
                // The result is ignored; the verify handler gets 200, 0 and empty text.
                handler.onVerifyResult(200, 0, "")
            }
            24 -> {
                val parent = this.target as o6
                val handler = parent.c
                val innerHandler = handler as Multiplexer
                // As in the failure branch, the status and msg go to the Multiplexer held in the
                // o6 target's c field.
                val response = result as CommonResponse
                innerHandler.onResult(response.status, response.msg)
            }
            25 -> {
                val callback = this.target as ContactsUpdateHandler
                // The result is ignored; success is reported as 200 with empty text.
                callback.onResult(200, "")
            }
            26 -> {
                val callback = this.target as UserLimitCallback
                val userLimitInfo = result as UserLimitInfo
                // A result whose limit is null makes no callback at all, so the caller hears
                // nothing for that response.
                if (userLimitInfo.limit != null) {
                    callback.onLimitResult(200, userLimitInfo)
                }
            }
            27 -> {
                val parent = this.target as BindPhoneHandler
                val activity = parent.activity
                // The result is passed on as a VerfiCodeResult with code 200 and empty text.
                val verificationCodeResult = result as VerfiCodeResult
                BindPhoneActivity.onVerifyCodeResult(activity, 200, "", verificationCodeResult)
            }
            else -> {
                val parent = this.target as a_2
                val handler = parent.c
                val innerHandler = handler as HeadPortraitHandler
                // Kinds without a named branch send the response's status and msg to the
                // HeadPortraitHandler in the a_2 target's c field.
                val response = result as CommonResponse
                innerHandler.onResult(response.status, response.msg)
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The values from d(), b() and c() are stored as insetTop, insetLeft and insetRight before
        // onInsetsChanged runs, so the consumer sees all three updated together. The same insets
        // object is returned.
        val systemWindowInsetTop = insets.d()
        val consumer = this.target as InsetsConsumer
        consumer.insetTop = systemWindowInsetTop
        consumer.insetLeft = insets.b()
        consumer.insetRight = insets.c()
        consumer.onInsetsChanged()
        return insets
    }

    override fun transform(resource: Resource?, options: LoadOptions?): Resource? {
        // A null resource yields null without touching [target].
        if (resource == null) {
            return null
        }
        // [target] must hold the Resources used to wrap the resource.
        return com.bumptech.glide.load.resource.bitmap.d_2(this.target as Resources, resource)
    }
}
