/*
 * Serves as one object behind many unrelated callback and factory interfaces, and an integer mode
 * set by each constructor records which role an instance was built for; only onFail and onSuccess
 * read it. The companion answers channel flag queries from the WKIM channel manager, reads
 * MaterialCalendarItem attributes, creates codecs inside trace sections and hands out one shared
 * instance. Instance methods load images through Glide once ActivityCompatHelper accepts the
 * context, point media readers at an AssetFileDescriptor region, create, configure and start
 * codecs, and log profile installer results by code. Many remaining overrides are empty or return
 * fixed values.
 */
package app.model2

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.util.Log
import android.view.GestureDetector
import android.view.ViewConfiguration
import android.widget.ImageView
import app.codec.CodecAdapter
import app.codec.CodecAdapterFactory
import app.codec.CodecConfiguration
import app.futures.FutureUtils
import app.futures.ImmediateFuture
import app.gesture.TouchGestureListener
import app.logging.LogUploadCallback
import app.network.RequestCallback
import app.pool.PoolFactory
import app.shape.ShapeAppearances
import app.support.QuirkHolder
import app.support.SectionTrace
import app.theme.ThemeColors
import app.timing.IntervalProvider
import app.util.Lazies
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chat.base.R
import com.chat.base.net.entity.CommonResponse
import com.chat.base.views.ImageLoadTarget
import com.chat.base.views.ViewCallback
import com.google.android.exoplayer2.a1_2
import com.google.android.material.R.styleable
import com.google.common.util.concurrent.ListenableFuture
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.xiaomi.push.g5_2
import com.xiaomi.push.service.p2_2
import com.lorvevan.wukongim.WKIM
import java.io.IOException
import java.io.Serializable
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * Every constructor sets mode: create builds mode 15, getInstance mode 0, and the other
 * constructors use 25, 6, 13 and 1.
 */
