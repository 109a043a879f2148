/*
 * KeepAliveManager plays several unrelated roles through four untyped slots, and each role casts
 * the slots to its own types. Which role applies depends on the constructor: the typed constructor
 * builds keep-alive failure tracking, a main-looper timeout handler, or a resource map drained on
 * a worker thread. Other callers pass their own objects to the four-argument constructor and use
 * only the matching methods. In the modem keep-alive role, recordBadCase, checkFailTooMuch and
 * trimRecords share a bad-case list and a restriction deadline under one lock. In the blur role,
 * prepare must succeed before blur, and release tears down what prepare built.
 */
package app.keepalive

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_NR
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import com.alibaba.fastjson.JSON
import com.bumptech.glide.load.engine.a_2
import com.bumptech.glide.load.engine.l_2
import com.bumptech.glide.load.engine.n_2
import com.bumptech.glide.load.engine.s_2
import com.bumptech.glide.load.engine.t_2
import com.xbd.tsdd.TSApplication
import com.xiaomi.push.a0_2
import com.xiaomi.push.l3_2
import com.xiaomi.push.m3_2
import com.xiaomi.push.o3
import com.xiaomi.push.o6
import com.xiaomi.push.p6_2
import com.xiaomi.push.q3_2
import com.xiaomi.push.service.v2_2

import download.ApkDownloader

import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

import bar.BarController
import bar.SyncLock
import bar.TimeoutRecord

import kotlin.collections.p_2
import kotlin.reflect.jvm.internal.impl.descriptors.q0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.q_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.r
import kotlin.reflect.jvm.internal.impl.name.g_2

import androidx.viewbinding.ViewBinding
import blur.BlurImpl
import callbacks.MessageCallback
import device.DeviceUtils
import logging.PushLogger
import meta.AnnotationInfo
import report.LogRecord
import app.model2.ResultCallback
import app.model2.ToastHelper

/**
 * A method used on an instance built for another role fails with ClassCastException, because every
 * slot is read through an unchecked cast to the type its role expects.
 */
