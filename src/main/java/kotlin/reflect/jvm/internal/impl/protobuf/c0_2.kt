/*
 * Bundles many callback and data-access interfaces into one class. The integer a, set at
 * construction, picks the behaviour, and b holds the one collaborator that behaviour casts to and
 * drives. Depending on the kind, an instance keeps download records in a SQLite table, handles
 * DASH manifest loads and their retries, collects RTSP headers into a multimap, balances a stack
 * of byte strings, loads classes through a class loader, or forwards push, upload, scan,
 * permission, chat and future results to its target. Most methods cast b directly, so calling one
 * on an instance whose b has another type throws ClassCastException. The companion holds stateless
 * time helpers that accept seconds or milliseconds and tell them apart by digit count.
 */
package kotlin.reflect.jvm.internal.impl.protobuf

import accessibility.ViewCommand
import action.ActionCallback
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Handler
import android.text.format.DateFormat
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.core.view.i1_2
import androidx.lifecycle.w0_2
import appcontext.AppContextHolder
import audio.AudioEventTask
import audio.AudioRenderer
import auth.AuthRequest
import channel.ChannelListCallback
import chatpanel.ChatPanelHelper
import classloading.ClassLoaders
import com.alibaba.fastjson.JSONObject
import com.chat.base.R
import com.chat.base.act.WKWebViewActivity
import com.chat.base.base.WKBaseModel
import com.chat.base.config.AppConfig
import com.chat.base.config.ConfigStore
import com.chat.base.config.UserConfig
import com.chat.base.entity.AuthInfo
import com.chat.base.entity.UserInfoEntity
import com.chat.base.glide.ChooseResult
import com.chat.base.net.entity.CommonResponse
import com.chat.base.ui.components.ContactEditText
import com.chat.login.ui.PerfectUserInfoActivity
import com.chat.scan.WKScanActivity
import com.chat.scan.WKScanOtherResultActivity
import com.chat.uikit.R as UikitR
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.chat.ChooseFileActivity
import com.effective.android.panel.view.PanelSwitchLayout
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.source.dash.DashManifestStaleException
import com.google.android.exoplayer2.upstream.DataSourceException
import com.google.android.exoplayer2.upstream.`HttpDataSource$CleartextNotPermittedException` as CleartextNotPermittedException
import com.google.android.exoplayer2.upstream.`Loader$UnexpectedLoaderException` as UnexpectedLoaderException
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.common.collect.ImmutableListMultimap
import com.heytap.msp.push.callback.ICallBackResultService
import com.xiaomi.push.h2_2
import com.xiaomi.push.o6
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKChannel
import com.lorvevan.wukongim.entity.WKSendOptions
import com.lorvevan.wukongim.interfaces.ISyncConversationChat
import com.lorvevan.wukongim.interfaces.ISyncConversationChatBack
import com.lorvevan.wukongim.msgmodel.WKTextContent
import dash.DashSource
import dash.IsoTimestampParser
import dash.UtcTimingCallback
import dispatch.MultiCallback
import download.DownloadDao
import download.DownloadDbHelper
import download.DownloadModel
import events.LoadEvent
import com.google.common.util.concurrent.FutureCallback
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.Stack
import java.util.concurrent.locks.Lock
import jsbridge.BridgeCallback
import kotlin.reflect.jvm.internal.impl.storage.m_2
import loadaction.RetryAction
import loading.LoadTaskRunner
import loading.Loadable
import loading.LoaderCallback
import loading.ParsedLoadable
import login.LoginAuthModel
import manifest.StreamManifest
import mediautil.MediaLog
import com.google.android.exoplayer2.util.Util
import metadata.MetadataVersion
import k4.RequestCallback
import app.upload.UploaderHolder
import org.json.JSONException
import parsing.XsDateTimeParser
import picker.ChooseCallback
import push.PushInitializer
import pushapi.DeviceTokenModel
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import reflectclass.ReflectClassFactory
import results.StatusListener
import scan.ScanCallback
import rtsp.RtspHeaders
import streaming.StreamPeriod
import sync.ConversationSync
import transition.SceneTransitions
import user.UserModel
import user.UserResultCallback
import user.UserService
import utils.CommonUtils
import utils.PermissionCallback
import app.model2.ToastHelper
import voice.VoicePanel
import web.WebCallback
import app.bridge.ResponseCallback