open class CalendarItemStyle :
    androidx.camera.core.impl.t_2,
    androidx.profileinstaller.c_2,
    CodecAdapterFactory,
    LogUploadCallback,
    com.bumptech.glide.load.resource.bitmap.e0_2,
    com.bumptech.glide.manager.h_2,
    com.bumptech.glide.manager.o_2,
    ViewCallback,
    p2_2,
    g5_2,
    ImageEngine,
    kotlin.reflect.jvm.internal.impl.protobuf.r,
    PoolFactory,
    IntervalProvider,
    RequestCallback {

    companion object {
        /**
         * Filled by getInstance on its first call; as a public var it can also be set or cleared
         * from outside, and a null value makes the next getInstance build a fresh instance.
         */
        @JvmField
        var instance: CalendarItemStyle? = null

        /**
         * Looks up the channel with type byte 1 and returns true only when its localExtra holds an
         * Int equal to 1 under be_deleted; a missing channel, a missing map, a non-Int value such
         * as the Long 1L or the String "1", or any thrown exception gives false.
         */
        @JvmStatic
        fun isDeleted(channelId: String?): Boolean {
            try {
                val channel = WKIM.getInstance().channelManager.getChannel(channelId, 1.toByte())
                if (channel != null) {
                    val localExtra = channel.localExtra
                    if (localExtra != null) {
                        val value = localExtra["be_deleted"]
                        if (value is Int) {
                            return value == 1
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Returns true only when the channel exists and its follow is 0; an absent channel or an
         * exception gives false, so an unknown channel is not reported as unfollowed.
         */
        @JvmStatic
        fun isNotFollowed(channelId: String?): Boolean {
            try {
                val channel = WKIM.getInstance().channelManager.getChannel(channelId, 1.toByte())
                if (channel != null) {
                    return channel.follow == 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Same rule as isDeleted with the key be_blacklist: only an Int 1 returns true, everything
         * else, including errors, returns false.
         */
        @JvmStatic
        fun isBlacklisted(channelId: String?): Boolean {
            try {
                val channel = WKIM.getInstance().channelManager.getChannel(channelId, 1.toByte())
                if (channel != null) {
                    val localExtra = channel.localExtra
                    if (localExtra != null) {
                        val value = localExtra["be_blacklist"]
                        if (value is Int) {
                            return value == 1
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Reads insets, fill, text and stroke colours, stroke width and the shape appearance from
         * styleResId and recycles the attribute array before building the result, which is a new
         * instance with mode 15.
         */
        @JvmStatic
        fun create(context: Context, styleResId: Int): CalendarItemStyle {
            androidx.core.util.e.a("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val array = context.obtainStyledAttributes(styleResId, styleable.MaterialCalendarItem)
            // Any inset the style leaves unset defaults to 0 pixels.
            val rect = Rect(
                array.getDimensionPixelOffset(styleable.MaterialCalendarItem_android_insetLeft, 0),
                array.getDimensionPixelOffset(styleable.MaterialCalendarItem_android_insetTop, 0),
                array.getDimensionPixelOffset(styleable.MaterialCalendarItem_android_insetRight, 0),
                array.getDimensionPixelOffset(styleable.MaterialCalendarItem_android_insetBottom, 0)
            )
            ThemeColors.colorStateList(context, array, styleable.MaterialCalendarItem_itemFillColor)
            ThemeColors.colorStateList(context, array, styleable.MaterialCalendarItem_itemTextColor)
            ThemeColors.colorStateList(context, array, styleable.MaterialCalendarItem_itemStrokeColor)
            array.getDimensionPixelSize(styleable.MaterialCalendarItem_itemStrokeWidth, 0)
            ShapeAppearances.builder(
                context,
                array.getResourceId(styleable.MaterialCalendarItem_itemShapeAppearance, 0),
                array.getResourceId(styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)
            ).build()
            // The TypedArray must be recycled once, after the last attribute read; every read
            // above has to stay before this line.
            array.recycle()
            val style = CalendarItemStyle(15)
            androidx.core.util.e.d(rect.left)
            androidx.core.util.e.d(rect.top)
            androidx.core.util.e.d(rect.right)
            androidx.core.util.e.d(rect.bottom)
            return style
        }

        /**
         * Builds the codec from the name in configuration.codecInfo inside a trace section titled
         * createCodec: followed by that name; the codec comes back unconfigured, and createAdapter
         * does the configure and start steps.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecConfiguration): MediaCodec {
            val codecName = configuration.codecInfo.name
            SectionTrace.beginSection("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            SectionTrace.endSection()
            return codec
        }

        /**
         * Synchronized, so concurrent first calls through this method create just one instance
         * with mode 0; later calls return the stored one.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): CalendarItemStyle {
            if (instance == null) {
                instance = CalendarItemStyle(0)
            }
            return instance!!
        }
    }

    // Selects which of the implemented behaviours this instance serves.
    @JvmField
    val mode: Int

    /**
     * Returns without loading when ActivityCompatHelper.assertValidRequest rejects the context;
     * otherwise Glide loads uri resized to maxWidth by maxHeight pixels into an ImageLoadTarget
     * wrapping image.
     */
    override fun loadImage(
        context: Context,
        image: ImageView,
        uri: String,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(uri)
            .apply(RequestOptions().override(maxWidth, maxHeight))
            .into(ImageLoadTarget(image, 1))
    }

    constructor(mode: Int) {
        this.mode = mode
    }

    constructor(context: Context, player: a1_2?) {
        mode = 25
        ViewConfiguration.get(context).scaledTouchSlop
        GestureDetector(context, TouchGestureListener(this, 1))
    }

    constructor(context: Context, list: ArrayList<*>?) {
        mode = 6
    }

    constructor(lifecycle: com.bumptech.glide.manager.k_2?, fragmentManager: androidx.fragment.app.y0_2?) {
        mode = 13
    }

    constructor(
        cameraDevice: androidx.camera.camera2.internal.p_2?,
        characteristics: androidx.camera.camera2.internal.compat.i_2,
        quirks: androidx.camera.core.impl.g1_2?,
        sizeChangedListeners: androidx.camera.core.impl.utils.executor.l_2?,
        executor: androidx.camera.core.impl.utils.executor.e?
    ) {
        mode = 1
        characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
        QuirkHolder(quirks)
        Lazies.create(androidx.camera.camera2.internal.k_2(characteristics))
    }

    override fun B(f_: androidx.camera.core.impl.f0_2?) {}


    override fun v0() {}
    override fun C(f: Float): ListenableFuture<*> {
        return ImmediateFuture.NULL
    }

    override fun E0(a: androidx.camera.core.a0_2?): ListenableFuture<*> {
        return FutureUtils.completed(androidx.camera.core.b0_2())
    }

    /**
     * The when has no branches, so a failure is ignored whatever the mode or code.
     */
    override fun onFail(code: Int, msg: String?) {
        when (mode) {
        }
    }

    /**
     * Every branch casts result to CommonResponse?. Null passes, but a non-null value of another type
     * throws ClassCastException.
     */
    override fun onSuccess(result: Any?) {
        when (mode) {
            22 -> {
                val comment = result as CommonResponse?
            }

            23 -> {
                val comment = result as CommonResponse?
            }

            else -> {
                val comment = result as CommonResponse?
            }
        }
    }

    override fun X(required: Boolean): ListenableFuture<*> {
        return ImmediateFuture.NULL
    }


    override fun o(b_: com.xiaomi.push.b0_2?) {}

    override fun i(p0: androidx.camera.core.impl.l1_2?) {}

    override fun l0(p0: androidx.camera.core.r0_2?) {}

    override fun d0(): androidx.camera.core.impl.f0_2? {
        return null
    }

    override fun H(): Rect {
        return Rect()
    }

    /**
     * Both upload callbacks only write a debug line under tag Logan; result is not included, while
     * error is appended to the failure text.
     */
    override fun onSuccess(result: String?) {
        Log.d("Logan", "onSuccess: 日志上报成功:")
    }

    override fun onFailure(error: String?) {
        Log.d("Logan", "onSuccess: 日志上报失败:$error")
    }


    /**
     * Starts each listener as soon as it is added; c does nothing and no other method calls the
     * listener, so no later events reach it from this class.
     */
    override fun a(listener: com.bumptech.glide.manager.i_2) {
        listener.onStart()
    }

    override fun reset() {
    }

    override fun c(listener: com.bumptech.glide.manager.i_2) {
    }

    override fun a(): Long {
        return 3540000L
    }

    override fun b(): Long {
        return 3540000L
    }

    override fun getVersion(): Int {
        return 2
    }

    override fun d() {
    }

    override fun c() {
    }

    override fun f() {
    }

    override fun e() {
    }

    override fun g() {
    }

    override fun create(): Any {
        return com.bumptech.glide.load.engine.y()
    }


    /**
     * Returns early on a rejected context like the other loaders; the request asks for a fixed 180
     * by 180 pixel image.
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .b()
            .load(url)
            .override(180, 180)
            .A()
            .J(com.bumptech.glide.load.resource.bitmap.h_2(), com.bumptech.glide.load.resource.bitmap.y(8))
            .t(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * Same context guard, with a fixed 200 by 200 pixel request.
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .c()
            .t(R.drawable.ps_image_placeholder)
            .into(imageView)
    }


    /**
     * Unlike the sized overload, no override size is applied, so Glide sizes the load from the
     * target view.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).k()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).l()
    }

    /**
     * Open so subclasses can supply a rule; this base returns false for every input, null
     * included.
     */
    open fun isValid(sequence: CharSequence?): Boolean {
        return false
    }

    override fun j() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")

    }

    /**
     * Maps a profile installer result code to its name. Codes 6, 7 and 8 are logged as errors with
     * extra cast to Throwable, so extra must then be a Throwable or null. All other codes log at debug
     * level. For example, code = 7 gives Log.e("RESULT_IO_EXCEPTION", extra), while an unlisted code
     * such as 9 logs an empty string.
     */
    override fun f(extra: Serializable?, code: Int) {
        var strRes = ""
        when (code) {
            2 -> strRes = "RESULT_ALREADY_INSTALLED"
            6 -> strRes =
                "RESULT_BASELINE_PROFILE_NOT_FOUND"
            11 -> strRes =
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
            5 -> strRes =
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            10 -> strRes =
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            1 -> strRes = "RESULT_INSTALL_SUCCESS"
            7 -> strRes = "RESULT_IO_EXCEPTION"
            4 -> strRes = "RESULT_NOT_WRITABLE"
            8 -> strRes = "RESULT_PARSE_EXCEPTION"
            3 -> strRes =
                "RESULT_UNSUPPORTED_ART_VERSION"
        }
        if (code != 7 && code != 8 && code != 6) {
            Log.d("ProfileInstaller", strRes)
            return
        }
        Log.e("ProfileInstaller", strRes, extra as Throwable?)
    }

    /**
     * source must be an AssetFileDescriptor. Passing its offset and length limits reading to the
     * asset's own region, which may sit inside a larger shared file.
     */
    override fun p(retriever: MediaMetadataRetriever, source: Any?) {
        val afd = source as AssetFileDescriptor
        retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    /**
     * Same AssetFileDescriptor rule as p, applied to a MediaExtractor; any other source type
     * throws ClassCastException at the cast.
     */
    @Throws(IOException::class)
    override fun k(extractor: MediaExtractor, source: Any?) {
        val afd = source as AssetFileDescriptor
        extractor.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    /**
     * Creates the codec, configures it with flags 0 (CONFIGURE_FLAG_ENCODE not set, so for
     * decoding), then starts it, each step in its own trace section, and wraps the started codec.
     * On an IOException or RuntimeException the codec, if already created, is released before the
     * exception is rethrown, so a half set-up codec does not stay open.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        // Declared outside try and nullable so the catch blocks can tell whether createCodec got
        // far enough to return a codec that needs releasing.
        var codec: MediaCodec? = null
        try {
            codec = createCodec(configuration)
            SectionTrace.beginSection("configureCodec")
            codec.configure(
                configuration.mediaFormat,
                configuration.surface,
                configuration.crypto,
                0
            )
            SectionTrace.endSection()
            SectionTrace.beginSection("startCodec")
            codec.start()
            SectionTrace.endSection()
            return top.zibin.luban.io.a_2(codec)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    /**
     * Converts a wire number to a ProtoBuf.Modality constant; generated protobuf valueOf returns
     * null for numbers with no matching constant, so callers must handle null.
     */
    override fun q(number: Int): kotlin.reflect.jvm.internal.impl.protobuf.Internal.EnumLite? {
        return ProtoBuf.Modality.valueOf(number)
    }


    override fun a(p0: Int) {}

    override fun a(p0: String?) {}


    override fun K(p0: Int) {}

    private fun logVerbose(tag: Int, message: String?) {
    }

    private fun logWarning(tag: Int, message: String?) {
    }

    private fun logError(tag: Int, message: String?) {
    }

}