class KeepAliveManager : q_2, ResultCallback, ViewBinding, BlurImpl {
    companion object {
        /**
         * Volatile so the unlocked first check in getInstance sees a fully built instance that
         * another thread published.
         */
        @Volatile
        @JvmField
        var instance: KeepAliveManager? = null

        /**
         * Double-checked locking: the outer check skips the lock once the instance exists, and the
         * inner check stops two racing threads from both constructing. The instance comes from the
         * no-argument constructor, so all four slots start null.
         */
        @JvmStatic
        fun getInstance(): KeepAliveManager {
            if (instance == null) {
                synchronized(KeepAliveManager::class.java) {
                    if (instance == null) {
                        instance = KeepAliveManager()
                    }
                }
            }

            return instance!!
        }

        /**
         * Builds an init event whose state_str is "1" when support is true and "0" otherwise, then
         * adds the shared device and network fields.
         */
        @JvmStatic
        fun logInit(support: Boolean) {
            PushLogger.log("HwKaMgr", "[stat] onKaMgrInit, support=$support")

            val stats = HashMap<String, Any?>()
            stats["type_str"] = "init"
            stats["state_str"] = if (support) "1" else "0"

            fillCommonStats(stats)

        }

        /**
         * Records a failed modem keep-alive call with its state and result code, plus the shared
         * fields.
         */
        @JvmStatic
        fun logMdCallError(state: String?, errorCode: Int) {
            PushLogger.log("HwKaMgr", "[stat] onMdKaCallError, event:$state")

            val stats = HashMap<String, Any?>()
            stats["type_str"] = "api_fail"
            stats["state_str"] = state
            stats["api_result_code"] = errorCode

            fillCommonStats(stats)

        }

        /**
         * Captures the exception's full stack trace as text. When e is null, error_message is an
         * empty string, not null.
         */
        @JvmStatic
        fun logSocketDown(errorCode: Int, e: Exception?, state: String?) {
            PushLogger.log("HwKaMgr", "[stat] onSocketDownWhileKA, error=" + errorCode + ", exp=" + e)

            val stats = HashMap<String, Any?>()
            stats["type_str"] = "socket_down_while_ka"
            stats["error_code"] = errorCode
            val stringWriter = StringWriter()
            if (e != null) {
                e.printStackTrace(PrintWriter(stringWriter))
            }
            stats["error_message"] = stringWriter.toString()
            stats["state"] = state

            // Target and source addresses are added before the common fields, and only when o3.a
            // exists.
            fillTargetAddresses(stats)

            fillCommonStats(stats)
        }

        /**
         * Each run block adds one independent key, so a failure in one lookup does not depend on
         * the others having run.
         */
        @JvmStatic
        fun fillCommonStats(stats: HashMap<String, Any?>) {
            run {
                // -1 when the network state can't be told
                var netState = -1
                // Without p6_2.a, network_state stays -1. Otherwise the first matching check wins:
                // m() false gives 0, then l() false gives 1, then n() true gives 2, then i() true
                // gives 3. If m and l are true and n and i are false, the value stays -1.
                val xmcontext = p6_2.a
                if (xmcontext != null) {
                    if (!a0_2.m())
                        netState = 0
                    else if (!a0_2.l())
                        netState = 1
                    else if (a0_2.n())
                        netState = 2
                    else if (a0_2.i())
                        netState = 3
                }
                stats["network_state"] = netState
            }
            run {
                stats["uuid"] = v2_2.c(p6_2.a)
            }

            run {
                // feature_version is added only when the reference holds an Int. A null value
                // leaves the key absent instead of storing null.
                val mdversion = (q3_2.a.c as AtomicReference<*>).get() as Int?
                if (mdversion != null)
                    stats.put("feature_version", mdversion)
            }

            run {
                stats["data_card_index"] = a0_2.j()
            }
        }


        /**
         * When o3.a is null, nothing is added. Otherwise the values are read from the manager's
         * atomic fields at the moment of the call.
         */
        @JvmStatic
        fun fillTargetAddresses(stats: HashMap<String, Any?>) {
            val mdmanager = o3.a
            if (mdmanager != null) {
                stats["target_ip"] = (mdmanager.c as AtomicReference<*>).get() as String?
                stats["target_port"] = (mdmanager.g as AtomicInteger).get()
                stats["source_ip"] = (mdmanager.b as AtomicReference<*>).get() as String?
                stats["source_port"] = (mdmanager.f as AtomicInteger).get()
            }
        }

        /**
         * Created on the first getSharedInstance call with the type-3 constructor, so it carries
         * the main-looper timeout handler.
         */
        @JvmField
        var sharedInstance: KeepAliveManager? = null

        @JvmStatic
        fun getSharedInstance(): KeepAliveManager {
            if (sharedInstance == null) {
                sharedInstance = KeepAliveManager(3)
            }
            return sharedInstance!!
        }

        /**
         * Cached once by prepare from the application's debuggable flag, and then reused for every
         * later RenderScript failure.
         */
        @JvmField
        var debuggable: Boolean? = null
    }

    /**
     * Type 2 holds the o6 counters here, type 3 a lock object, the default type the executor, the
     * blur role the RenderScript, and the four-argument callers an application, activity or l_2.
     */
    var context: Any? = null
    /**
     * Type 2 keeps the bad-case list here, type 3 the Handler, the default type the reference map,
     * and the blur role the ScriptIntrinsicBlur.
     */
    var auxiliary: Any? = null
    /**
     * Type 2 keeps the restriction deadline here, type 3 the current TimeoutRecord, the default
     * type the ReferenceQueue, and the blur role the input Allocation.
     */
    var secondary: Any? = null
    /**
     * Type 2 keeps SharedPreferences here, type 3 the pending TimeoutRecord, and the blur role the
     * output Allocation. The default type expects an n_2 here by the time cleanupTask runs.
     */
    var extra: Any? = null

    /**
     * Stores the four values as given. Roles such as fillLogInfo, onResult and visitEnd rely on
     * the caller putting the right types in each slot.
     */
    constructor(context: Any?, auxiliary: Any?, secondary: Any?, extra: Any?) {
        this.context = context
        this.auxiliary = auxiliary
        this.secondary = secondary
        this.extra = extra
    }

    /**
     * Leaves every slot null. The blur role starts this way because prepare builds the
     * RenderScript when context is null.
     */
    constructor()