@Suppress("unchecked_cast")
class c0_2 : m_2, ChooseCallback, ICallBackResultService, ScanCallback, WebCallback, ChannelListCallback,
    ViewCommand, RequestCallback, DownloadDao, LoaderCallback, PermissionCallback, ActionCallback, FutureCallback<Any?>,
    ISyncConversationChat, app.upload.UploadListener {

    /**
     * Kind selector: the kind-dispatching callbacks branch on this value (for example 16 for DASH
     * manifests, 8 for status listeners, 25 for a future completer, 18 for the chat panel) and
     * fall into their else branch for any other value.
     */
    @JvmField
    var a: Int = 0

    /**
     * The target every behaviour works on; its runtime type must match what the kind's methods
     * cast to, or those methods throw ClassCastException.
     */
    @JvmField
    var b: Any? = null

    /**
     * The caller must pair kind with a target of the type the matching branches cast to.
     */
    constructor(target: Any?, kind: Int) {
        a = kind
        b = target
    }

    /**
     * Kind 15: the download-record methods a, i, remove, t and b all cast b to the SQLiteDatabase
     * opened here.
     */
    constructor(context: Context) {
        a = 15
        // Opens the database file prdownloader.db at schema version 1 for writing; the helper
        // decides table creation, and this instance keeps the handle for its whole life.
        b = DownloadDbHelper(context, "prdownloader.db", null, 1, 0).writableDatabase
    }

    /**
     * Kind 1: lock() and unlock() delegate straight to this lock.
     */
    constructor(lock: Lock) {
        a = 1
        b = lock
    }

    // Builds the base RTSP headers of a request
    constructor(userAgent: String, session: String?, cSeq: Int) : this(22) {
        // Runs after the kind-22 constructor has created the multimap builder, so f can append to
        // it; the Session header is added only when a session is given.
        f("User-Agent", userAgent)
        f("CSeq", cSeq.toString())
        if (session != null) {
            f("Session", session)
        }
    }

    /**
     * Any kind other than 12, 22 and 29 gets an empty Stack, which is the type m casts b to; kind
     * 29 leaves b null.
     */
    constructor(kind: Int) {
        a = kind
        when (kind) {
            12 -> {
                // Holds the quirk object when the device has one; otherwise b is whatever the
                // lookup returns.
                val quirk = DeviceQuirks.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
                b = quirk
            }
            22 -> b = ImmutableListMultimap.Builder<String, String>()
            29 -> {}
            else -> b = Stack<Any>()
        }
    }

    /**
     * Throws if value is null, since it is cast to a non-null Boolean.
     */
    override fun invoke_2(value: Any?): Any? {
        // The value is stored into field b of the glide manager object held in this instance's b;
        // the callback always returns null.
        val checked = value as Boolean
        val job = b as com.bumptech.glide.manager.w
        job.b = checked
        return null
    }

    // Download records
    override fun a(entity: DownloadModel) {
        // Inserts one row per call; on any exception the stack trace is printed and nothing is
        // inserted, so callers get no failure signal.
        try {
            val values = ContentValues()
            values.put("id", entity.id)
            values.put("url", entity.url)
            values.put("etag", entity.eTag)
            values.put("dir_path", entity.dirPath)
            values.put("file_name", entity.fileName)
            values.put("total_bytes", entity.totalBytes)
            values.put("downloaded_bytes", entity.downloadedBytes)
            values.put("last_modified_at", entity.lastModifiedAt)
            (b as android.database.sqlite.SQLiteDatabase).insert("prdownloader", null, values)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updates only the progress columns of the row with the given id; an unknown id changes no
     * rows, and errors are printed and swallowed.
     */
    override fun i(id: Int, downBytes: Long, lastTime: Long) {
        try {
            val values = ContentValues()
            values.put("downloaded_bytes", downBytes)
            values.put("last_modified_at", lastTime)
            (b as android.database.sqlite.SQLiteDatabase).update(
                "prdownloader",
                values,
                "id = ? ",
                arrayOf(id.toString())
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun remove(id: Int) {
        // Deletes the row whose id equals the given number; a missing row is not an error.
        try {
            (b as android.database.sqlite.SQLiteDatabase).execSQL("DELETE FROM prdownloader WHERE id = $id")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null when no row has the id, or when the query fails before the model is created.
     */
    override fun t(id: Int): DownloadModel? {
        var downloadModel: DownloadModel? = null
        var cursor: Cursor? = null
        try {
            cursor = (b as android.database.sqlite.SQLiteDatabase).rawQuery("SELECT * FROM prdownloader WHERE id = $id", null)
            if (cursor != null && cursor.moveToFirst()) {
                downloadModel = DownloadModel()
                downloadModel.id = id
                downloadModel.url = cursor.getString(cursor.getColumnIndex("url"))
                downloadModel.eTag = cursor.getString(cursor.getColumnIndex("etag"))
                downloadModel.dirPath = cursor.getString(cursor.getColumnIndex("dir_path"))
                downloadModel.fileName = cursor.getString(cursor.getColumnIndex("file_name"))
                downloadModel.totalBytes = cursor.getLong(cursor.getColumnIndex("total_bytes"))
                downloadModel.downloadedBytes = cursor.getLong(cursor.getColumnIndex("downloaded_bytes"))
                downloadModel.lastModifiedAt = cursor.getLong(cursor.getColumnIndex("last_modified_at"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closed in finally so the cursor is released on both the success and the exception
            // path.
            cursor?.close()
        }

        return downloadModel
    }

    /**
     * Lists records last modified at least thirty days ago; on a mid-scan exception the rows read
     * so far are still returned.
     */
    override fun b(): List<DownloadModel> {
        val downloadModels: MutableList<DownloadModel> = java.util.ArrayList()
        var cursor: Cursor? = null
        try {
            // 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms; subtracting it from now gives the
            // cutoff, so the name today holds the time thirty days back.
            val aMonth = 30L * 24L * 60L * 60L * 1000L
            val today = System.currentTimeMillis() - aMonth
            cursor = (b as android.database.sqlite.SQLiteDatabase).rawQuery(
                "SELECT * FROM prdownloader WHERE last_modified_at <= $today",
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val downloadModel = DownloadModel()
                    downloadModel.id = cursor.getInt(cursor.getColumnIndex("id"))
                    downloadModel.url = cursor.getString(cursor.getColumnIndex("url"))
                    downloadModel.eTag = cursor.getString(cursor.getColumnIndex("etag"))
                    downloadModel.dirPath = cursor.getString(cursor.getColumnIndex("dir_path"))
                    downloadModel.fileName = cursor.getString(cursor.getColumnIndex("file_name"))
                    downloadModel.totalBytes = cursor.getLong(cursor.getColumnIndex("total_bytes"))
                    downloadModel.downloadedBytes = cursor.getLong(cursor.getColumnIndex("downloaded_bytes"))
                    downloadModel.lastModifiedAt = cursor.getLong(cursor.getColumnIndex("last_modified_at"))
                    downloadModels.add(downloadModel)
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        return downloadModels
    }

    // Uploads the chosen image as the user's avatar
    override fun c(results: ArrayList<ChooseResult>) {
        // Only the first chosen result is used; an empty list leaves the activity untouched and
        // starts no upload.
        if (CommonUtils.isNotEmpty(results)) {
            val path = results[0].path
            val activity = b as PerfectUserInfoActivity
            activity.avatarPath = path
            val userInfo: UserInfoEntity = ConfigStore.getUserInfo()
            val loginModel = LoginAuthModel.model
            val avatarPath = activity.avatarPath
            val loginUID = userInfo.uid
            val callback = UserResultCallback(this, 6)
            val basePath = UserConfig.baseUrl
            val uid = AppConfig.getUid()
            // The current millisecond time is appended as the uuid query value, so each upload
            // request gets a distinct URL.
            val uploadUrl = basePath + "users/" + uid + "/avatar?uuid=" + System.currentTimeMillis()
            // The upload result goes to an o6 built from the login model, the user's uid and a
            // kind-6 UserResultCallback that points back at this instance.
            UploaderHolder.uploader.upload(
                uploadUrl,
                avatarPath,
                "avatar",
                -1,
                avatarPath,
                o6(loginModel, 14, loginUID, callback)
            )
        }
    }

    /**
     * Posts the url as a JSON object {"url": url} through UserService.postUrl; the reply goes
     * through a kind-24 MultiCallback wrapping a kind-25 BridgeCallback built over the
     * ResponseCallback read from b's target.
     */
    override fun d(url: String) {
        val model: WKBaseModel = UserModel.instance
        val bridge = ((b as kotlin.reflect.jvm.internal.d_2).target as h2_2).b as ResponseCallback?
        val callback = BridgeCallback(bridge, 25)
        val params: JSONObject = w0_2.h("url", url)
        model.request(WKBaseModel.createService(UserService::class.java).postUrl(params), MultiCallback(callback, 24))
    }

    // Swipes the view out and notifies the dismiss listener
    override fun e(v: View): Boolean {
        val behavior = b as SwipeDismissBehavior<View>
        // When behavior.w(v) is false nothing changes and false is returned, so the caller treats
        // the event as unhandled.
        if (behavior.w(v)) {
            var rtl = 0
            if (v.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                rtl = 1
            }
            val direction = behavior.e
            // Offset is -width when direction 0 meets RTL or direction 1 meets LTR, else +width;
            // for example an LTR view with direction 0 moves by +width. The offset and view are
            // passed to i1_2.l.
            i1_2.l(if (direction == 0 && rtl != 0 || direction == 1 && rtl == 0) -v.width else v.width, v)
            v.alpha = 0.0f
            val listener = behavior.b
            if (listener != null) {
                listener.onDismiss(v)
            }
            return true
        }
        return false
    }

    /**
     * Scan callbacks need b to be a WKScanActivity; each path finishes the scanner after it acts.
     */
    override fun s() {
        (b as WKScanActivity).finish()
    }

    override fun k(url: String) {
        // The web view is started before the scanner finishes, so the new screen opens from a live
        // activity.
        val intent = Intent(b as WKScanActivity, WKWebViewActivity::class.java)
        intent.putExtra("url", url)
        (b as WKScanActivity).startActivity(intent)
        (b as WKScanActivity).finish()
    }

    override fun p(result: String) {
        val intent = Intent(b as WKScanActivity, WKScanOtherResultActivity::class.java)
        intent.putExtra("result", result)
        (b as WKScanActivity).startActivity(intent)
        (b as WKScanActivity).finish()
    }

    /**
     * Only kind 16 handles a completed load; other kinds ignore it.
     */
    override fun q(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        when (a) {
            16 -> {
                val manifestLoadable = loadable as ParsedLoadable
                val media = b as DashSource
                val loadEvent = LoadEvent(manifestLoadable.dataSource.responseHeaders)
                media.eventDispatcher.loadCompleted(loadEvent, manifestLoadable.type)

                val newManifest = manifestLoadable.result as StreamManifest
                val oldManifest = media.manifest
                // A missing previous manifest counts as zero periods, which later marks this as
                // the first load.
                val oldPeriodCount = if (oldManifest == null) 0 else oldManifest.periods.size
                val newFirstPeriodStartMs = newManifest.getPeriod(0).startMs
                var removedPeriodCount = 0
                // Counts old periods that start before the new first period. For example, old
                // starts 0, 10000 and 20000 ms with a new first start of 10000 give a count of 1.
                while (removedPeriodCount < oldPeriodCount &&
                    media.manifest.getPeriod(removedPeriodCount).startMs < newFirstPeriodStartMs
                ) {
                    removedPeriodCount++
                }

                if (newManifest.dynamic) { // Live stream case
                    var reload = true
                    // If old periods still in range outnumber the new manifest's periods, the
                    // manifest is out of sync; for example 3 old minus 1 removed is 2, which
                    // exceeds a new count of 1.
                    if (oldPeriodCount - removedPeriodCount > newManifest.periods.size) {
                        MediaLog.warn("DashMediaSource", "Loaded out of sync manifest")
                    } else {
                        val expiredPublishTimeUs = media.expiredPublishTimeUs
                        // The value -9223372036854775807 (Long.MIN_VALUE + 1) skips the
                        // publish-time check. Otherwise publishTimeMs × 1000 turns ms into µs; for
                        // example 5000 ms becomes 5,000,000 µs, which must exceed
                        // expiredPublishTimeUs.
                        if (expiredPublishTimeUs == -9223372036854775807L ||
                            newManifest.publishTimeMs * 1000L > expiredPublishTimeUs
                        ) {
                            media.staleReloadAttempt = 0
                            reload = false
                        } else {
                            MediaLog.warn(
                                "DashMediaSource",
                                "Loaded stale dynamic manifest: " + newManifest.publishTimeMs + ", " + media.expiredPublishTimeUs
                            )
                        }
                    }
                    if (reload) {
                        // The counter is compared before it is incremented and the delay uses the
                        // new value: the first reload waits 0 ms and the third waits 2000 ms. Once
                        // the minimum retry count is reached, fatalError is set. Both paths return
                        // before the new manifest is stored.
                        if (media.staleReloadAttempt++ < media.loadErrorPolicy.getMinimumRetryCount(manifestLoadable.type)) {
                            val delayMs = Math.min((media.staleReloadAttempt - 1) * 1000, 5000).toLong()
                            media.handler.postDelayed(media.refreshRunnable, delayMs)
                            return
                        }
                        media.fatalError = DashManifestStaleException()
                        return
                    }
                }

                media.manifest = newManifest
                val loadPending = media.manifestLoadPending
                // A static manifest always clears the pending flag; a dynamic one keeps whatever
                // it was.
                media.manifestLoadPending = newManifest.dynamic and loadPending
                // The load start time is derived from the end time minus the duration, for example
                // 10,500 − 300 gives 10,200 ms.
                media.manifestLoadStartMs = elapsedRealtimeMs - loadDurationMs
                media.manifestLoadEndMs = elapsedRealtimeMs

                // Under the lock, the URI is replaced only when the request was made for the very
                // same object (===), so a URI set by someone else during the load is kept.
                synchronized(media.manifestUriLock) {
                    if (manifestLoadable.dataSpec.uri === media.manifestUri) {
                        val location = media.manifest.location
                        media.manifestUri = location ?: manifestLoadable.dataSource.lastUri
                    }
                }

                // Only the first manifest resolves a clock offset; later ones just advance the
                // period ids.
                if (oldPeriodCount == 0) {
                    val manifest = media.manifest
                    if (manifest.dynamic) {
                        val utcTimingElement = manifest.utcTiming
                        if (utcTimingElement != null) {
                            val scheme = utcTimingElement.schemeIdUri
                            // Scheme order: direct values are parsed inline, http-iso and
                            // http-xsdate start a network load, ntp asks for an NTP offset, and
                            // any other scheme is logged and the manifest processed without an
                            // offset.
                            if (!Util.areEqual(scheme, "urn:mpeg:dash:utc:direct:2014") &&
                                !Util.areEqual(scheme, "urn:mpeg:dash:utc:direct:2012")
                            ) {
                                if (!Util.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2014") &&
                                    !Util.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2012")
                                ) {
                                    if (!Util.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2014") &&
                                        !Util.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")
                                    ) {
                                        if (!Util.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2014") &&
                                            !Util.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2012")
                                        ) {
                                            MediaLog.error(
                                                "DashMediaSource", "Failed to resolve time offset.",
                                                IOException("Unsupported UTC timing scheme")
                                            )
                                            media.processManifest(true)
                                        } else {
                                            media.loadNtpTimeOffset()
                                        }
                                    } else {
                                        val parser = XsDateTimeParser()
                                        // The timing value is loaded as a URI and parsed as an
                                        // xs:dateTime; UtcTimingCallback receives the result, and
                                        // the load is announced to the event dispatcher as
                                        // started.
                                        val timingLoadable = ParsedLoadable(
                                            media.dataSource, Uri.parse(utcTimingElement.value), 5, parser
                                        )
                                        val timingCallback = UtcTimingCallback(media)
                                        val startTime = media.loader.startLoading(timingLoadable, timingCallback, 1)
                                        val timingEvent = LoadEvent(timingLoadable.loadTaskId, timingLoadable.dataSpec, startTime)
                                        media.eventDispatcher.loadStarted(
                                            timingEvent, timingLoadable.type, -1, null, 0, null,
                                            -9223372036854775807L, -9223372036854775807L
                                        )
                                    }
                                } else {
                                    val parser = IsoTimestampParser()
                                    val timingLoadable = ParsedLoadable(
                                        media.dataSource, Uri.parse(utcTimingElement.value), 5, parser
                                    )
                                    val timingCallback = UtcTimingCallback(media)
                                    val startTime = media.loader.startLoading(timingLoadable, timingCallback, 1)
                                    val timingEvent = LoadEvent(timingLoadable.loadTaskId, timingLoadable.dataSpec, startTime)
                                    media.eventDispatcher.loadStarted(
                                        timingEvent, timingLoadable.type, -1, null, 0, null,
                                        -9223372036854775807L, -9223372036854775807L
                                    )
                                }
                            } else {
                                try {
                                    // Offset = server time parsed from the element minus the local
                                    // load end time; a parse failure is logged and the manifest
                                    // still processed.
                                    media.elapsedRealtimeOffsetMs =
                                        Util.parseXsDateTime(utcTimingElement.value) - media.manifestLoadEndMs
                                    media.processManifest(true)
                                } catch (e: ParserException) {
                                    MediaLog.error("DashMediaSource", "Failed to resolve time offset.", e)
                                    media.processManifest(true)
                                }
                            }
                        } else {
                            // A dynamic manifest without a timing element falls back to NTP.
                            media.loadNtpTimeOffset()
                        }
                    } else {
                        media.processManifest(true)
                    }
                } else {
                    // Removed leading periods shift the first period id, so ids of surviving
                    // periods stay stable across reloads.
                    media.firstPeriodId += removedPeriodCount
                    media.processManifest(true)
                }
                return
            }
            else -> return
        }
    }

    /**
     * For kind 16, transient errors retry after min((errorCount - 1) * 1000, 5000) ms: count 1
     * waits 0 ms, 3 waits 2000 ms, and 6 or more waits 5000 ms. Parse errors, missing files,
     * blocked cleartext, unexpected loader errors and out-of-range positions never retry, and are
     * reported as canceled. Other kinds keep the error of a period that is still preparing as its
     * preparation error and stop; else they return RETRY.
     */
    override fun S(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): RetryAction {
        when (a) {
            16 -> {
                val manifestLoadable = loadable as ParsedLoadable
                val media = b as DashSource
                val loadEvent = LoadEvent(manifestLoadable.dataSource.responseHeaders)
                val retryDelayMs: Long
                if (error !is ParserException && error !is FileNotFoundException &&
                    error !is CleartextNotPermittedException &&
                    error !is UnexpectedLoaderException &&
                    !DataSourceException.isCausedByPositionOutOfRange(error)
                ) {
                    retryDelayMs = Math.min((errorCount - 1) * 1000, 5000).toLong()
                } else {
                    // This sentinel selects NO_RETRY below; any other value becomes the retry
                    // delay.
                    retryDelayMs = -9223372036854775807L
                }
                val loadErrorAction = if (retryDelayMs == -9223372036854775807L) {
                    LoadTaskRunner.NO_RETRY
                } else {
                    RetryAction(0, false, retryDelayMs)
                }
                val wasCanceled = !loadErrorAction.isRetry()
                media.eventDispatcher.loadError(loadEvent, manifestLoadable.type, error, wasCanceled)
                return loadErrorAction
            }
            else -> {
                val period = b as StreamPeriod
                if (!period.prepared) {
                    period.preparationError = error
                    return LoadTaskRunner.NO_RETRY
                }
                return LoadTaskRunner.RETRY
            }
        }
    }

    override fun U() {
    }

    /**
     * Only kind 16 forwards cancellation, to onManifestLoadCanceled with the same timing values.
     */
    override fun A(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        when (a) {
            16 -> {
                val manifestLoadable = loadable as ParsedLoadable
                (b as DashSource).onManifestLoadCanceled(manifestLoadable, elapsedRealtimeMs, loadDurationMs)
                return
            }
            else -> return
        }
    }

    /**
     * Logs the sink error and posts a kind-6 AudioEventTask to the renderer's dispatcher handler;
     * when the handler is null the error is only logged.
     */
    fun C(error: Exception) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher = (b as AudioRenderer).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(AudioEventTask(dispatcher, error, 6))
        }
    }

    /**
     * Kind 25 pairs with onSuccess: failures go to the completer's b, results to its a.
     */
    override fun onFailure(error: Throwable) {
        (b as androidx.concurrent.futures.h_2).b(error)
    }

    fun f(name: String, value: String) {
        // Both parts are trimmed, and the name is normalised through RtspHeaders.normalize. The
        // builder is a list multimap, so repeated names keep every value in order.
        val headerName = RtspHeaders.normalize(name.trim())
        val headerValue = value.trim()
        (b as ImmutableListMultimap.Builder<String, String>).put(headerName, headerValue)
    }

    // Adds "name: value" header lines
    fun g(lines: List<*>) {
        for (i in 0 until lines.size) {
            val line = lines[i] as String
            // Splits at the first colon plus at most one whitespace, with a limit of two parts, so
            // later colons stay in the value. For example "Range: npt=0-" gives "Range" and
            // "npt=0-", and a line without a colon is skipped.
            val parts = line.split(Regex(":\\s?"), 2)
            if (parts.size == 2) {
                f(parts[0], parts[1])
            }
        }
    }

    fun h(): RtspHeaders {
        // Builds headers from this instance, which must be the kind-22 builder.
        return RtspHeaders(this)
    }

    override fun lock() {
        (b as Lock).lock()
    }

    override fun unlock() {
        (b as Lock).unlock()
    }

    // Pushes the string onto the stack of ropes, merging smaller ropes so the tree stays balanced
    fun m(byteString: d_2) {
        if (byteString.h()) {
            val size = byteString.size()
            val minLengths = e0_2.h
            var depth = Arrays.binarySearch(minLengths, size)
            // Turns a missing size into the index just below its insertion point: a binary search
            // returning -4 (insertion point 3) gives depth 2.
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            val nextLength = minLengths[depth + 1]
            val stack = b as Stack<d_2>
            // Merging happens only when the top of the stack is shorter than the next length;
            // otherwise the string is pushed on its own.
            if (!stack.isEmpty() && stack.peek().size() < nextLength) {
                val depthLength = minLengths[depth]
                var left = stack.pop()
                // Smaller entries below the top are joined to its left first, preserving byte
                // order.
                while (!stack.isEmpty() && stack.peek().size() < depthLength) {
                    val popped = stack.pop()
                    left = e0_2(popped, left)
                }
                var rope = e0_2(left, byteString)
                while (!stack.isEmpty()) {
                    val lengths = e0_2.h
                    var ropeDepth = Arrays.binarySearch(lengths, rope.b)
                    if (ropeDepth < 0) {
                        ropeDepth++
                        ropeDepth = -ropeDepth - 1
                    }
                    ropeDepth++
                    val minimum = lengths[ropeDepth]
                    // Stops once the entry below is at least the length for one depth above the
                    // rope, leaving the stack ordered by size.
                    if (stack.peek().size() >= minimum) {
                        break
                    }
                    val popped = stack.pop()
                    rope = e0_2(popped, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(byteString)
        } else {
            // Any other unbalanced type is rejected with an IllegalArgumentException that names
            // its class.
            if (byteString !is e0_2) {
                val typeName = byteString.javaClass.toString()
                val capacity = typeName.length + 49
                val message = android.support.v4.media.session.f_2.F(
                    StringBuilder(capacity),
                    "Has a new type of ByteString been created? Found ", typeName
                )
                throw IllegalArgumentException(message)
            }
            m(byteString.c)
            m(byteString.d)
        }
    }

    fun n(
        classId: kotlin.reflect.jvm.internal.impl.name.b_2,
        jvmMetadataVersion: MetadataVersion
    ): kotlin.reflect.jvm.internal.d_2? {
        // Nested class names get '$' instead of '.', giving the binary name: package a.b with
        // relative name Outer.Inner becomes a.b.Outer$Inner.
        val className = classId.b.a.a.replace('.', '$')
        val packageFqName = classId.a
        val loadedClass = ClassLoaders.tryLoadClass(
            if (!packageFqName.a.c()) "$packageFqName.$className" else className,
            b as ClassLoader?
        )
        if (loadedClass != null) {
            val kotlinClass = ReflectClassFactory.create(loadedClass)
            if (kotlinClass != null) {
                return kotlin.reflect.jvm.internal.d_2(kotlinClass, 1)
            }
        }
        // Null when the class is not found or the factory returns null.
        return null
    }

    /**
     * Push-service callbacks only log, except onFail, onRegister and onSuccess.
     */
    override fun onError(code: Int, message: String?, packageName: String?, extra: String?) {
        Log.e("PUSH", "Oppo Push \u9519\u8bef: " + code + ", " + message)
    }

    override fun onFail(code: Int, msg: String?) {
        // Only kind 8 forwards a failure code and message to the StatusListener.
        when (a) {
            8 -> {
                (b as StatusListener).onResult(code, msg)
                return
            }
            else -> return
        }
    }

    override fun onGetNotificationStatus(code: Int, status: Int) {
        Log.i("PUSH", "oppo \u901a\u77e5\u680f\u72b6\u6001: " + status)
    }

    override fun onGetPushStatus(code: Int, status: Int) {
        // Logs whether the reported status equals 0.
        Log.e(
            "PUSH",
            StringBuilder("oppo \u63a8\u9001 onGetPushStatus\uff0c\u72b6\u6001\u662f\u5426\u6b63\u5e38\uff1a")
                .append(status == 0).toString()
        )
    }

    override fun onRegister(code: Int, registerId: String?, packageName: String?, extra: String?) {
        // Only code 0 counts as success; the register id is then sent with the device id from the
        // initializer's context under a fixed channel label.
        if (code == 0) {
            Log.e("PUSH", "oppo \u63a8\u9001\u6ce8\u518c\u6210\u529f\uff0cregisterID:" + registerId + "  packageName:" + packageName)
            val deviceId = CommonUtils.device.getDeviceId((b as PushInitializer).contextRef.get() as Context?)
            DeviceTokenModel.instance.registerToken(registerId, deviceId, "app-oppo")
        } else {
            Log.e("PUSH", "oppo Push \u6ce8\u518c\u5931\u8d25\uff0c\u9519\u8bef\u7801: " + code)
        }
    }

    override fun onResult(granted: Boolean) {
        when (a) {
            // Kind 18 runs only when permission is granted; a refusal returns without touching the
            // panels.
            18 -> {
                if (granted) {
                    val helper = b as ChatPanelHelper
                    val fromEmojiPanel = helper.emojiPanelTag == helper.currentPanelTag
                    val voicePanelTag = helper.voicePanelTag
                    val emojiIv: AppCompatImageView = helper.emojiIv
                    val voiceIv: AppCompatImageView = helper.voiceIv
                    val panelContainer: ViewGroup = helper.panelContainer
                    val editText: ContactEditText = helper.editText
                    val activity: ChatActivity = helper.activity
                    // Coming from the emoji panel, the voice panel replaces the container contents
                    // at once.
                    if (fromEmojiPanel) {
                        Log.d(
                            "Panel",
                            "voiceIv click: \u4ece\u8868\u60c5\u9762\u677f\u5207\u6362\u5230\u8bed\u97f3\u9762\u677f"
                        )
                        panelContainer.removeAllViews()
                        val view = VoicePanel.instance.createView(activity)
                        panelContainer.addView(view, CommonUtils.layoutParams(-1.0f))
                        view.startAnimation(AnimationUtils.loadAnimation(activity, UikitR.anim.anim_add_child))
                        voiceIv.setImageResource(UikitR.drawable.ic_chat_keyboard)
                        emojiIv.setImageResource(UikitR.drawable.ic_chat_emoji)
                        helper.currentPanelTag = voicePanelTag
                        // Focus is moved to the input's parent so the soft keyboard can be hidden
                        // without the input keeping focus.
                        val parent: View = editText.parent as ViewGroup
                        parent.isFocusable = true
                        parent.isFocusableInTouchMode = true
                        parent.requestFocus()
                        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(editText.windowToken, 0)
                    } else {
                        val panelHolder = helper.panelHolder
                        // When PanelSwitchLayout.l and .m are both false for state k and a panel
                        // tag is set, the voice icon toggles voice back to keyboard; any other
                        // current tag does nothing.
                        if (!PanelSwitchLayout.l((panelHolder.layout as PanelSwitchLayout).k) &&
                            !PanelSwitchLayout.m((panelHolder.layout as PanelSwitchLayout).k) &&
                            helper.currentPanelTag != ""
                        ) {
                            if (voicePanelTag == helper.currentPanelTag) {
                                Log.d(
                                    "Panel",
                                    "voiceIv click: \u4ece\u8bed\u97f3\u9762\u677f\u5207\u6362\u5230\u8f6f\u952e\u76d8"
                                )
                                (panelHolder.layout as PanelSwitchLayout).o(false)
                                val keyboard = CommonUtils.keyboard
                                if (editText != null) {
                                    editText.isFocusable = true
                                    editText.isFocusableInTouchMode = true
                                    editText.requestFocus()
                                }
                                keyboard.showSoftKeyboard(activity, editText)
                                voiceIv.setImageResource(UikitR.drawable.ic_chat_voice)
                                emojiIv.setImageResource(UikitR.drawable.ic_chat_emoji)
                                // Cleared tag marks that no panel is showing; the next grant takes
                                // the last branch and reopens voice.
                                helper.currentPanelTag = ""
                            }
                        } else {
                            val panelState = (panelHolder.layout as PanelSwitchLayout).k
                            // If the layout is in state l or m, the emotion view is clicked first,
                            // and then the voice panel is shown.
                            if (PanelSwitchLayout.m(panelState) || PanelSwitchLayout.l(panelState)) {
                                val emotionView = UikitR.id.emotionView
                                (panelHolder.layout as PanelSwitchLayout).findViewById<View>(emotionView)?.performClick()
                            }
                            panelContainer.removeAllViews()
                            val view = VoicePanel.instance.createView(activity)
                            panelContainer.addView(view, CommonUtils.layoutParams(-1.0f))
                            view.startAnimation(AnimationUtils.loadAnimation(activity, UikitR.anim.anim_add_child))
                            val parent: View = editText.parent as ViewGroup
                            parent.isFocusable = true
                            parent.isFocusableInTouchMode = true
                            parent.requestFocus()
                            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(editText.windowToken, 0)
                            voiceIv.setImageResource(UikitR.drawable.ic_chat_keyboard)
                            emojiIv.setImageResource(UikitR.drawable.ic_chat_emoji)
                            helper.currentPanelTag = voicePanelTag
                            Log.d(
                                "Panel",
                                "voiceIv click: \u5f53\u524d\u663e\u793a\u7684\u662f\u8bed\u97f3\u9762\u677f=" + voicePanelTag
                            )
                        }
                    }
                }
                return
            }
            else -> {
                if (granted) {
                    // Other kinds open the system picker for one local openable file of any MIME
                    // type, using the activity's launcher.
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "*/*"
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                    (b as ChooseFileActivity).fileLauncher.launch(intent)
                }
                return
            }
        }
    }

    override fun onSetPushTime(code: Int, result: String?) {
        Log.i("PUSH", "oppo \u8bbe\u7f6e\u63a8\u9001\u65f6\u95f4\u7ed3\u679c: " + code)
    }

    override fun onSuccess(result: Any?) {
        when (a) {
            8 -> {
                // Kind 8 needs a CommonResponse and passes its status and message on.
                val response = result as CommonResponse
                val status = response.status
                val msg = response.msg
                (b as StatusListener).onResult(status, msg)
                return
            }
            25 -> {
                val completer = b as androidx.concurrent.futures.h_2
                try {
                    // If completing with the result throws, the throwable fails the same completer
                    // instead.
                    completer.a(result)
                } catch (e: Throwable) {
                    completer.b(e)
                }
                return
            }
            else -> {
                // Default kind: the auth code is wrapped as {"code": authcode}; a JSONException
                // becomes a RuntimeException.
                val info = result as AuthInfo
                val holder = b as kotlin.reflect.jvm.internal.d_2
                val json = org.json.JSONObject()
                try {
                    json.put("code", info.authcode)
                } catch (e: JSONException) {
                    throw RuntimeException(e)
                }
                val request = holder.target as AuthRequest
                request.callback.success(json.toString())
                val dialog = request.dialog
                // The listener is cleared first, so this dismiss() call runs with no listener set.
                dialog.dismissListener = null
                dialog.dismiss()
                return
            }
        }
    }

    override fun onUnRegister(code: Int, packageName: String?, extra: String?) {
        // Only code 0 is logged; other codes are ignored.
        if (code == 0) {
            Log.i("PUSH", "Oppo  Push \u6ce8\u9500\u6210\u529f")
        }
    }

    override fun syncConversationChat(data: String, count: Int, version: Long, back: ISyncConversationChatBack) {
        val conversationSync = b as ConversationSync
        // The reply handler must be set before request() runs so the response can reach it.
        conversationSync.syncBack = back
        conversationSync.request(count, version, data)
    }

    override fun onError(message: String) {
        // Shows the message through ToastHelper with type 2.
        ToastHelper.instance.show(2, message)
    }

    // Kind 14: a sticker file reached the server at url; it is added to the user's stickers
    override fun onUploaded(url: String) {
        val chat = ((b as kotlin.reflect.jvm.internal.d_2).target as h2_2).b as ChatActivity
        // The add-sticker response is routed through a kind-24 CallbackRouter wrapping
        // DispatchCallback over the chat activity.
        app.upload.UploaderHolder.uploader.request(
            WKBaseModel.createService(sticker.StickerService::class.java).addSticker(mapOf("path" to url)),
            app.ui.callback.CallbackRouter(app.dispatch2.DispatchCallback(chat, 0), 24)
        )
    }

    // Sends the text message to every chosen channel
    override fun onResult(list: ArrayList<*>) {
        // The same content object in b is sent to each channel; each channel's receipt setting is
        // copied into its own send options.
        for (channel in list as ArrayList<WKChannel>) {
            val options = WKSendOptions()
            options.setting.receipt = channel.receipt
            WKIM.getInstance().msgManager.sendWithOptions(b as WKTextContent?, channel, options)
        }
    }

    companion object {
        @JvmField
        var c: Long = 0

        @JvmStatic
        fun B(activity: androidx.fragment.app.FragmentActivity, vararg elements: androidx.core.util.b_2): c0_2 {
            // Each element gives its a as the shared view and its b as the transition name.
            val pairs = arrayOfNulls<Pair<View, String>>(elements.size)
            for (i in elements.indices) {
                val element = elements[i]
                pairs[i] = Pair.create(element.a as View?, element.b as String?)
            }
            // Returns a kind-13 wrapper around the transition options.
            return c0_2(SceneTransitions.makeSceneTransition(activity, pairs), 13)
        }

        //如果是毫秒格式的
        @JvmStatic
        fun E(time: Long): String {
            var time = time
            // 13 or more digits are taken as milliseconds; for example the 10-digit 1000000000 is
            // multiplied by 1000.
            val isMillis = time.toString().length >= 13
            if (!isMillis) {
                time *= 1000
            }
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return simpleDateFormat.format(Date(time))
        }

        @JvmStatic
        fun F(time: Long): String {
            // Takes milliseconds; the pattern places literal characters between year, month and
            // day.
            val simpleDateFormat =
                SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5", Locale.getDefault())
            return simpleDateFormat.format(Date(time))
        }

        @JvmStatic
        fun G(time: Long): String {
            // Milliseconds to a 24-hour date and time.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            return simpleDateFormat.format(Date(time))
        }

        @JvmStatic
        fun H(time: Long): String {
            val simpleDateFormat: SimpleDateFormat
            // Follows the device's 24-hour setting; the 12-hour form has no AM/PM marker.
            simpleDateFormat = if (DateFormat.is24HourFormat(AppContextHolder.instance.getContext())) {
                SimpleDateFormat("HH:mm", Locale.getDefault())
            } else {
                SimpleDateFormat("hh:mm", Locale.getDefault())
            }
            return simpleDateFormat.format(Date(time))
        }

        @JvmStatic
        fun o(time: Long): String {
            var time = time
            // Seconds to a clock string: 3725 gives 1 hour and 125 seconds left, so "01:02:05";
            // 125 gives "02:05"; hours are not capped, so 360000 gives "100:00:00".
            val hour = time / 3600
            time %= 3600
            val minute = time / 60
            val second = time % 60
            return if (hour > 0) {
                String.format("%02d:%02d:%02d", hour, minute, second)
            } else {
                String.format("%02d:%02d", minute, second)
            }
        }

        //获取当前时间戳的到秒
        @JvmStatic
        fun r(): Long {
            return System.currentTimeMillis() / 1000
        }

        // 获取几分钟前
        @JvmStatic
        fun u(storeTime: Long): String {
            // A stored time in seconds is compared with now: up to 60 s, or a future time, gives
            // the just string; 150 s gives 2 via integer division; from 61 minutes on, the result
            // is empty.
            val seconds = r() - storeTime
            if (seconds > 60) {
                val minute = seconds / 60
                if (minute > 60) {
                    return ""
                }
                return String.format(AppContextHolder.instance.getContext().getString(R.string.str_min), "" + minute)
            }
            return AppContextHolder.instance.getContext().getString(R.string.str_just)
        }

        @JvmStatic
        fun v(time: Long): String {
            val date = Date()
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val currentDate = df.format(date)
            val currentYear = currentDate.split("-").toTypedArray()[0]
            // The year is taken through E, so seconds and ms inputs both compare correctly; the day
            // is formatted from the same value scaled to ms.
            val beforeYear = E(time).split("-").toTypedArray()[0]
            // Same year shows only month and day, otherwise the full date from E.
            return if (currentYear.equals(beforeYear, ignoreCase = true)) {
                val simpleDateFormat: SimpleDateFormat
                simpleDateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
                simpleDateFormat.format(Date(if (time.toString().length >= 13) time else time * 1000))
            } else {
                E(time)
            }
        }

        @JvmStatic
        fun w(time: Long): String {
            // Values below 100 return empty before any formatting.
            if (time < 100) return ""
            val date = Date()
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val currentDate = df.format(date)
            val currentYear = currentDate.split("-").toTypedArray()[0]
            val beforeYear = E(time).split("-").toTypedArray()[0]
            val simpleDateFormat: SimpleDateFormat
            // Same year gives month, day and time; other years give the full date-time through G
            // after scaling to milliseconds.
            return if (currentYear.equals(beforeYear, ignoreCase = true)) {
                simpleDateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
                simpleDateFormat.format(Date(if (time.toString().length >= 13) time else time * 1000))
            } else {
                G(if (time.toString().length >= 13) time else time * 1000)
            }
        }

        @JvmStatic
        fun x(time: Long, pattern: String): String {
            // Treats the input as milliseconds with no scaling, unlike E.
            val date = Date(time)
            val format = SimpleDateFormat(pattern, Locale.getDefault())
            return format.format(date)
        }

        @JvmStatic
        fun y(time: Long): String {
            val date = Date(time)
            val sdf = SimpleDateFormat("HH", Locale.getDefault())
            // Hours 0 to 11 give the AM string and 12 to 23 the PM string.
            val hour = sdf.format(date).toInt()
            return if (hour < 12) {
                AppContextHolder.instance.getContext().getString(R.string.time_am)
            } else {
                AppContextHolder.instance.getContext().getString(R.string.time_pm)
            }
        }

        @JvmStatic
        fun z(time1: Long, time2: Long): Boolean {
            var time1 = time1
            var time2 = time2
            // Each argument is scaled separately, so a seconds value can be compared with a
            // milliseconds value; equality is by calendar day in the default time zone.
            val short1 = time1.toString().length < 13
            if (short1) time1 *= 1000
            val short2 = time2.toString().length < 13
            if (short2) time2 *= 1000
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            return sdf.format(Date(time1)) == sdf.format(Date(time2))
        }
    }
}
