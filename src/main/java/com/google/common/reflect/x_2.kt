/*
 * Packs many unrelated jobs into one class whose three untyped slots, primary, secondary and
 * tertiary, hold whatever the chosen constructor stores, and whose kind number only steers equals,
 * hashCode and toString. Every other method casts the slots to the types its own constructor put
 * there, so a method works only on an instance built by the matching constructor. The jobs include
 * constraint controllers guarded by a lock object, timed subtitle items, Data Matrix module
 * reading, image header probing over a file descriptor, cached camera output sizes, extractor
 * selection, a line reader and a type variable. Some jobs need a set order of calls: the Data
 * Matrix constructor fills the matrices that getModuleBit and computeCornerBits read,
 * initExtractor must run before contentLength reports a position, and nextToken consumes the line
 * that hasNextLine caches. The shared companion instance keeps per-channel read sequence numbers
 * and scan-member flags in two maps.
 */
package com.google.common.reflect

import android.app.Activity
import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.hardware.camera2.params.StreamConfigurationMap
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import android.util.Size
import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk
import androidx.camera.camera2.internal.d0_2
import androidx.camera.core.Logger
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.w0_2
import androidx.work.impl.WorkDatabase_Impl
import audio.AudioFormat
import audio.AudioProcessor
import audio.SilenceProcessor
import audio.SonicProcessor
import com.google.zxing.common.BitMatrix
import callbacks.RequestCallback
import channelsync.Dispatcher
import app.util.Preconditions
import choose.ChooseResultListener
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.w
import com.chat.base.config.PreferenceStore
import com.chat.base.config.ConfigStore
import com.chat.base.entity.UserInfoEntity
import com.chat.base.glide.ChooseResult
import com.chat.base.glide.ChooseResultModel
import com.chat.base.views.swipeback.SwipeBackActivity
import com.chat.uikit.enity.UserInfo
import com.chat.uikit.user.BindPhoneActivity
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException
import com.google.common.base.c0_2
import com.google.common.collect.ImmutableList
import com.google.zxing.FormatException
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.xiaomi.push.z0_2
import com.lorvevan.wukongim.entity.WKChannel
import com.lorvevan.wukongim.entity.WKChannelExtras
import com.lorvevan.wukongim.entity.WKChannelType
import com.lorvevan.wukongim.entity.WKMsg
import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener
import com.lorvevan.wukongim.manager.ConversationManager
import com.lorvevan.wukongim.msgmodel.WKMessageContent
import com.lorvevan.wukongim.msgmodel.WKVideoContent
import app.chat.MultiComparator
import constraints.ConstraintController
import constraints.NetworkStateController
import constraints.NetworkTypeController
import constraints.TrackerController
import constraintsync.ConstraintsCallback
import constraintsync.ConstraintsLog
import cues.Cue
import cues.Subtitle
import datasource.DataReader
import endpoint.EndpointManager
import app.stub.Assertions
import com.google.android.exoplayer2.util.Util
import extractoroutput.ExtractorOutput
import extractors.Extractor
import extractors.ExtractorInput
import extractors.ExtractorsFactory
import futures.CallbackListener
import com.google.common.util.concurrent.Futures
import helpers.OutputSizesCorrector
import helpers.TaggedTask
import inputcontent.InputContentSource
import outputs.OutConfig
import picker.PickerState
import processing.ProcessorNode
import processing.SurfaceEdge
import processing.SurfaceOutputFunction
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import results.ResultListener
import subtitles.TimedItem
import syncstate.SyncContext
import trackers.Trackers
import upload.CoverListener
import app.upload.Uploader
import app.upload.UploaderHolder
import app.model2.CollectionUtils
import app.model2.DensityUtils
import workdb.SharedQuery
import workdb.WorkDao
import work.WorkLogger
import java.io.BufferedReader
import java.io.EOFException
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.NoSuchElementException

/**
 * Shared holder; what its three slots hold depends on [kind].
 */