    constructor(_type: Int) {
        when (_type) {
            2 -> {
                // The timestamp d starts at 0, which incrementCount treats as "not yet stamped".
                val stats = o6(8, false)
                stats.b = AtomicInteger()
                stats.c = AtomicInteger()
                stats.d = AtomicLong()
                context = stats
                auxiliary = CopyOnWriteArrayList<l3_2>()
                // A deadline of 0 is always in the past, so isRestricted reports false until a
                // restriction is loaded or set.
                val restrictionTime = AtomicLong(0L)
                secondary = restrictionTime

                // read last restriction time
                val hwCx = p6_2.a
                // Without p6_2.a, extra stays null, the deadline stays 0, and checkFailTooMuch
                // keeps its restriction in memory only.
                if (hwCx != null) {
                    val sharedPreferences = hwCx.getSharedPreferences("mipush_extra", 0)
                    extra = sharedPreferences
                    restrictionTime.set(sharedPreferences.getLong("hwka_restriction_time", 0L))
                }

            }

            3 -> {
                // A plain object used only as the monitor for pauseTimer and resumeTimer.
                context = Any()
                // Timeout messages posted to this handler are delivered on the main thread through
                // MessageCallback.
                auxiliary = Handler(Looper.getMainLooper(), MessageCallback(this, 1))
            }

            else -> {
                // The map and queue are assigned before execute, so the task started on the worker
                // thread already sees them.
                val executor: Executor =
                    Executors.newSingleThreadExecutor(androidx.camera.core.impl.utils.executor.f_2(1))
                auxiliary = HashMap<s_2, a_2>()
                secondary = ReferenceQueue<Any>()
                context = executor

                executor.execute(androidx.drawerlayout.widget.g_2(this, 9))
            }
        }
    }


    /**
     * Promotes the pending record in extra to the current record in secondary, clearing extra so
     * it runs only once. It then posts what=0 with the callback's target. If the callback object
     * is already gone, the current record is cleared instead of posting.
     */
    fun postPending() {
        val timeout = extra as TimeoutRecord?
        if (timeout != null) {
            secondary = timeout
            extra = null
            val key = timeout.callback.get()
            if (key != null) {
                BarController.handler.sendMessage(
                    BarController.handler.obtainMessage(
                        0,
                        key.target
                    )
                )
            } else {
                secondary = null
            }
        }
    }

