/*
 * Runs many unrelated deferred jobs through one Runnable: the constructor stores an integer kind
 * plus an untyped target and argument, and run() switches on kind, casting both to whatever that
 * branch needs. Each kind must therefore be paired with matching target and argument types, or the
 * cast throws when run() executes. Some branches hand their result to another TaskRunnable, so
 * work moves between threads in steps. Kind 11 races boot servers and then posts kind 12 to
 * deliver the BootInfo, and kind 14 decodes a bitmap and then runs kind 15 on the UI thread. The
 * largest branch, kind 25, parses one received RTSP message: it either matches a response to a
 * pending request or answers a server request with 405.
 */
package app.task2

import analytics.ListenerEvent
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.Surface
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.emoji2.text.q_2
import androidx.fragment.app.strictmode.Violation
import androidx.work.impl.utils.futures.i_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import audio.AudioOutput
import app.shape.RequestCallback
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.chat.base.base.WKBaseModel
import com.chat.base.config.BootConfig
import com.chat.base.config.PreferenceStore
import com.chat.base.msg.ChatAdapter.RefreshType
import com.chat.base.racing.ServerIDManager
import com.chat.base.racing.TcpRaceTask
import com.chat.base.racing.models.BootInfo
import com.chat.scan.R
import com.chat.scan.WKScanActivity
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.robot.entity.WKRobotEntity
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.a0_2
import com.google.android.exoplayer2.b0_2
import com.google.android.exoplayer2.n0_2
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource.RtspPlaybackException
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource.RtspUdpUnsupportedTransportException
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.hihonor.push.sdk.BaseExtensionService
import com.tencent.qcloud.tuikit.tuicallkit.manager.feature.CallingBellFeature
import com.xiaomi.push.y5_2
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKChannel
import com.lorvevan.wukongim.entity.WKRobot
import com.lorvevan.wukongim.interfaces.IGetSocketIpAndPortListener
import com.lorvevan.wukongim.msgmodel.WKMessageContent
import constraint.StateListener
import decoder.DecoderStats
import drm.PreacquiredSession
import app.dispatch2.DispatchCallback
import extractor.SeekMap
import extractor.UnseekableSeekMap
import font.FontRetrievalCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.reflect.jvm.internal.impl.protobuf.c0_2
import listener.BootInfoListener
import loader.UriLoader
import app.stub.Assertions
import media.MediaUtils
import media.NetworkMonitor
import app.stub.ResourceHolder
import network.NetworkTypeListener
import pool.PoolRequest
import pool.PooledResource
import pool.ResourcePool
import popup.NewImagePopup
import renderer.AudioEventDispatcher
import renderer.VideoEventDispatcher
import e2.Retry
import rtsp.MessageSender
import app.rtsp.OptionsResponse
import rtsp.PendingRequest
import rtsp.RtspHeaders
import rtsp.RtspMessages
import rtsp.SdpParser
import app.rtsp.SessionTiming
import rtsp.StreamClient
import rtsp.TrackTiming
import scan.ScanResultHandler
import app.media2.MediaSessionHelper
import app.media.PeriodId
import source.ProgressivePeriod
import tracker.StateTracker
import app.model2.CollectionUtils
import util.PoolEntry
import app.model2.ToastHelper
import video.VideoDimensions
import work.ForegroundTask

/**
 * Runs one of several deferred tasks, chosen by [kind], on [target] with [argument].
 */
class TaskRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    /** Writes the given bytes on the sender's stream; the lines are not used. */
    constructor(sender: MessageSender, bytes: ByteArray, lines: ImmutableList<*>) : this(26, sender, bytes)

    /**
     * Kinds 0 through 28 each have a branch, and the secondary constructor always produces kind
     * 26. Any other value, such as 29 or -1, reaches the final else branch, which treats target as
     * a ResourcePool keyed by PoolEntry.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Reports the channel's robots together with the versions known locally
                val robots = ArrayList<WKRobotEntity>()
                // Only argument is read here; target is not used by kind 0.
                val channel = argument as WKChannel
                var isAdd = false
                // When the channel's robot flag is 1, the channel ID itself is reported as a robot
                // id, with version 0 if no local robot record is found.
                if (channel.robot == 1) {
                    val robotEntity = WKRobotEntity()
                    robotEntity.robot_id = channel.channelID
                    val robot: WKRobot? =
                        WKIM.getInstance().robotManager.getWithRobotID(channel.channelID)
                    if (robot != null) {
                        robotEntity.version = robot.version
                    } else {
                        robotEntity.version = 0
                    }
                    robots.add(robotEntity)
                    isAdd = true
                }
                // For channel type 2, the channel's robot members are collected as well; an empty
                // member list adds nothing and leaves isAdd unchanged.
                if (channel.channelType.toInt() == 2) {
                    val robotMembers = WKIM.getInstance()
                        .getChannelMembersManager()
                        .getRobotMembers(channel.channelID, channel.channelType)
                    if (CollectionUtils.isNotEmpty(robotMembers)) {
                        val robotIds = ArrayList<String>()
                        for (member in robotMembers) {
                            robotIds.add(member.memberUID)
                        }
                        val robotList =
                            WKIM.getInstance().getRobotManager().getWithRobotIds(robotIds)
                        // Each member id takes the version of the first local record whose robotID
                        // equals it, or 0 if none does. For example, ids [a, b] with a single
                        // record for b at version 3 give the entries (a, 0) and (b, 3).
                        if (CollectionUtils.isNotEmpty(robotList)) {
                            for (id in robotIds) {
                                var version: Long = 0L
                                for (robot in robotList) {
                                    if (id == robot.robotID) {
                                        version = robot.version
                                        break
                                    }
                                }
                                robots.add(WKRobotEntity(id, version))
                            }
                        } else {
                            // When the batch lookup returns no records, every member id is
                            // reported with version 0.
                            for (id in robotIds) {
                                robots.add(WKRobotEntity(id, 0))
                            }
                        }
                        isAdd = true
                    }
                }
                // No request is made when neither the robot flag nor any robot member produced an
                // entry.
                if (isAdd) {
                    if (CollectionUtils.isNotEmpty(robots)) {
                        val model = RobotModel.instance
                        // Builds one {robot_id, version} object per entry, in insertion order: the
                        // channel's own entry first, then the members.
                        val array = JSONArray()
                        for (entity in robots) {
                            val json = JSONObject()
                            json.put("robot_id", entity.robot_id)
                            json.put("version", entity.version)
                            array.add(json)
                        }
                        model.request(
                            WKBaseModel.createService(RobotService::class.java).syncRobotMenus(array),
                            RequestCallback(25)
                        )
                    }
                }
            }
            1 -> {
                val baseExtensionService = argument as BaseExtensionService
                val dispatcher = target as com.hihonor.push.sdk.c_2
                com.hihonor.push.sdk.c_2.b(dispatcher, baseExtensionService)
            }
            2 -> {
                // The tracker's state is read again for each listener, so each one receives the
                // value current at its turn. The value is stored in currentValue before
                // updateCallback runs with the listener's own callback.
                val listeners = target as List<StateListener>
                val tracker = argument as StateTracker
                for (listener in listeners) {
                    val value = tracker.currentState
                    listener.currentValue = value
                    listener.updateCallback(listener.callback, value)
                }
            }
            3 -> {
                val monitor = target as NetworkMonitor
                val listener = argument as NetworkTypeListener
                // The network type is read when the task runs, not when it was created, so the
                // listener gets the latest value.
                val networkType = monitor.getNetworkType()
                listener.onNetworkTypeChanged(networkType)
            }
            4 -> {
                val dispatcher = target as AudioEventDispatcher
                val counters = argument as DecoderStats
                // The empty synchronized block waits for any thread holding the counters' monitor.
                // It also makes writes made under that lock visible before the event is sent.
                synchronized(counters) {}
                val listener = dispatcher.listener as b0_2
                val collector = listener.a.r
                // The event time uses the period tracker's current period id, which may be null.
                collector.sendEvent(
                    collector.createEventTime(collector.periodTracker.currentPeriodId as PeriodId?),
                    1013,
                    ListenerEvent(17)
                )
            }
            5 -> {
                releaseAudioTrack()
            }
            6 -> {
                val dispatcher = target as VideoEventDispatcher
                val player = (dispatcher.listener as b0_2).a
                // The dimensions may be null; they are stored on the player before being passed on
                // wrapped in an a0_2.
                val projection = argument as VideoDimensions?
                player.S0 = projection
                player.l.e(25, a0_2(projection))
            }
            7 -> {
                reportVideoDisabled()
            }
            8 -> {
                val violation = argument as Violation
                // Logs the policy violation with the nullable name taken from target, then
                // rethrows it on whichever thread runs this task.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ${target as String?}", violation)
                throw violation
            }
            9 -> {
                val view = target as SphericalGLSurfaceView
                // The old texture and surface are captured before the fields are replaced, so they
                // are released only after every listener has moved to the new surface.
                val oldSurfaceTexture = view.g
                val oldSurface = view.h
                val newSurfaceTexture = argument as SurfaceTexture
                val newSurface = Surface(newSurfaceTexture)
                view.g = newSurfaceTexture
                view.h = newSurface
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop cause no ConcurrentModificationException.
                for (videoSurfaceListener in view.a as CopyOnWriteArrayList<b0_2>) {
                    videoSurfaceListener.a.S1(newSurface)
                }
                // On the first swap there is no previous texture or surface, and the safe calls
                // skip the release.
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }
            10 -> {
                val task = target as ForegroundTask
                val future = argument as i_2<Any?>
                // Depending on the type of the outer future's value, the worker's new future is
                // either set into the given future or the given future is cancelled with
                // interruption allowed.
                if (task.outerFuture.value !is androidx.work.impl.utils.futures.a_2) {
                    future.l(task.worker.createFuture())
                } else {
                    future.cancel(true)
                }
            }
            11 -> {
                val manager = target as ServerIDManager
                val racing = manager.racing

                // The racing flag stays true for the whole race; the finally block clears it even
                // if race throws.
                racing.set(true)
                val info: BootInfo? = BootConfig.getBootInfo()
                val listener = argument as BootInfoListener?
                val handler = manager.handler
                try {
                    // The race runs only when boot info and its OSS info are both present;
                    // otherwise control goes straight to the finally block.
                    if (info != null && info.getOssInfo() != null) {
                        ServerIDManager.race(info.getOssInfo(), manager.executor, info)
                    }
                } finally {
                    kotlin.reflect.full.a_2.j("ServerIDManager", "竞速完成开始回调")
                    racing.set(false)
                    // The finally block always posts the callback, including when info is null or
                    // the race threw. Posting delivers onBootInfo on the handler's thread, and any
                    // exception from race still propagates after the post.
                    handler.post(TaskRunnable(12, listener, info))
                }
            }
            12 -> {
                val listener = target as BootInfoListener
                // The BootInfo is null when BootConfig held none.
                listener.onBootInfo(argument as BootInfo?)
            }
            26 -> {
                writeBytes()
            }
            27 -> {
                startBell()
            }
            28 -> {
                raceSocketAddress()
            }
            13 -> {
                val period = target as ProgressivePeriod
                val headers = period.streamHeaders
                val seekMap = argument as SeekMap
                // -9223372036854775807 marks an unset duration
                period.seekMap = if (headers == null) seekMap else UnseekableSeekMap(-9223372036854775807L)
                period.durationUs = seekMap.getDurationUs()
                // The source counts as live only when its length is unknown and the map's duration
                // is unset. For example, lengthKnown false with a duration of -9223372036854775807
                // gives isLive true and dataType 7; any other case gives dataType 1.
                val isLive = !period.lengthKnown && seekMap.getDurationUs() == -9223372036854775807L
                period.isLive = isLive
                period.dataType = if (isLive) 7 else 1
                val durationUs = period.durationUs
                val seekable = seekMap.isSeekable()
                val live = period.isLive
                period.listener.onSourceInfoRefreshed(durationUs, seekable, live)
                // Preparation is finished only once; a later seek map update just refreshes the
                // source info above.
                if (!period.prepared) {
                    period.maybeFinishPrepare()
                }
            }
            14 -> {
                val scan = target as kotlin.reflect.jvm.internal.d_2
                // Decoding runs on whichever thread executes kind 14. The resulting string is sent
                // to the activity's UI thread as kind 15, because that branch shows toasts and
                // hands the result to the activity.
                val decoded = com.bumptech.glide.d_2.B(argument as Bitmap?)
                val taskRunnable = TaskRunnable(15, scan, decoded)
                (scan.b as WKScanActivity).runOnUiThread(taskRunnable)
            }
            15 -> {
                val scan = target as kotlin.reflect.jvm.internal.d_2
                val result = argument as String?
                val activity = scan.b as WKScanActivity
                // 处理回调
                if (TextUtils.isEmpty(result)) {
                    // A null or empty decode result shows the no-result toast; any other text goes
                    // to ScanResultHandler together with the activity.
                    ToastHelper.instance.show(activity.getString(R.string.wk_scan_module_scan_no_result))
                } else {
                    ScanResultHandler.instance.handleResult(activity, result, c0_2(activity, 9))
                }
            }
            16 -> {
                val reference = target as PreacquiredSession
                val manager = reference.manager
                // A session is acquired only while the manager is still prepared and this
                // reference has not been released in the meantime; otherwise the task does
                // nothing. checkNotNull throws IllegalStateException if no playback looper is set.
                if (manager.prepareCount != 0 && !reference.released) {
                    val looper = checkNotNull(manager.playbackLooper)
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, argument as n0_2?, false)
                    // The reference is recorded in preacquiredSessions only after its session has
                    // been acquired.
                    manager.preacquiredSessions.add(reference)
                }
            }
            17 -> {
                completeConstraintTracking()
            }
            18 -> {
                (target as ChatActivity).sendMessageContent(argument as WKMessageContent?)
            }
            19 -> {
                val activity = target as ChatActivity
                val list = argument as ArrayList<Int>
                // Every listed position is refreshed with the status refresh type; a duplicated
                // index is refreshed twice.
                for (i in list) {
                    val adapter = activity.chatAdapter
                    adapter.refreshItem(i, RefreshType.status)
                }
            }
            20 -> {
                val path = argument as String
                val popup = target as NewImagePopup
                // The path is saved under "new_img_path" before the image is shown.
                PreferenceStore.getInstance().putString("new_img_path", path)
                // The image view is looked up by its tag. It is null when the popup has no root
                // view or no view carries that tag, and the safe calls below then skip it.
                val imageView = popup.rootView?.findViewWithTag<AppCompatImageView>("imageView")
                androidx.constraintlayout.widget.w.C(popup.activity, path, imageView)
                imageView?.setOnClickListener(com.chad.library.adapter.base.d_2(8, popup, path))
                // The root view becomes visible only after the image and its click listener have
                // been set up.
                popup.rootView?.visibility = View.VISIBLE
            }
            21 -> {
                val loader = target as UriLoader
                // The pending flag is cleared before load is called with the possibly null Uri.
                loader.pending = false
                loader.load(argument as Uri?)
            }
            22 -> {
                (target as ResourcePool).dispatch(argument as PoolRequest?)
            }
            23 -> {
                val pool = target as ResourcePool
                // pendingCount drops by one for every release, whatever happens to the reference
                // count below.
                pool.pendingCount--
                val counts = pool.references as SparseIntArray
                val resource = argument as PooledResource
                // Each release lowers the key's reference count by one. For example, a count of 2
                // is stored as 1, while a count of 1 reaches 0, so the key is deleted and the
                // resource moves from inUse to available.
                val remaining = counts.get(resource.key) - 1
                val key = resource.key
                if (remaining == 0) {
                    counts.delete(key)
                    pool.inUse.remove(resource)
                    pool.available.add(resource)
                } else {
                    counts.put(key, remaining)
                }
            }
            24 -> {
                (target as FontRetrievalCallback).onFontRetrieved(argument as Typeface?)
            }
            25 -> {
                val helper = target as MediaSessionHelper
                val lines = argument as ImmutableList<String>
                val client = helper.target as StreamClient
                // The first line decides the path: a status line means a response to a request
                // sent earlier, and anything else is parsed as a request from the server.
                if (RtspMessages.STATUS_LINE_PATTERN.matcher(lines[0]).matches()) {
                    // A response to a request sent earlier
                    val matcher = RtspMessages.STATUS_LINE_PATTERN.matcher(lines[0])
                    Assertions.checkArgument(matcher.matches())
                    val statusText = matcher.group(1)!!
                    val status = Integer.parseInt(statusText)
                    // The first empty line separates headers from body, and checkArgument requires
                    // it after the first line. For example, ["RTSP/1.0 200 OK", "CSeq: 2", "",
                    // "v=0"] gives blankIndex 2, header lines ["CSeq: 2"] and body lines ["v=0"].
                    // These checks sit outside the try below, so their exceptions leave run().
                    val blankIndex = lines.indexOf("")
                    Assertions.checkArgument(blankIndex > 0)
                    val headerLines = lines.subList(1, blankIndex)
                    val headersBuilder = c0_2(22)
                    headersBuilder.g(headerLines)
                    val parsedHeaders = RtspHeaders(headersBuilder)
                    val body = q_2(RtspMessages.LINE_BREAK, 1).e(lines.subList(blankIndex + 1, lines.size))
                    val response = com.xiaomi.push.t_2(status, parsedHeaders, body)
                    val responseHeaders = response.c as RtspHeaders
                    val cseqValue = responseHeaders.get("CSeq")
                    Assertions.checkNotNull(cseqValue)
                    // A CSeq with no pending request is ignored; checkNotNull fails if the header
                    // is absent.
                    val cseq = Integer.parseInt(cseqValue)
                    val request = StreamClient.getPendingRequests(client).get(cseq) as PendingRequest?
                    if (request != null) {
                        // The request is removed before it is handled, so a repeated response with
                        // the same CSeq is ignored.
                        StreamClient.getPendingRequests(client).remove(cseq)
                        val code = response.b
                        val method = request.method
                        try {
                            when (code) {
                                200 -> when (method) {
                                    // For these method codes a 200 response needs no further
                                    // action.
                                    1, 3, 7, 8, 9, 11, 12 -> {}
                                    2 -> helper.configureTracks(
                                        com.xiaomi.mipush.sdk.e0_2(
                                            responseHeaders, 10, SdpParser.parse(response.d as String?), false
                                        )
                                    )
                                    4 -> helper.handleDescribe(
                                        OptionsResponse(RtspMessages.parsePublicHeader(responseHeaders.get("Public")))
                                    )
                                    5 -> helper.resume()
                                    6 -> {
                                        val rangeValue = responseHeaders.get("Range")
                                        val timing =
                                            if (rangeValue == null) SessionTiming.DEFAULT else SessionTiming.parse(rangeValue)
                                        // A missing or unparsable RTP-Info header yields an empty
                                        // list instead of failing the seek.
                                        val trackTimings = try {
                                            val rtpInfo = responseHeaders.get("RTP-Info")
                                            if (rtpInfo == null) {
                                                ImmutableList.of<Any>()
                                            } else {
                                                TrackTiming.parseList(StreamClient.getUri(client), rtpInfo)
                                            }
                                        } catch (e: ParserException) {
                                            ImmutableList.of<Any>()
                                        }
                                        helper.applySeek(y5_2(timing, trackTimings))
                                    }
                                    10 -> {
                                        val sessionValue = responseHeaders.get("Session")
                                        val transport = responseHeaders.get("Transport")
                                        // If either header is missing, a ParserException is
                                        // thrown, caught below and reported through dispatchError.
                                        if (sessionValue == null || transport == null) {
                                            throw ParserException.createForMalformedManifest(
                                                "Missing mandatory session or transport header", null
                                            )
                                        }
                                        val sessionHeader = RtspMessages.parseSessionHeader(sessionValue)
                                        helper.handleSessionStart(c0_2(sessionHeader, 24))
                                    }
                                    else -> throw IllegalStateException()
                                }
                                // A 401 is retried only when credentials exist and no
                                // authentication has been attempted yet; every other 401 becomes a
                                // playback error.
                                401 -> if (client.credentials != null && !client.authAttempted) {
                                    val headerName = RtspHeaders.normalize("WWW-Authenticate")
                                    val values = responseHeaders.headers.get(headerName)
                                    if (values.isEmpty()) {
                                        throw ParserException.createForMalformedManifest(
                                            "Missing WWW-Authenticate header in a 401 response.", null
                                        )
                                    }
                                    // Each WWW-Authenticate value is parsed in turn, and the first
                                    // one with scheme 2 stops the loop; otherwise the last value
                                    // wins. For example, values parsing to schemes [1, 2, 1] leave
                                    // the second one in authInfo.
                                    for (i in 0 until values.size) {
                                        client.authInfo = RtspMessages.parseAuthenticateHeader(values[i] as String)
                                        if (client.authInfo.scheme == 2) {
                                            break
                                        }
                                    }
                                    // authAttempted is set right after the retry, so a second 401
                                    // for the same session goes to dispatchError.
                                    StreamClient.getMessageSender(client).retryLastRequest()
                                    client.authAttempted = true
                                } else {
                                    StreamClient.dispatchError(
                                        client, RtspPlaybackException(RtspMessages.methodName(method) + " " + code)
                                    )
                                }
                                461 -> {
                                    val message = RtspMessages.methodName(method) + " " + code
                                    // The Transport header of the original request must be
                                    // present. A 461 for method 10 whose transport lacks "TCP" is
                                    // reported as a distinct UDP-unsupported exception.
                                    val transport = request.headers.get("Transport")
                                    Assertions.checkNotNull(transport)
                                    StreamClient.dispatchError(
                                        client,
                                        if (method == 10 && !transport.contains("TCP"))
                                            RtspUdpUnsupportedTransportException(message)
                                        else
                                            RtspPlaybackException(message)
                                    )
                                }
                                301, 302 -> {
                                    // A redirect resets the client state to 0 unless it is -1.
                                    if (client.state != -1) {
                                        client.state = 0
                                    }
                                    val location = responseHeaders.get("Location")
                                    if (location == null) {
                                        client.listener.onSessionError("Redirection without new location.", null)
                                    } else {
                                        // The redirect target is split into a Uri with its user
                                        // info stripped and the credentials parsed from that user
                                        // info. DESCRIBE is then sent to the new Uri with the
                                        // current session id.
                                        val uri = Uri.parse(location)
                                        client.uri = RtspMessages.stripUserInfo(uri)
                                        client.credentials = RtspMessages.parseUserInfo(uri)
                                        StreamClient.getMessageSender(client)
                                            .sendDescribe(StreamClient.getUri(client), client.sessionId)
                                    }
                                }
                                else -> StreamClient.dispatchError(
                                    client, RtspPlaybackException(RtspMessages.methodName(method) + " " + code)
                                )
                            }
                        } catch (e: ParserException) {
                            // ParserException and IllegalArgumentException raised while handling
                            // become playback errors; any other exception propagates out of run().
                            StreamClient.dispatchError(client, RtspPlaybackException(e))
                        } catch (e: IllegalArgumentException) {
                            StreamClient.dispatchError(client, RtspPlaybackException(e))
                        }
                    }
                } else {
                    // A request from the server, answered with 405
                    val matcher = RtspMessages.REQUEST_LINE_PATTERN.matcher(lines[0])
                    Assertions.checkArgument(matcher.matches())
                    val methodText = matcher.group(1)!!
                    RtspMessages.parseMethod(methodText)
                    val uriText = matcher.group(2)!!
                    Uri.parse(uriText)
                    val blankIndex = lines.indexOf("")
                    Assertions.checkArgument(blankIndex > 0)
                    val headerLines = lines.subList(1, blankIndex)
                    val headersBuilder = c0_2(22)
                    headersBuilder.g(headerLines)
                    val requestHeaders = headersBuilder.h()
                    q_2(RtspMessages.LINE_BREAK, 1).e(lines.subList(blankIndex + 1, lines.size))
                    // A server request without a CSeq throws NullPointerException at the !!
                    // operator.
                    val cseqValue = requestHeaders.get("CSeq")!!
                    val cseq = Integer.parseInt(cseqValue)
                    val sender = client.messageSender
                    val owner = sender.d as StreamClient
                    // Every server request is answered with status 405, echoing the request's CSeq
                    // with the client's user agent and session id.
                    val response = com.xiaomi.push.t_2(
                        405, c0_2(owner.userAgent, owner.sessionId, cseq).h(), ""
                    )
                    val responseHeaders = response.c as RtspHeaders
                    Assertions.checkArgument(responseHeaders.get("CSeq") != null)
                    val builder = ImmutableList.Builder<Any>()
                    val code = response.b
                    // Maps the status code to its reason phrase; a code not listed here throws
                    // IllegalArgumentException.
                    val reason = when (code) {
                        200 -> "OK"
                        461 -> "Unsupported Transport"
                        500 -> "Internal Server Error"
                        505 -> "RTSP Version Not Supported"
                        301 -> "Move Permanently"
                        302 -> "Move Temporarily"
                        400 -> "Bad Request"
                        401 -> "Unauthorized"
                        404 -> "Not Found"
                        405 -> "Method Not Allowed"
                        454 -> "Session Not Found"
                        455 -> "Method Not Valid In This State"
                        456 -> "Header Field Not Valid"
                        457 -> "Invalid Range"
                        else -> throw IllegalArgumentException()
                    }
                    // The status line reads, for example, "RTSP/1.0 405 Method Not Allowed".
                    builder.add(MediaUtils.format("%s %s %s", "RTSP/1.0", code, reason))
                    val multimap = responseHeaders.asMultimap()
                    // Each header value becomes its own "name: value" line, so a header with
                    // several values repeats its name.
                    for (name in multimap.keySet()) {
                        val values = multimap.get(name)
                        for (i in 0 until values.size) {
                            builder.add(MediaUtils.format("%s: %s", name, values[i]))
                        }
                    }
                    // An empty line and then the body follow the headers, the same layout the
                    // parsing above expects.
                    builder.add("")
                    builder.add(response.d as String)
                    val message = builder.build()
                    owner.messageChannel.send(message)
                    sender.b = Math.max(sender.b, cseq + 1)
                }
            }
            else -> {
                // Same release as kind 23, but the counts live in a HashMap keyed by PoolEntry; an
                // entry absent from the map only decrements pendingCount.
                val pool = target as ResourcePool
                pool.pendingCount--
                val pendingCounts = pool.references as HashMap<PoolEntry, Int>
                val item = argument as PoolEntry

                val count = pendingCounts[item]
                if (count != null) {
                    // For example, a count of 1 removes the entry and moves it from inUse to
                    // available, while a count of 3 is stored as 2.
                    val remaining = count - 1
                    if (remaining == 0) {
                        pendingCounts.remove(item)
                        pool.inUse.remove(item)
                        pool.available.add(item)
                    } else {
                        pendingCounts.put(item, remaining)
                    }
                }
            }
        }
    }

    /**
     * A failed write is reported to the stream client only while the channel is still open; once
     * it is closed, write errors are dropped.
     */
    private fun writeBytes() {
        val sender = target as MessageSender
        val bytes = argument as ByteArray
        try {
            sender.output.write(bytes)
        } catch (e: Exception) {
            if (!sender.channel.closed) {
                val listener = sender.channel.listener
                (listener as StreamClient?)?.let { StreamClient.dispatchError(it, e) }
            }
        }
    }

    /**
     * Hands the nullable asset descriptor to the bell feature's static c method.
     */
    private fun startBell() {
        CallingBellFeature.c(target as CallingBellFeature, argument as AssetFileDescriptor?)
    }

    /**
     * Waits at most 6 seconds for the TCP race on the manager's executor. A timeout or any failure
     * cancels the task and leaves address null, so the listener is not called; the elapsed time
     * and the result are logged either way.
     */
    private fun raceSocketAddress() {
        val startTime = System.currentTimeMillis()
        val manager = ServerIDManager.getInstance()
        val tcp = (target as BootInfo).getOssInfo().getEndpoints().getTcp()
        var address: String? = null
        if (tcp != null && !tcp.isEmpty()) {
            val future = manager.executor.submit(TcpRaceTask(manager, tcp))
            try {
                address = future.get(6L, TimeUnit.SECONDS) as String?
            } catch (e: Exception) {
                future.cancel(true)
            }
        }
        kotlin.reflect.full.a_2.j(
            "WKConnection",
            "getIP: 竞速耗时" + (System.currentTimeMillis() - startTime) + "   竞速结果" + address
        )
        if (!TextUtils.isEmpty(address)) {
            val parts = Pattern.compile(":").split(address)
            val host = parts[0]
            val port = Integer.parseInt(parts[1])
            (argument as IGetSocketIpAndPortListener).onGetSocketIpAndPort(host, port)
        }
    }

    /**
     * The finally block opens the holder and decrements the pending count even when flush or
     * release throws, so waiters are never left blocked. The decrement and the check happen under
     * releaseLock, and the last pending release shuts down the shared executor and clears it.
     */
    private fun releaseAudioTrack() {
        val audioTrack = target as AudioTrack
        val releasingConditionVariable = argument as ResourceHolder
        try {
            audioTrack.flush()
            audioTrack.release()
        } finally {
            releasingConditionVariable.open()
            synchronized(AudioOutput.releaseLock) {
                if (--AudioOutput.pendingReleaseCount == 0) {
                    AudioOutput.releaseExecutor.shutdown()
                    AudioOutput.releaseExecutor = null
                }
            }
        }
    }

    /**
     * Works like kind 4, but the counters travel with the event inside the DispatchCallback,
     * together with the same event time.
     */
    private fun reportVideoDisabled() {
        val dispatcher = target as VideoEventDispatcher
        val counters = argument as DecoderStats
        synchronized(counters) {}
        val listener = dispatcher.listener as b0_2
        val collector = listener.a.r
        val eventTime = collector.createEventTime(collector.periodTracker.currentPeriodId as PeriodId?)
        collector.sendEvent(eventTime, 1020, DispatchCallback(eventTime, counters, 5))
    }

    /**
     * The flag check and the completion of the worker's future run inside one synchronized block,
     * so the flag cannot change between them. When the flag is set the future is completed with a
     * Retry; otherwise it follows the inner future.
     */
    private fun completeConstraintTracking() {
        val worker = target as ConstraintTrackingWorker
        val innerFuture = argument as ListenableFuture<*>
        synchronized(worker.f) {
            if (worker.g) {
                val future = worker.h
                future.j(Retry())
            } else {
                worker.h.l(innerFuture)
            }
        }
    }
}