open class x_2 : w, OnResultCallbackListener<LocalMedia>, InputContentSource, Subtitle, k4.RequestCallback, WorkDao,
    CoverListener, RequestCallback {

    /**
     * The shared instance is built with kind 0, but only its primary map (channel key to highest
     * read message seq) and tertiary map (channel key to scan-member flag) are used, by
     * updateMaxMessageSeq, getMaxMessageSeq, putScanMemberAllowed and getScanMemberFlag.
     */
    companion object {
        @JvmField
        var instance: x_2? = x_2(0).apply { primary = HashMap<String, Long>(); tertiary = HashMap<String, Int>() }
    }

    /**
     * Fixed at construction; only equals, hashCode and toString branch on it, with kind 0 taking
     * the type-variable path and every other kind falling back to the Object behaviour.
     */
    @JvmField
    val kind: Int

    /**
     * Meaning depends on the constructor: for example the controller array for kind 13, the
     * interleaved start and end times for kind 12, the chosen extractor for kind 18 and the cached
     * lookahead line for kind 19.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Meaning depends on the constructor: for example the Data Matrix mapping for kind 8, the
     * output-size source for kind 2, the timed item list for kind 12 and the reader for kind 19.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Meaning depends on the constructor: for example the lock object for kind 13, the sorted
     * event times for kind 12, the per-format size cache for kind 2 and the current extractor
     * input for kind 18.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Leaves all three slots null; the caller must fill whichever ones the methods it will use
     * expect, as the companion instance does with its two maps.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    // Collects the eight modules of the corner "utah" shape into one codeword.
    fun computeCornerBits(row: Int, column: Int, numRows: Int, numColumns: Int): Int {
        // Eight module reads are packed from most to least significant bit, so if only (row - 2,
        // column - 2) is dark the result is 128, and if only (row, column) is dark it is 1. Each
        // getModuleBit call also marks that module as visited.
        var cornerBits = if (getModuleBit(row - 2, column - 2, numRows, numColumns)) 1 else 0
        cornerBits = cornerBits shl 1
        cornerBits = if (getModuleBit(row - 2, column - 1, numRows, numColumns)) cornerBits or 1 else cornerBits
        cornerBits = cornerBits shl 1
        cornerBits = if (getModuleBit(row - 1, column - 2, numRows, numColumns)) cornerBits or 1 else cornerBits
        cornerBits = cornerBits shl 1
        cornerBits = if (getModuleBit(row - 1, column - 1, numRows, numColumns)) cornerBits or 1 else cornerBits
        cornerBits = cornerBits shl 1
        cornerBits = if (getModuleBit(row - 1, column, numRows, numColumns)) cornerBits or 1 else cornerBits
        cornerBits = cornerBits shl 1
        cornerBits = if (getModuleBit(row, column - 2, numRows, numColumns)) cornerBits or 1 else cornerBits
        cornerBits = cornerBits shl 1
        cornerBits = if (getModuleBit(row, column - 1, numRows, numColumns)) cornerBits or 1 else cornerBits
        cornerBits = cornerBits shl 1
        cornerBits = if (getModuleBit(row, column, numRows, numColumns)) cornerBits or 1 else cornerBits
        return cornerBits
    }

    /**
     * Runs three passes under one lock so no controller holds a callback while its work specs are
     * replaced. The first pass clears every non-null callback and tells the controller through
     * updateCallback(null, currentValue); the second replaces the specs; the third reattaches this
     * instance.
     */
    fun onWorkSpecsChanged(workSpecs: Iterable<*>) {
        // The lock is the plain object made by the kind 13 constructor; reset, isUnconstrained and
        // notifyConstraintsChanged take the same lock, so these calls never overlap.
        synchronized(tertiary!!) {
            for (controller in secondary as Array<ConstraintController>) {
                if (controller.callback != null) {
                    controller.callback = null
                    controller.updateCallback(null, controller.currentValue)
                }
            }

            for (controller in secondary as Array<ConstraintController>) {
                controller.replace(workSpecs)
            }

            for (controller in secondary as Array<ConstraintController>) {
                // After the first pass every callback is null, so this check is true for each
                // controller, and each one is reattached and given its current value again.
                if (controller.callback !== this) {
                    controller.callback = this
                    controller.updateCallback(this, controller.currentValue)
                }
            }
        }
    }

    /**
     * Controllers with an empty matching list are skipped, so removeListener runs only for
     * controllers that had work specs; the rest keep their tracker registration.
     */
    fun reset() {
        synchronized(tertiary!!) {
            val controllers = secondary as Array<ConstraintController>
            for (controller in controllers) {
                val matchingWorkSpecs = controller.matchingWorkSpecs
                if (!matchingWorkSpecs.isEmpty()) {
                    matchingWorkSpecs.clear()
                    controller.tracker.removeListener(controller)
                }
            }
        }
    }

    /**
     * The key is the channel id followed by the channel type as a decimal number, so id "abc" with
     * type 2 gives "abc2". Empty or null ids and negative flags are ignored, and an existing flag
     * for the key is overwritten.
     */
    fun putScanMemberAllowed(channelId: String?, channelType: Byte, allow: Int) {
        if (!TextUtils.isEmpty(channelId) && allow >= 0) {
            val key = "$channelId${channelType.toInt()}"
            (tertiary as HashMap<String, Int>)[key] = allow
        }
    }

    /**
     * Raises the stored highest seq for a channel but never lowers it. With 10 stored, maxSeq 8
     * changes nothing, while maxSeq 12 stores 12, fires the "messageRead" endpoint for the channel
     * and updates the conversation manager. Empty ids and maxSeq of 0 or less are ignored.
     */
    fun updateMaxMessageSeq(channelId: String?, channelType: Byte, maxSeq: Long) {
        if (!TextUtils.isEmpty(channelId) && maxSeq > 0L) {
            // Reads through getMaxMessageSeq, which returns 0 for an unknown key, so the first
            // positive maxSeq for a channel is always accepted.
            val maxMessageSeq = getMaxMessageSeq(channelId, channelType)
            Log.d(
                "MessageReadManager",
                android.support.v4.media.session.f_2.J(
                    maxMessageSeq, "updateMaxMessageSeq: oldMax_message_seq:",
                    "    maxMessageSeq:"
                ).append(maxSeq).toString()
            )
            if (maxSeq > maxMessageSeq) {
                val key = "$channelId${channelType.toInt()}"
                (primary as HashMap<String, Long>)[key] = maxSeq
                val channel = WKChannel(channelId, channelType)
                Log.d(
                    "MessageReadManager",
                    w0_2.s(
                        channelType, "updateMaxMessageSeq:更新频道id:", channelId,
                        " ,频道类型：",
                        " 的已阅消息，已阅消息的最大seq:"
                    ).append(maxSeq).append(" ").toString()
                )
                // Runs only after the map is updated, so anything the endpoint triggers already
                // sees the new maximum through getMaxMessageSeq.
                EndpointManager.instance.invoke(channel, "messageRead")
                ConversationManager.getInstance().updateMaxMessageSeq(channelId, channelType, maxSeq)
            }
        }
    }

    /**
     * For the input-content role, the description, content URI (primary) and link URI (tertiary)
     * are read straight from the slots the constructor filled, and may be null.
     */
    override fun getDescription(): ClipDescription? = secondary as ClipDescription?

    override fun getNextEventIndex(timeUs: Long): Int {
        // Uses the sorted copy of every start and end time built by the kind 12 constructor, not
        // the interleaved array in secondary.
        val eventTimes = tertiary as LongArray
        // Searches for the first event time after timeUs. With times [0, 1000, 2000, 3000], a
        // timeUs of 1500 gives 2, and a timeUs of 3500 gives an index past the end, which becomes
        // -1 to mean there is no later event.
        val index = Util.binarySearchCeil(eventTimes, timeUs, false)
        return if (index >= eventTimes.size) -1 else index
    }

    override fun getEventTime(index: Int): Long {
        // Both bounds are checked before the array is read, so a bad index fails the argument
        // check rather than causing an array index error.
        Assertions.checkArgument(index >= 0)
        val eventTimes = tertiary as LongArray
        Assertions.checkArgument(index < eventTimes.size)
        return eventTimes[index]
    }

    /**
     * Sets the cover on the video content first, then uploads the local file to a remote path
     * built from the message's channel id, channel type and local path. The callback object passed
     * last is built from this instance.
     */
    override fun onCover(cover: String) {
        val content = primary as WKVideoContent
        content.cover = cover
        val uploader = UploaderHolder.uploader
        val msg = secondary as WKMsg
        val channelID = msg.channelID
        val channelType = msg.channelType
        val localPath = content.localPath
        val filePath = Uploader.buildRemotePath(channelID, channelType, localPath)
        uploader.upload(filePath, localPath, "chat", -1, localPath, kotlin.reflect.jvm.internal.d_2(this, 27))
    }

    override fun getContentUri(): Uri? = primary as Uri?

    override fun equals(other: Any?): Boolean {
        when (kind) {
            0 -> {
                // The flag read from v_2.a picks one of two comparisons. When it is set, only a
                // proxy whose invocation handler is a y can be equal, and the check compares name,
                // declaration and bounds with the instance held by that handler. Otherwise any
                // TypeVariable with the same name and declaration is equal, and bounds are not
                // compared.
                val nativeOnly = v_2.a
                var result = true
                val declaration = primary as GenericDeclaration
                val name = secondary as String
                if (nativeOnly) {
                    if (other == null || !Proxy.isProxyClass(other.javaClass)
                        || Proxy.getInvocationHandler(other) !is y
                    ) {
                        return false
                    }
                    val that = (Proxy.getInvocationHandler(other) as y).a
                    // Bounds are compared as the immutable lists copied in the kind 0 constructor,
                    // so order matters: [A, B] and [B, A] are not equal.
                    if (name != that.secondary as String? || declaration != that.primary as GenericDeclaration?
                        || (tertiary as ImmutableList<*>) != that.tertiary as ImmutableList<*>?
                    ) {
                        result = false
                    }
                } else {
                    if (other !is TypeVariable<*>) {
                        return false
                    }
                    if (name != other.name || declaration != other.genericDeclaration) {
                        result = false
                    }
                }
                return result
            }

            else -> return super.equals(other)
        }
    }

    /**
     * Tries each header parser in list order and returns the first orientation other than -1, or
     * -1 if every parser gives -1 or the list is empty. A fresh stream over the descriptor is
     * opened for each parser, so one parser's reads never shift the next parser's starting point.
     */
    @Throws(IOException::class)
    override fun f(): Int {
        val rewinder = tertiary as com.bumptech.glide.load.data.h_2
        val pool = primary as com.bumptech.glide.load.engine.bitmap_recycle.f_2
        val parsers = secondary as ArrayList<*>
        for (i in 0 until parsers.size) {
            val parser = parsers[i] as ImageHeaderParser
            var stream: com.bumptech.glide.load.resource.bitmap.x_2? = null
            val orientation = try {
                stream = com.bumptech.glide.load.resource.bitmap.x_2(
                    FileInputStream(rewinder.e().fileDescriptor), pool
                )
                parser.getOrientation(stream, pool)
            } catch (e: Throwable) {
                // On an exception, the same two calls as the success path, stream.c() and
                // rewinder.e(), run before it is rethrown, so the next use of the descriptor gets
                // the same treatment either way.
                stream?.c()
                rewinder.e()
                throw e
            }
            stream!!.c()
            rewinder.e()
            if (orientation != -1) {
                return orientation
            }
        }
        return -1
    }

    override fun g() {}

    override fun getLinkUri(): Uri? = tertiary as Uri?

    override fun hashCode(): Int {
        when (kind) {
            // Only the declaration and the name are hashed, and both equals branches compare these
            // two, so any two equal instances also get equal hashes whether or not bounds are
            // compared.
            0 -> return (primary as GenericDeclaration).hashCode() xor (secondary as String).hashCode()
            else -> return super.hashCode()
        }
    }

    /**
     * Keeps each item whose start is at most timeUs and whose end is strictly greater, so an item
     * spanning 1000 to 2000 shows at 1000 but not at 2000. Cues that already have a line position
     * are returned unchanged, ahead of the rebuilt ones.
     */
    override fun getCues(timeUs: Long): List<Cue> {
        val cues = ArrayList<Cue>()
        val unsetLineItems = ArrayList<TimedItem>()
        val items = primary as List<*>
        for (i in 0 until items.size) {
            val pos = i * 2
            val times = secondary as LongArray
            if (times[pos] <= timeUs && timeUs < times[pos + 1]) {
                val item = items[i] as TimedItem
                val cue = item.cue
                // Cues without a line position are stacked below in order
                if (cue.line == Cue.DIMEN_UNSET) {
                    unsetLineItems.add(item)
                } else {
                    cues.add(cue)
                }
            }
        }
        // The comparator's order decides the stacking: the first item after sorting gets line
        // -1.0, the next -2.0 and so on, each with lineType 1, so for two unset cues the result
        // lines are -1.0 and -2.0.
        Collections.sort(unsetLineItems, MultiComparator(7))
        for (i in 0 until unsetLineItems.size) {
            val builder = unsetLineItems[i].cue.buildUpon()
            builder.line = (-1 - i).toFloat()
            builder.lineType = 1
            cues.add(builder.build())
        }
        return cues
    }

    /**
     * Counts start and end times separately, duplicates included, so three items give six events.
     */
    override fun getEventCount(): Int = (tertiary as LongArray).size

    /**
     * Decodes straight from the descriptor held by the rewinder, with no header parsing and no
     * stream wrapper.
     */
    override fun k(options: BitmapFactory.Options): Bitmap? {
        val fd = (tertiary as com.bumptech.glide.load.data.h_2).e().fileDescriptor
        return BitmapFactory.decodeFileDescriptor(fd, null, options)
    }

    override fun getInfo(): Any? = null

    /**
     * Under the lock, finds the first controller whose current value is non-null, which reports
     * that value as constraining, and whose matching ids contain the work spec. Controllers with a
     * null value never block. Returns false and logs that controller's class name when one is
     * found, otherwise true.
     */
    fun isUnconstrained(workSpecId: String): Boolean {
        synchronized(tertiary!!) {
            var constrainedBy: ConstraintController? = null
            for (controller in secondary as Array<ConstraintController>) {
                val value = controller.currentValue
                if (value != null && controller.isConstrained(value) && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    constrainedBy = controller
                    break
                }
            }
            if (constrainedBy != null) {
                WorkLogger.get().debug(
                    ConstraintsLog.TAG,
                    "Work " + workSpecId + " constrained by " + constrainedBy.javaClass.simpleName
                )
            }
            return constrainedBy == null
        }
    }

    /**
     * Builds the output info from the edge's resolution and the OutConfig's crop, rotation and
     * mirroring, and passes the stored camera only when the edge has a camera transform. It then
     * marks the consumer as linked and chains an async transform of the consumer's surface future.
     */
    fun linkConsumer(edge: SurfaceEdge, entry: Map.Entry<*, *>) {
        val consumer = entry.value as SurfaceEdge
        val resolution = edge.streamSpec.resolution
        val cropRect = (entry.key as OutConfig).cropRect
        val camera = if (edge.hasCameraTransform) secondary as androidx.camera.core.impl.v_2? else null
        val rotationDegrees = (entry.key as OutConfig).rotationDegrees
        val mirroring = (entry.key as OutConfig).mirroring
        val outputInfo = androidx.camera.core.h_2(resolution, cropRect, camera, rotationDegrees, mirroring)
        val targets = (entry.key as OutConfig).targets
        com.bumptech.glide.d_2.n()
        // Checks in this order: the consumer must not be closed, and it must not already be
        // linked. The linked flag is set before the future is built, so a second call for the same
        // consumer fails the check with the message "Consumer can only be linked once."
        consumer.checkNotClosed()
        androidx.core.util.e.f("Consumer can only be linked once.", !consumer.linked)
        consumer.linked = true
        val settableSurface = consumer.settableSurface
        val future = Futures.transformAsync(
            settableSurface.getSurfaceFuture(),
            SurfaceOutputFunction(consumer, settableSurface, targets, outputInfo, null),
            com.xiaomi.mipush.sdk.w.x()
        )
        val callback = com.xiaomi.mipush.sdk.e0_2(1, this, consumer)
        val executor = com.xiaomi.mipush.sdk.w.x()
        // The listener runs once the transformed future completes, on the executor from
        // com.xiaomi.mipush.sdk.w.x(), and passes the result to the callback built from this
        // instance and the consumer.
        future.addListener(CallbackListener(0, future, callback), executor)
    }

    override fun requestPermission() {}

    /**
     * Marks the shared picker state closed, as onResult also does, so both cancelling and choosing
     * end in the same picker state.
     */
    override fun onCancel() {
        PickerState.instance.closed = true
    }

    /**
     * Reports failure to the listener in tertiary using the content model of the message in
     * secondary; the error text is not passed on.
     */
    override fun onError(msg: String) {
        val baseContentMsgModel: WKMessageContent = (secondary as WKMsg).baseContentMsgModel
        (tertiary as IUploadAttacResultListener).onUploadResult(false, baseContentMsgModel)
    }

    /**
     * Forwards the code and message unchanged; with no listener in primary the failure is dropped.
     */
    override fun onFail(code: Int, msg: String) {
        val listener = primary as ResultListener?
        listener?.onResult(code, msg)
    }

    /**
     * Only code 200 counts as success: the zone (secondary) and phone (primary) are written into
     * the stored user info, it is saved, and the activity finishes. Any other code only shows the
     * message as a toast and leaves the activity open.
     */
    override fun onResult(code: Int, msg: String) {
        val bindPhoneActivity = tertiary as BindPhoneActivity
        if (code == 200) {
            val userInfo: UserInfoEntity = ConfigStore.getUserInfo()
            userInfo.zone = secondary as String?
            userInfo.phone = primary as String?
            ConfigStore.saveUserInfo(userInfo)
            bindPhoneActivity.finish()
        } else {
            bindPhoneActivity.showToast(msg)
        }
    }

    /**
     * Turns each friend into a personal channel marked as followed (follow = 1), with extra fields
     * in its remote map, and tracks the highest version seen. With versions 5, 9 and 7, the value
     * 9 is stored under the key in secondary; if every version is 0 or less, 0 is stored.
     */
    override fun onSuccess(result: Any?) {
        val friends = (result as List<*>?).orEmpty()
        val notEmpty = CollectionUtils.isNotEmpty(friends)
        val listener = primary as ResultListener?
        if (notEmpty) {
            Log.d("sync_friend", "onSuccess: -------------好有数量-" + friends.size)
            val channels = ArrayList<WKChannel>()
            var maxVersion = 0L
            for (i in 0 until friends.size) {
                val channel = WKChannel()
                val userInfo = friends[i] as UserInfo
                channel.channelID = userInfo.uid
                channel.channelType = WKChannelType.PERSONAL
                channel.channelRemark = userInfo.remark
                channel.channelName = userInfo.name
                channel.username = userInfo.username
                channel.mute = userInfo.mute
                channel.top = userInfo.top
                channel.version = userInfo.version
                channel.status = userInfo.status
                channel.isDeleted = userInfo.is_deleted
                channel.updatedAt = userInfo.updated_at
                channel.createdAt = userInfo.created_at
                channel.receipt = userInfo.receipt
                channel.robot = userInfo.robot
                channel.category = userInfo.category
                channel.follow = 1
                val map = HashMap<String, Any?>()
                map[WKChannelExtras.revokeRemind] = userInfo.revoke_remind
                map["screenshot"] = userInfo.screenshot
                map["source_desc"] = userInfo.source_desc
                map["chat_pwd_on"] = userInfo.chat_pwd_on
                map["vercode"] = userInfo.vercode
                channel.remoteExtraMap = map
                channels.add(channel)
                val version = userInfo.version
                if (version > maxVersion) {
                    maxVersion = version
                }
            }
            PreferenceStore.getInstance().putLong(secondary as String?, maxVersion)
            ((tertiary as SyncContext).dispatcher as Dispatcher).post(chat.wrapper.TaggedWrapper(channels, 13))
            // The listener is not called here; it travels with the task scheduled 500 ms later. A
            // null or empty list instead calls the listener at once with (200, "") and stores no
            // version.
            DensityUtils.postDelayed(TaggedTask(1, this, listener), 500L)
        } else if (listener != null) {
            listener.onResult(200, "")
        }
    }

    /**
     * Returns the current read position of the extractor input, not a total size, and -1 until
     * initExtractor has stored an input.
     */
    val contentLength: Long
        get() {
            val input = tertiary as ExtractorInput?
            return if (input != null) input.position else -1L
        }

    /**
     * Uses the same key format as putScanMemberAllowed, for example "abc2"; an empty id or a
     * missing key gives 0.
     */
    fun getScanMemberFlag(channelId: String?, channelType: Byte): Int {
        if (TextUtils.isEmpty(channelId)) {
            return 0
        }
        val key = "$channelId${channelType.toInt()}"
        val allow = (tertiary as HashMap<String, Int>)[key]
        Log.d("ScanMemberInfo", "getEnableScanMemberInfo: allow=$allow")
        return allow ?: 0
    }

    /**
     * Returns 0 both for an empty id and for a channel with no stored value, so callers cannot
     * tell "never read" from "seq 0".
     */
    fun getMaxMessageSeq(channelId: String?, channelType: Byte): Long {
        if (TextUtils.isEmpty(channelId)) {
            return 0L
        }
        val key = "$channelId${channelType.toInt()}"
        val oldMaxSeq = (primary as HashMap<String, Long>)[key]
        if (oldMaxSeq != null) {
            Log.d(
                "MessageReadManager",
                "getMaxMessageSeq: 获取到的最大seq: " + oldMaxSeq + "  对应的频道id：" + channelId + "  频道类型：" + channelType.toInt()
            )
            return oldMaxSeq
        }
        return 0L
    }

    /**
     * Same loop as the orientation probe, but stops at the first parser that reports a type other
     * than UNKNOWN, and returns UNKNOWN if none does.
     */
    @Throws(IOException::class)
    override fun s(): ImageHeaderParser.ImageType {
        val rewinder = tertiary as com.bumptech.glide.load.data.h_2
        val pool = primary as com.bumptech.glide.load.engine.bitmap_recycle.f_2
        val parsers = secondary as ArrayList<*>
        for (i in 0 until parsers.size) {
            val parser = parsers[i] as ImageHeaderParser
            var stream: com.bumptech.glide.load.resource.bitmap.x_2? = null
            val type = try {
                stream = com.bumptech.glide.load.resource.bitmap.x_2(
                    FileInputStream(rewinder.e().fileDescriptor), pool
                )
                parser.getType(stream)
            } catch (e: Throwable) {
                stream?.c()
                rewinder.e()
                throw e
            }
            stream!!.c()
            rewinder.e()
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    /**
     * Caches the corrected sizes per format and always returns a clone, so callers cannot change
     * the cached array. For example, if the map gives [4160x3120, 1920x1080] for JPEG on camera
     * "0" of a OnePlus6 while the quirk is active, the result is [1920x1080].
     */
    fun getSupportedOutputSizes(format: Int): Array<Size>? {
        val cache = tertiary as HashMap<Int, Array<Size>?>
        if (cache.containsKey(format)) {
            return if (cache[format] == null) null else cache[format]!!.clone()
        }
        val sizes: Array<Size>? = (primary as wrappers.StreamMapCompat).getOutputSizes(format)
        if (sizes != null && sizes.isNotEmpty()) {
            val corrector = secondary as OutputSizesCorrector
            val correctedSizes = ArrayList<Size>(Arrays.asList(*sizes))
            // Extra sizes are added only when the corrector has an extra-size quirk, and they are
            // appended after the sizes from the map.
            if (corrector.extraSupportedOutputSizeQuirk != null) {
                val extraSizes: Array<Size> =
                    if (format == ImageFormat.PRIVATE && "motorola".equals(Build.BRAND, ignoreCase = true)
                        && "moto e5 play".equals(Build.MODEL, ignoreCase = true)
                    ) {
                        arrayOf(Size(1440, 1080), Size(960, 720))
                    } else {
                        arrayOf()
                    }
                if (extraSizes.isNotEmpty()) {
                    correctedSizes.addAll(Arrays.asList(*extraSizes))
                }
            }
            val cameraIdHolder = corrector.cameraIdHolder
            val excludedSizes: List<Size>
            // Without the excluded-sizes quirk in DeviceQuirks, nothing is removed, whatever the
            // device.
            if (DeviceQuirks.get(ExcludedSupportedSizesQuirk::class.java) == null) {
                excludedSizes = ArrayList()
            } else {
                val cameraId = cameraIdHolder.b
                val brand = Build.BRAND
                if ("OnePlus".equals(brand, ignoreCase = true) && "OnePlus6".equals(Build.DEVICE, ignoreCase = true)) {
                    val onePlusSizes = ArrayList<Size>()
                    if (cameraId == "0" && format == ImageFormat.JPEG) {
                        onePlusSizes.add(Size(4160, 3120))
                        onePlusSizes.add(Size(4000, 3000))
                    }
                    excludedSizes = onePlusSizes
                } else if ("OnePlus".equals(brand, ignoreCase = true) && "OnePlus6T".equals(Build.DEVICE, ignoreCase = true)) {
                    val onePlusSizes = ArrayList<Size>()
                    if (cameraId == "0" && format == ImageFormat.JPEG) {
                        onePlusSizes.add(Size(4160, 3120))
                        onePlusSizes.add(Size(4000, 3000))
                    }
                    excludedSizes = onePlusSizes
                } else if ("HUAWEI".equals(brand, ignoreCase = true) && "HWANE".equals(Build.DEVICE, ignoreCase = true)) {
                    val deviceSizes = ArrayList<Size>()
                    excludedSizes = deviceSizes
                    if (cameraId == "0" && (format == ImageFormat.PRIVATE || format == ImageFormat.YUV_420_888)) {
                        deviceSizes.add(Size(720, 720))
                        deviceSizes.add(Size(400, 400))
                    }
                } else if (ExcludedSupportedSizesQuirk.c()) {
                    val deviceSizes = ArrayList<Size>()
                    excludedSizes = deviceSizes
                    if (cameraId == "0") {
                        if (format != ImageFormat.PRIVATE) {
                            if (format == ImageFormat.YUV_420_888) {
                                deviceSizes.add(Size(4128, 2322))
                                deviceSizes.add(Size(3088, 3088))
                                deviceSizes.add(Size(3264, 2448))
                                deviceSizes.add(Size(3264, 1836))
                                deviceSizes.add(Size(2048, 1536))
                                deviceSizes.add(Size(2048, 1152))
                                deviceSizes.add(Size(1920, 1080))
                            }
                        } else {
                            deviceSizes.add(Size(4128, 3096))
                            deviceSizes.add(Size(4128, 2322))
                            deviceSizes.add(Size(3088, 3088))
                            deviceSizes.add(Size(3264, 2448))
                            deviceSizes.add(Size(3264, 1836))
                            deviceSizes.add(Size(2048, 1536))
                            deviceSizes.add(Size(2048, 1152))
                            deviceSizes.add(Size(1920, 1080))
                        }
                    } else if (cameraId == "1" && (format == ImageFormat.PRIVATE || format == ImageFormat.YUV_420_888)) {
                        deviceSizes.add(Size(3264, 2448))
                        deviceSizes.add(Size(3264, 1836))
                        deviceSizes.add(Size(2448, 2448))
                        deviceSizes.add(Size(1920, 1920))
                        deviceSizes.add(Size(2048, 1536))
                        deviceSizes.add(Size(2048, 1152))
                        deviceSizes.add(Size(1920, 1080))
                    }
                } else if (ExcludedSupportedSizesQuirk.b()) {
                    val deviceSizes = ArrayList<Size>()
                    excludedSizes = deviceSizes
                    if (cameraId == "0") {
                        if (format != ImageFormat.PRIVATE) {
                            if (format == ImageFormat.YUV_420_888) {
                                deviceSizes.add(Size(2048, 1536))
                                deviceSizes.add(Size(2048, 1152))
                                deviceSizes.add(Size(1920, 1080))
                            }
                        } else {
                            deviceSizes.add(Size(4128, 3096))
                            deviceSizes.add(Size(4128, 2322))
                            deviceSizes.add(Size(3088, 3088))
                            deviceSizes.add(Size(3264, 2448))
                            deviceSizes.add(Size(3264, 1836))
                            deviceSizes.add(Size(2048, 1536))
                            deviceSizes.add(Size(2048, 1152))
                            deviceSizes.add(Size(1920, 1080))
                        }
                    } else if (cameraId == "1" && (format == ImageFormat.PRIVATE || format == ImageFormat.YUV_420_888)) {
                        deviceSizes.add(Size(2576, 1932))
                        deviceSizes.add(Size(2560, 1440))
                        deviceSizes.add(Size(1920, 1920))
                        deviceSizes.add(Size(2048, 1536))
                        deviceSizes.add(Size(2048, 1152))
                        deviceSizes.add(Size(1920, 1080))
                    }
                } else if ("REDMI".equals(brand, ignoreCase = true) && "joyeuse".equals(Build.DEVICE, ignoreCase = true)) {
                    val deviceSizes = ArrayList<Size>()
                    excludedSizes = deviceSizes
                    if (cameraId == "0" && format == ImageFormat.JPEG) {
                        deviceSizes.add(Size(9280, 6944))
                    }
                } else {
                    // The quirk is active but the device matches no branch: a warning is logged
                    // and no sizes are removed.
                    Logger.w(
                        "ExcludedSupportedSizesQuirk",
                        "Cannot retrieve list of supported sizes to exclude on this device."
                    )
                    excludedSizes = Collections.emptyList()
                }
            }
            if (!excludedSizes.isEmpty()) {
                // removeAll drops every copy of each excluded size, matched by equal width and
                // height.
                correctedSizes.removeAll(excludedSizes)
            }
            // An empty list after exclusion is only logged; it is still cached and returned as an
            // empty array.
            if (correctedSizes.isEmpty()) {
                Logger.w("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.")
            }
            val result = correctedSizes.toTypedArray()
            cache[format] = result
            return result.clone()
        }
        Logger.w(
            "StreamConfigurationMapCompat",
            "Retrieved output sizes array is null or empty for format $format"
        )
        // A null or empty array from the map is returned without caching, so the next call for the
        // format asks the map again.
        return sizes
    }

    override fun toString(): String {
        when (kind) {
            // For the type-variable kind the string form is just the variable's name.
            0 -> return secondary as String
            else -> return super.toString()
        }
    }

    /**
     * secondary holds one line of lookahead. Lines queued in tertiary are served first, unchanged
     * and even when blank. After that, reader lines are trimmed of characters at or below a space,
     * and blank lines are skipped. At end of input secondary is left null and the result is false.
     */
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        if (secondary != null) {
            return true
        }
        val queue = tertiary as ArrayDeque<String>
        if (!queue.isEmpty()) {
            val line = queue.poll()
            secondary = line
            return true
        }
        var trimmed: String
        do {
            // Cache the next line, trimmed; blank lines are skipped
            val line = (primary as BufferedReader).readLine()
            secondary = line
            if (line == null) {
                return false
            }
            // Trimming removes control characters as well as spaces, so a line of only tabs counts
            // as blank. A line "  a b " is cached as "a b".
            trimmed = line.trim { it <= ' ' }
            secondary = trimmed
        } while (trimmed.isEmpty())
        return true
    }

    /**
     * Stores a fresh input on every call, but picks and initialises an extractor only the first
     * time; later calls return early and keep the extractor already chosen.
     */
    @Throws(IOException::class)
    fun initExtractor(
        reader: DataReader,
        uri: Uri,
        headers: Map<String, List<String>>,
        position: Long,
        length: Long,
        output: ExtractorOutput
    ) {
        val input = ExtractorInput(reader, position, length)
        tertiary = input
        if (secondary != null) {
            return
        }
        val factory = primary as ExtractorsFactory
        val extractors: Array<Extractor> = synchronized(factory) {
            val fileTypeOrder = ExtractorsFactory.FILE_TYPE_ORDER
            val list = ArrayList<Extractor>(16)
            val contentTypes = headers["Content-Type"]
            // Extractor order is: the type from the first Content-Type header, then the type from
            // the URI if it differs, then every entry of FILE_TYPE_ORDER except those two. -1
            // means no type was found and adds nothing.
            val mimeFileType = Assertions.fileTypeFromMimeType(
                if (contentTypes != null && !contentTypes.isEmpty()) contentTypes[0] else null
            )
            if (mimeFileType != -1) {
                factory.addExtractors(mimeFileType, list)
            }
            val uriFileType = Assertions.fileTypeFromUri(uri)
            if (uriFileType != -1 && uriFileType != mimeFileType) {
                factory.addExtractors(uriFileType, list)
            }
            // Reads exactly sixteen entries, so FILE_TYPE_ORDER must have at least that many.
            for (i in 0 until 16) {
                val fileType = fileTypeOrder[i]
                if (fileType != mimeFileType && fileType != uriFileType) {
                    factory.addExtractors(fileType, list)
                }
            }
            list.toTypedArray()
        }

        // A single candidate is used without sniffing; it is not checked against the input.
        if (extractors.size != 1) {
            // Extractors are tried in order; a failed sniff must leave the input at its start
            for (extractor in extractors) {
                val sniffed = try {
                    extractor.sniff(input)
                } catch (e: EOFException) {
                    false
                } catch (e: Throwable) {
                    // Sniffing may only peek, so the read position must still equal the starting
                    // position; the peek position is reset so the next extractor, or the chosen
                    // one, starts from the beginning.
                    Assertions.checkState(secondary != null || input.position == position)
                    input.peekPosition = 0
                    throw e
                }
                if (sniffed) {
                    secondary = extractor
                    input.peekPosition = 0
                    break
                }
                Assertions.checkState(secondary != null || input.position == position)
                input.peekPosition = 0
            }
            // No extractor matched: the exception names every class tried, in order, for example
            // "None of the available extractors (A, B) could read the stream."
            if (secondary == null) {
                val builder = StringBuilder("None of the available extractors (")
                val names = StringBuilder()
                for (i in extractors.indices) {
                    names.append(extractors[i].javaClass.simpleName)
                    if (i < extractors.size - 1) {
                        names.append(", ")
                    }
                }
                val message = builder.append(names.toString()).append(") could read the stream.").toString()
                throw UnrecognizedInputFormatException(message, uri)
            }
        } else {
            secondary = extractors[0]
        }
        (secondary as Extractor).init(output)
    }

    /**
     * Returns a whole cached line, not a word, and clears the lookahead so the next call reads
     * further. It throws NoSuchElementException once the queue and the reader are both used up.
     */
    @get:Throws(IOException::class)
    val nextToken: String?
        get() {
            if (!hasNextLine()) {
                throw NoSuchElementException()
            }
            val result = secondary as String?
            secondary = null
            return result
        }

    /**
     * Takes the same lock as the controller updates, so the callback is never called while
     * onWorkSpecsChanged or reset is running; a null callback makes this a no-op.
     */
    fun notifyConstraintsChanged(workSpecs: ArrayList<*>) {
        synchronized(tertiary!!) {
            val callback = primary as ConstraintsCallback?
            callback?.onConstraintsChanged(workSpecs)
        }
    }

    /**
     * The dispatch queued for the previous event, if any, is run directly first, so it is
     * delivered before the new event's dispatch is stored and posted at the front of the handler
     * queue.
     */
    fun handleLifecycleEvent(event: Lifecycle.Event) {
        val pending = tertiary as d0_2?
        pending?.run()
        val dispatch = d0_2(primary as androidx.lifecycle.LifecycleRegistry, event)
        tertiary = dispatch
        (secondary as Handler).postAtFrontOfQueue(dispatch)
    }

    /**
     * Wraps positions outside the symbol before reading. For 10 rows, row -1 becomes 9 and the
     * column moves by 4 - (14 and 7) = -2, so column 3 becomes 1. Negative columns are handled the
     * same way using the column count, and a row at or past numRows has numRows taken away.
     */
    fun getModuleBit(row: Int, column: Int, numRows: Int, numColumns: Int): Boolean {
        var r = row
        var c = column
        // Wrap negative positions around the symbol
        if (r < 0) {
            r += numRows
            c += 4 - ((numRows + 4) and 7)
        }
        if (c < 0) {
            c += numColumns
            r += 4 - ((numColumns + 4) and 7)
        }
        if (r >= numRows) {
            r -= numRows
        }
        (secondary as BitMatrix).set(c, r)
        return (primary as BitMatrix).get(c, r)
    }

    /**
     * A general constructor that stores the slots as given, with arguments in the order primary,
     * kind, secondary, tertiary.
     */
    constructor(primaryValue: Any?, kind: Int, secondaryValue: Any?, tertiaryValue: Any?) {
        this.kind = kind
        primary = primaryValue
        secondary = secondaryValue
        tertiary = tertiaryValue
    }

    /**
     * A general constructor whose arguments arrive in the order tertiary, secondary, primary,
     * kind.
     */
    constructor(tertiaryValue: Any?, secondaryValue: Any?, primaryValue: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        tertiary = tertiaryValue
        secondary = secondaryValue
        primary = primaryValue
    }

    /**
     * Handler() binds to the looper of the calling thread, so this must be built on a thread with
     * a looper; tertiary stays null until the first lifecycle event.
     */
    constructor(service: LifecycleService) {
        kind = 3
        primary = androidx.lifecycle.LifecycleRegistry(service)
        secondary = Handler()
    }

    /**
     * Only the two queries are kept.
     */
    constructor(database: WorkDatabase_Impl) {
        // The database and two shared queries built from it, with the arguments 2 and 3, are
        // stored in the three slots.
        kind = 17
        primary = database
        secondary = SharedQuery(database, 2)
        tertiary = SharedQuery(database, 3)
    }

    /**
     * Closes the picker state, then builds one result per chosen media item, keeping the picker's
     * order, and hands the whole list to the listener in secondary.
     */
    override fun onResult(result: ArrayList<LocalMedia>) {
        PickerState.instance.closed = true
        val chosen = ArrayList<ChooseResult>()
        for (localMedia in result) {
            val chooseResult = ChooseResult()
            // 如果是裁剪并压缩了，取压缩路径
            // 如果是裁剪没有压缩，取裁剪路径
            val realPath: String? = if (localMedia.isCut && !localMedia.isCompressed) localMedia.cutPath
            else if (!localMedia.isCut && !localMedia.isCompressed) (if (localMedia.isToSandboxPath) localMedia.sandboxPath else localMedia.realPath)
            else localMedia.compressPath
            // Videos ignore the path chosen above and use the real path; a content URI is
            // converted through the path helper and the activity.
            if (PictureMimeType.isHasVideo(localMedia.mimeType)) {
                chooseResult.model = ChooseResultModel.video
                chooseResult.path = localMedia.realPath
                if (PictureMimeType.isContent(chooseResult.path)) {
                    val uri: Uri = Uri.parse(chooseResult.path)
                    chooseResult.path = androidx.constraintlayout.widget.w.a(
                        tertiary as androidx.constraintlayout.widget.w,
                        primary as SwipeBackActivity, uri
                    )
                }
            } else {
                chooseResult.model = ChooseResultModel.image
                chooseResult.path = realPath
            }
            chosen.add(chooseResult)
        }
        (secondary as ChooseResultListener).onChooseResult(chosen)
    }

    @Throws(FormatException::class)
    constructor(bitMatrix: BitMatrix) {
        kind = 8
        val numRows = bitMatrix.height
        if (numRows >= 8 && numRows <= 144) {
            val oddRows = numRows and 1
            if (oddRows == 0) {
                val numColumns = bitMatrix.width
                if (oddRows != 0 || (numColumns and 1) != 0) {
                    throw FormatException.getFormatInstance()
                }
                val versions = com.google.zxing.datamatrix.decoder.f_2.h
                for (i in 0 until 48) {
                    val version = versions[i]
                    val symbolRows = version.b
                    if (symbolRows == numRows) {
                        val symbolColumns = version.c
                        if (symbolColumns == numColumns) {
                            tertiary = version
                            if (bitMatrix.height != symbolRows) {
                                throw IllegalArgumentException("Dimension of bitMatrix must match the version size")
                            }
                            val dataRegionRows = version.d
                            val regionsVertical = symbolRows / dataRegionRows
                            val dataRegionColumns = version.e
                            val regionsHorizontal = symbolColumns / dataRegionColumns
                            // Copy the data regions without their alignment patterns
                            val mapping = BitMatrix(regionsHorizontal * dataRegionColumns, regionsVertical * dataRegionRows)
                            for (regionRow in 0 until regionsVertical) {
                                val rowOffset = regionRow * dataRegionRows
                                for (regionColumn in 0 until regionsHorizontal) {
                                    val columnOffset = regionColumn * dataRegionColumns
                                    for (rowInRegion in 0 until dataRegionRows) {
                                        val readRow = (dataRegionRows + 2) * regionRow + 1 + rowInRegion
                                        val writeRow = rowOffset + rowInRegion
                                        for (columnInRegion in 0 until dataRegionColumns) {
                                            if (bitMatrix.get((dataRegionColumns + 2) * regionColumn + 1 + columnInRegion, readRow)) {
                                                mapping.set(columnOffset + columnInRegion, writeRow)
                                            }
                                        }
                                    }
                                }
                            }
                            primary = mapping
                            // An empty matrix of the mapping's size, in which getModuleBit marks
                            // each module it reads.
                            secondary = BitMatrix(mapping.width, mapping.height)
                            return
                        }
                    }
                }
                throw FormatException.getFormatInstance()
            }
        }
        throw FormatException.getFormatInstance()
    }

    /**
     * Copies the items, so later changes to the list passed in do not affect the cues. Items (0,
     * 1000) and (500, 1500) give interleaved times [0, 1000, 500, 1500] in secondary and sorted
     * times [0, 500, 1000, 1500] in tertiary.
     */
    constructor(items: ArrayList<*>) {
        kind = 12
        primary = Collections.unmodifiableList(ArrayList(items))
        secondary = LongArray(items.size * 2)
        for (i in 0 until items.size) {
            val timedItem = items[i] as TimedItem
            val pos = i * 2
            val times = secondary as LongArray
            times[pos] = timedItem.startTime
            times[pos + 1] = timedItem.endTime
        }
        val times = secondary as LongArray
        val sorted = Arrays.copyOf(times, times.size)
        tertiary = sorted
        Arrays.sort(sorted)
    }

    /**
     * The per-format cache starts empty; from API 23 (M) the map is wrapped in u_2, before that in
     * StreamMapCompat, and the corrector is kept for excluding and adding sizes.
     */
    constructor(map: StreamConfigurationMap, corrector: OutputSizesCorrector) {
        kind = 2
        tertiary = HashMap<Int, Array<Size>?>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            primary = androidx.camera.camera2.internal.compat.u_2(map, 6)
        } else {
            primary = wrappers.StreamMapCompat(map, 6)
        }
        secondary = corrector
    }

    /**
     * Only the factory is stored; the chosen extractor and the current input are filled in later
     * by initExtractor.
     */
    constructor(factory: ExtractorsFactory) {
        kind = 18
        primary = factory
    }

    constructor(context: Context, locationManager: LocationManager) {
        kind = 9
        tertiary = c0_2(1)
        primary = context
        secondary = locationManager
    }

    /**
     * Builds seven controllers, four of which share the network state tracker. A fresh object is
     * used only as the lock for every controller update, and the callback may be null.
     */
    constructor(trackers: Trackers, callback: ConstraintsCallback?) {
        kind = 13
        val controllers = arrayOf<ConstraintController>(
            TrackerController(trackers.batteryChargingTracker, 0),
            TrackerController(trackers.batteryNotLowTracker, 1),
            TrackerController(trackers.storageNotLowTracker, 4),
            TrackerController(trackers.networkStateTracker, 2),
            TrackerController(trackers.networkStateTracker, 3),
            NetworkTypeController(trackers.networkStateTracker),
            NetworkStateController(trackers.networkStateTracker)
        )
        primary = callback
        secondary = controllers
        tertiary = Any()
    }

    constructor(code: Int, name: String?, items: ArrayList<*>?, data: ByteArray?) {
        kind = 23
        secondary = name
        // A null list becomes an empty list. Otherwise the list is wrapped in a read-only view,
        // not copied, so later changes to items still show through.
        primary = if (items == null) {
            Collections.emptyList<Any>()
        } else {
            Collections.unmodifiableList(items)
        }
        tertiary = data
    }

    /**
     * The camera is read back by linkConsumer, and only for edges that have a camera transform.
     */
    constructor(camera: androidx.camera.core.impl.v_2, node: ProcessorNode) {
        kind = 1
        secondary = camera
        primary = node
    }

    constructor(processors: Array<AudioProcessor>) {
        kind = 16
        val silenceProcessor = SilenceProcessor()
        val sonicProcessor = SonicProcessor()
        // Speed and pitch of 1.0, unset formats and empty buffers put the sonic processor in a
        // pass-through starting state.
        sonicProcessor.speed = 1.0f
        sonicProcessor.pitch = 1.0f
        val notSet = AudioFormat.NOT_SET
        sonicProcessor.pendingInputFormat = notSet
        sonicProcessor.pendingOutputFormat = notSet
        sonicProcessor.inputFormat = notSet
        sonicProcessor.outputFormat = notSet
        val emptyBuffer: ByteBuffer = AudioProcessor.EMPTY_BUFFER
        sonicProcessor.buffer = emptyBuffer
        sonicProcessor.shortBuffer = emptyBuffer.asShortBuffer()
        sonicProcessor.outputBuffer = emptyBuffer
        sonicProcessor.pendingOutputSampleRate = -1
        // The chain holds the given processors followed by the silence processor and then the
        // sonic processor, so two processors give a chain of four, with silence at index 2 and
        // sonic at index 3.
        val chain = arrayOfNulls<AudioProcessor>(processors.size + 2)
        primary = chain
        System.arraycopy(processors, 0, chain, 0, processors.size)
        secondary = silenceProcessor
        tertiary = sonicProcessor
        chain[processors.size] = silenceProcessor
        chain[processors.size + 1] = sonicProcessor
    }

    constructor(
        descriptor: ParcelFileDescriptor,
        parsers: ArrayList<*>,
        pool: com.bumptech.glide.load.engine.bitmap_recycle.f_2
    ) {
        kind = 6
        // Pool and parsers are checked for null before they are stored; the descriptor is wrapped
        // in h_2 and read by the image probes and the bitmap decode.
        Preconditions.checkNotNullWithMessage(pool, "Argument must not be null")
        primary = pool
        Preconditions.checkNotNullWithMessage(parsers, "Argument must not be null")
        secondary = parsers
        tertiary = com.bumptech.glide.load.data.h_2(descriptor)
    }

    constructor(pushClient: z0_2, activity: Activity, items: List<*>, callback: Runnable) {
        kind = 15
        // Stores the push client, the item list and the callback; the activity argument is not
        // kept.
        primary = pushClient
        secondary = items
        tertiary = callback
    }

    constructor(declaration: GenericDeclaration, name: String, bounds: Array<Type>) {
        kind = 0
        // The bounds are checked by z_2.b under the given label, then copied into an immutable
        // list, so later changes to the array do not change equals.
        z_2.b("bound for type variable", bounds)
        primary = declaration
        secondary = name
        tertiary = ImmutableList.copyOf(bounds)
    }

    constructor(
        pathHelper: androidx.constraintlayout.widget.w,
        activity: SwipeBackActivity,
        listener: ChooseResultListener
    ) {
        kind = 10
        // The path helper, activity and listener are the slots that onResult reads when it
        // resolves video paths and delivers choices.
        tertiary = pathHelper
        primary = activity
        secondary = listener
    }

    constructor(queue: ArrayDeque<*>, reader: BufferedReader) {
        // The lookahead in secondary starts null, so the first hasNextLine call reads from the
        // queue or the reader.
        kind = 19
        tertiary = queue
        primary = reader
    }
}