    /**
     * Expects context to be a TSApplication and auxiliary a String, which becomes the log's
     * source.
     */
    fun fillLogInfo(log: LogRecord, state: String?) {
        log.tag = "『LOG』"
        log.message = state
        log.payload = JSON.toJSONString(null)

        val builder = StringBuilder()
        // Stays -1 when the context is null, the package name is empty, or the package lookup
        // throws NameNotFoundException.
        var appVersion = -1

        val context = this.context as TSApplication?
        if (context != null) {
            val packageName = context.packageName
            if (!TextUtils.isEmpty(packageName)) {
                try {
                    val info = context.packageManager.getPackageInfo(packageName, 0)
                    if (info != null) {
                        appVersion = info.versionCode
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

            }
        }

        log.appVersion = android.support.v4.media.session.f_2.D(builder, appVersion, "")
        log.uuid = DeviceUtils.getUuid(this.context as TSApplication)
        log.source = auxiliary as String?
        // device info
        var subscriberId = (this.context as TSApplication).getSystemService(android.content.Context.TELEPHONY_SERVICE) as TelephonyManager
        var subscriberId2 = subscriberId.simOperator

        var systemService = (this.context as TSApplication).getSystemService(android.content.Context.TELEPHONY_SERVICE) as TelephonyManager
        var subscriberName = systemService.simOperatorName
        var netType = "NONE"
        if (context == null) {
            netType = "Context is NULL"
        } else {
            // Only an active mobile or Wi-Fi connection changes netType, so no active network or
            // another transport leaves "NONE".
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (manager != null) {
                val info = manager.activeNetworkInfo

                if (info != null) {
                    if (info.type == android.net.ConnectivityManager.TYPE_MOBILE)
                    {
                        // Mobile subtypes map to a generation label: NETWORK_TYPE_LTE gives
                        // "TYPE4G", and a subtype not listed, such as an unknown one, gives
                        // "NONE".
                        when (info.subtype) {
                            NETWORK_TYPE_1xRTT,
                            NETWORK_TYPE_CDMA,
                            NETWORK_TYPE_EDGE,
                            NETWORK_TYPE_GPRS,
                            NETWORK_TYPE_IDEN -> netType = "TYPE2G"


                            NETWORK_TYPE_EHRPD,
                            NETWORK_TYPE_EVDO_0,
                            NETWORK_TYPE_EVDO_A,
                            NETWORK_TYPE_EVDO_B,
                            NETWORK_TYPE_HSPA,
                            NETWORK_TYPE_HSPAP,
                            NETWORK_TYPE_HSDPA,
                            NETWORK_TYPE_HSUPA,
                            NETWORK_TYPE_UMTS -> netType = "TYPE3G"


                            NETWORK_TYPE_LTE -> netType = "TYPE4G"


                            NETWORK_TYPE_NR -> netType = "TYPE5G"
                            else -> netType = "NONE"
                        }
                    }
                    else if (info.type == android.net.ConnectivityManager.TYPE_WIFI)
                    {
                        netType = "WIFI"
                    }
                }
            }
        }
        log.networkType = netType
    }

    override fun onDenied() {
        ToastHelper.instance.show(".....")
    }

    /**
     * X, d, o, p and s forward unchanged to the l_2 held in context, so this role needs an l_2
     * there.
     */
    override fun X(name: g_2?): r? {
        return (context as l_2).X(name)
    }

    override fun d(name: g_2?, value: kotlin.reflect.jvm.internal.impl.resolve.constants.f_2?) {
        (context as l_2).d(name, value)
    }

    /**
     * True only while the deadline is ahead of now by less than 86,460,000 ms, which is one day
     * plus one minute. A deadline set by checkFailTooMuch at now + 86,400,000 counts. A deadline
     * found more than a day and a minute ahead, for example after the wall clock moves back, does
     * not.
     */
    fun isRestricted(): Boolean {
        var now = System.currentTimeMillis()
        var restrictedUntil = (secondary as AtomicLong)
        return (now < restrictedUntil.get()) && (restrictedUntil.get() - now < 86460000L)
    }

    /**
     * Requires a successful prepare. The input is copied into the input allocation, blurred into
     * the output allocation, then copied to output, which must match the size of the bitmap given
     * to prepare.
     */
    override fun blur(input: Bitmap, output: Bitmap) {
        (secondary as Allocation).copyFrom(input)
        (auxiliary as ScriptIntrinsicBlur).setInput(secondary as Allocation)
        (auxiliary as ScriptIntrinsicBlur).forEach(extra as Allocation)
        (extra as Allocation).copyTo(output)
    }

    /**
     * The RenderScript and blur script are created only while context is null, and later calls
     * reuse them. Each call sets the radius and builds fresh allocations for the given bitmap.
     */
    override fun prepare(ctx: Context?, bitmap: Bitmap, radius: Float): Boolean {
        val renderScript = this.context as RenderScript?
        if (renderScript == null) {
            try {
                val script = RenderScript.create(ctx)
                this.context = script
                auxiliary = ScriptIntrinsicBlur.create(script, Element.U8_4(script))
            } catch (e: RSRuntimeException) {
                // only debuggable builds rethrow the failure
                if (debuggable == null && ctx != null) {
                    debuggable = (ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                }
                if (debuggable!!) {
                    throw e
                }
                // Destroys whatever was partly built and nulls the slots, so the next prepare
                // tries creation again.
                release()
                return false
            }
        }
        (auxiliary as ScriptIntrinsicBlur).setRadius(radius)
        // The output allocation copies the input's type, so both share the bitmap's dimensions and
        // element layout.
        val allocation = Allocation.createFromBitmap(
            this.context as RenderScript, bitmap,
            Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT
        )
        secondary = allocation
        extra = Allocation.createTyped(this.context as RenderScript, allocation.type)
        return true
    }

    /**
     * In the view-binding role, context must hold the LinearLayout root.
     */
    override fun getRoot(): View {
        return context as LinearLayout
    }

    /**
     * Synchronized on this, the same monitor cleanupTask holds while it removes entries.
     */
    @Synchronized
    fun registerResource(key: s_2, value: t_2)
    {
        // The new entry is registered with the ReferenceQueue kept in secondary.
        val reference = a_2(key, value, secondary as ReferenceQueue<Any>)
        val old = (auxiliary as HashMap<s_2, a_2>).put(key, reference)
        // When a key is registered again, the replaced entry loses its c and is cleared, so a
        // later cleanupTask for it finds no resource and returns early.
        if (old != null) {
            old.c = null
            old.clear()
        }
    }

    /**
     * Type-3 role. When the record's callback object still exists, this cancels the record's
     * pending timeout, posts what=1 with event as arg1, and returns true. Otherwise it returns
     * false and leaves any timeout in place.
     */
    fun removeAndPost(record: TimeoutRecord, event: Int): Boolean {

        val callback = record.callback.get()
        if (callback != null)
        {
            (auxiliary as Handler).removeCallbacksAndMessages(record)
            BarController.handler.sendMessage(
                BarController.handler.obtainMessage(
                    1, event, 0, callback.target
                )
            )
            return true
        }
        else
        {
            return false
        }
    }

    /**
     * The map entry under key.a is removed before the b and c checks, so even a skipped reference
     * leaves the map.
     */
    fun cleanupTask(key: a_2) {
        // only a cacheable reference that still holds its resource is handed back
        val resource = synchronized(this) {
            (auxiliary as HashMap<s_2, a_2>).remove(key.a)
            if (!key.b) {
                return
            }
            key.c ?: return
        }
        // Built after the lock is released, so n_2.f runs without holding this monitor.
        val engineResource = t_2(resource, true, false, key.a, extra as n_2)
        (extra as n_2).f(key.a, engineResource)
    }

    /**
     * Type-2 role. The first call stamps d with elapsedRealtime and later calls keep that stamp.
     * Every call increments counter c by one.
     */
    fun incrementCount() {
        val stats = context as o6
        val timestamp = stats.d as AtomicLong
        if (timestamp.get() <= 0L) {
            timestamp.set(SystemClock.elapsedRealtime())
        }
        val successes = (stats.c as AtomicInteger)
        successes.incrementAndGet()

    }

    override fun o(name: g_2?, value: Any?) {
        (context as l_2).o(name, value)
    }

    /**
     * The result flag is ignored. The slots hold the activity, the version string, the download
     * URL and the ApkDownloader. An empty or null version returns before anything else happens.
     */
    override fun onResult(result: Boolean) {
        val version = auxiliary as String?
        if (TextUtils.isEmpty(version)) {
            return
        }
        // If mkdirs fails, the failure is only printed and the method carries on with the same
        // directory.
        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (downloadDir != null && !downloadDir.exists()) {
            try {
                downloadDir.mkdirs()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The file name is the version with its dots removed, so "2.3.1" becomes "231.apk".
        val file = File(downloadDir, version!!.replace(".", "") + ".apk")
        val downloader = extra as ApkDownloader
        downloader.apkFile = file
        val exists = file.exists()
        val activity = context as androidx.fragment.app.FragmentActivity
        var useExisting = false
        if (exists) {
            try {
                // Any failure while reading the archive is caught and printed, for example a null
                // result or a version name that is not a number, and the method then falls through
                // to downloading.
                val archiveInfo = activity.packageManager.getPackageArchiveInfo(file.absolutePath, 5)!!
                if (archiveInfo.packageName == activity.packageName) {
                    val archiveVersion = Integer.valueOf(
                        archiveInfo.versionName!!
                            .replace(".", "")
                    )
                    // Reuse happens when the archive's digits, read as a number, are at least the
                    // target's. Archive "2.4.0" gives 240, which is at least 231, so the existing
                    // file is installed.
                    if (archiveVersion >= Integer.valueOf(version.replace(".", "").trim())) {
                        useExisting = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val url = secondary as String?
        downloader.downloadUrl = url
        // Reuse still requires the file to exist at install time. Otherwise the normal download
        // path runs.
        if (useExisting) {
            val apkFile = downloader.apkFile as File?
            if (apkFile != null && apkFile.exists()) {
                downloader.installApk(downloader.apkFile as File, url)
                return
            }
        }
        // A download already in progress only shows a toast, so a second one is never started
        // alongside it.
        if (downloader.isDownloading) {
            ToastHelper.instance.show(
                3,
                "\u4e0b\u8f7d\u4efb\u52a1\u5df2\u7ecf\u5b58\u5728\uff0c\u53ef\u5728\u901a\u77e5\u680f\u4e2d\u67e5\u770b\u72b6\u6001"
            )
            return
        }
        // Set before starting, so a repeated onResult during the download takes the toast branch.
        downloader.isDownloading = true
        o6.u(downloader.apkFile as File)
        downloader.startDownload(activity, downloader.apkFile as File, url)
    }

    override fun p(classId: kotlin.reflect.jvm.internal.impl.name.b_2?, name: g_2?): q_2? {
        return (context as l_2).p(classId, name)
    }

    /**
     * Empty or null arguments are ignored. Each accepted case is stamped with elapsedRealtime, the
     * same clock trimRecords ages against.
     */
    fun recordBadCase(state_str: String?, action: String?) {
        if (TextUtils.isEmpty(state_str) || TextUtils.isEmpty(action)) {
            return
        }

        PushLogger.log("HwKaMgr", "[stat] recordBadCase, state=$state_str action=$action")

        // Locking the list keeps this add from interleaving with the trim, count and clear in
        // checkFailTooMuch.
        synchronized(auxiliary as CopyOnWriteArrayList<l3_2>) {
            var badCase = l3_2()
            badCase.b = action
            badCase.c = state_str
            badCase.a = SystemClock.elapsedRealtime()
            (auxiliary as CopyOnWriteArrayList<l3_2>).add(badCase)
        }

        // Runs after the add, so the case just recorded counts toward the limit.
        checkFailTooMuch()
        // Also true when an earlier restriction is still active, so every bad case during that
        // window posts m3_2 again and builds another fail_too_much event.
        if (this.isRestricted()) {
            PushLogger.log("HwKaMgr", "modem keep alive function fail too much.")
            var mdmgr = o3.a
            var handler = mdmgr.e as Handler?
            if (handler != null) {
                handler.post(m3_2(mdmgr, 6))
            }

            PushLogger.log("HwKaMgr", "[stat] onMdKaTimeout")
            var stats = HashMap<String, Any?>()
            stats["type_str"] = "fail_too_much"
            fillCommonStats(stats)

        }
    }

    /**
     * Three records left after trimming trigger the restriction. Cases at elapsed 0 h, 1 h and 5 h
     * trigger it at 5 h: the list is cleared and the deadline becomes now plus 86,400,000 ms,
     * stored in preferences when they are present.
     */
    fun checkFailTooMuch() {
        synchronized(auxiliary as CopyOnWriteArrayList<l3_2>) {
            trimRecords()
            // trimRecords leaves at most three records, so reaching this branch means exactly
            // three.
            if ((auxiliary as CopyOnWriteArrayList<l3_2>).size >= 3) {
                PushLogger.log(
                    "HwKaMgr",
                    "[stat]  hasFailTooMuch! records:" + auxiliary as CopyOnWriteArrayList<l3_2>
                )
                (auxiliary as CopyOnWriteArrayList<l3_2>).clear()
                (secondary as AtomicLong).set(System.currentTimeMillis() + 86400000L)
                if (extra != null) {
                    (extra as SharedPreferences).edit()
                        .putLong("hwka_restriction_time", (secondary as AtomicLong).get()).apply()
                }
            }
        }
    }

    /**
     * Shares the list monitor with its callers, and Java monitors are reentrant, so nesting the
     * lock is allowed.
     */
    fun trimRecords() {
        synchronized(auxiliary as CopyOnWriteArrayList<l3_2>) {
            // The CopyOnWriteArrayList iterator walks a snapshot, so removing from the list inside
            // the loop does not disturb the iteration.
            var iterator = (auxiliary as CopyOnWriteArrayList<l3_2>).iterator()
            while (iterator.hasNext()) {
                val badCase = iterator.next()
                if (badCase == null) {
                    (auxiliary as CopyOnWriteArrayList<l3_2>).remove(badCase)
                } else if (Math.abs(SystemClock.elapsedRealtime() - badCase.a) > 86400000L) {
                    (auxiliary as CopyOnWriteArrayList<l3_2>).remove(badCase)
                }
            }
            // Drops the oldest records from the front until three remain. With five fresh records,
            // the first two are removed.
            while ((auxiliary as CopyOnWriteArrayList<l3_2>).size > 3) {
                (auxiliary as CopyOnWriteArrayList<l3_2>).removeAt(0)
            }

        }
    }

    /**
     * Destroys the allocations, then the script, then the RenderScript, nulling each slot. A
     * second call does nothing, and the next prepare rebuilds from scratch.
     */
    override fun release() {
        val input = secondary as Allocation?
        if (input != null) {
            input.destroy()
            secondary = null
        }
        val output = extra as Allocation?
        if (output != null) {
            output.destroy()
            extra = null
        }
        val blurScript = auxiliary as ScriptIntrinsicBlur?
        if (blurScript != null) {
            blurScript.destroy()
            auxiliary = null
        }
        val renderScript = context as RenderScript?
        if (renderScript != null) {
            renderScript.destroy()
            context = null
        }
    }

    override fun s(name: g_2?, classId: kotlin.reflect.jvm.internal.impl.name.b_2?, entryName: g_2?) {
        (context as l_2).s(name, classId, entryName)
    }

    /**
     * False when there is no current record or key is null. Otherwise it compares the record's
     * callback with key by identity, not equals.
     */
    fun isCurrent(key: SyncLock?): Boolean {
        var current = secondary as TimeoutRecord? ?: return false
        return key != null && (current.callback.get()) === key
    }

    /**
     * Finishes the l_2 in auxiliary, then wraps the AnnotationInfo obtained from the extra list by
     * p_2.v0 and appends it to the d list of the n_2 in secondary.
     */
    override fun visitEnd() {
        (auxiliary as l_2).visitEnd()
        ((secondary as com.xiaomi.mipush.sdk.n_2).d as ArrayList<Any?>)
            .add(
                kotlin.reflect.jvm.internal.impl.resolve.constants.a_2(
                    p_2.v0(extra as ArrayList<*>) as AnnotationInfo
                )
            )
    }

    /**
     * Walks the parent chain through context, comparing each auxiliary with equals. If A's parent
     * B holds the descriptor, A returns true. The walk stops with false at a level whose context
     * is null.
     */
    fun containsDescriptor(descriptor: q0_2): Boolean {
        if ((auxiliary as q0_2?) != descriptor) {
            val parent = context as KeepAliveManager?
            if (parent == null || !parent.containsDescriptor(descriptor)) {
                return false
            }
        }
        return true
    }

    /**
     * Acts only on the current record. A second pause finds it already paused and does nothing.
     */
    fun pauseTimer(key: SyncLock?) {
        synchronized(context as Object) {
            if (isCurrent(key)) {
                var key = secondary as TimeoutRecord
                if (!key.paused) {
                    key.paused = true
                    (auxiliary as Handler).removeCallbacksAndMessages(key)
                }
            }
        }
    }

    /**
     * Rescheduling uses the record's full duration, not the time left when it was paused.
     */
    fun resumeTimer(key: SyncLock?) {
        synchronized(context as Object) {
            if (isCurrent(key)) {
                var key = secondary as TimeoutRecord
                if (key.paused) {
                    key.paused = false
                    scheduleTimeout(key)
                }
            }
        }
    }

    /**
     * Cancels earlier messages for the same record first, so at most one timeout per record is
     * pending.
     */
    fun scheduleTimeout(key: TimeoutRecord) {
        var delay = key.duration
        // -2 never times out; other non-positive durations take a default delay
        if (delay == -2)
            return

        // A duration of -1 becomes 1500 ms, and 0 or any other value below -2 becomes 2750 ms.
        // Positive values such as 4000 are used as given.
        if (delay <= 0) {
            delay = if (delay == -1) 1500 else 2750
        }
        var handler = (auxiliary as Handler)
        handler.removeCallbacksAndMessages(key)
        handler.sendMessageDelayed(Message.obtain(handler, 0, key), delay.toLong())
    }

}
