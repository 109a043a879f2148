/*
 * Bundles unrelated callbacks into one class that keeps its state in two untyped fields, owner and
 * target, whose runtime types depend on the constructor used. Each method casts these fields to
 * what it expects, so a method only works on an instance built for it; any other instance throws
 * ClassCastException. The roles are: a per-key SQLite database singleton, closed-caption track
 * outputs built from a format list, a subtitle over sorted times and parallel cue lists, RTSP
 * session steps driving an RtspClient, and a map of camera observers. The rest are chat reply
 * insertion, channel-sync results and header-adjusted list clicks.
 */
package app.media2

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.support.v4.media.session.f_2
import android.text.Editable
import android.text.TextUtils
import android.view.View

import androidx.camera.core.impl.a1_2
import androidx.camera.core.impl.t0_2
import androidx.camera.core.impl.z0_2
import androidx.emoji2.text.q_2

import com.chat.uikit.chat.ChatActivity
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.m0_2
import com.google.android.exoplayer2.n0_2
import com.google.common.base.Ascii
import com.google.common.collect.ImmutableList
import com.xiaomi.mipush.sdk.e0_2
import com.xiaomi.mipush.sdk.w
import com.xiaomi.push.d_2
import com.xiaomi.push.y5_2
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKMsg
import com.lorvevan.wukongim.entity.WKSyncChannelMsg
import com.lorvevan.wukongim.interfaces.ISyncChannelMsgBack
import com.lorvevan.wukongim.msgmodel.WKReply
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import app.chat.ChatAdapter
import app.callback.ResultCallback
import app.camera.RemoveObserverTask
import app.task.SwitchTask as SwapObserverTask
import app.chat.ChatItemProvider
import app.chat.ChatMessageItem
import app.click.ViewClickListener
import app.db.DbOpenHelper
import app.extractor.ExtractorOutput
import app.extractor.TrackOutput
import app.media.ConnectStatMonitor as MemberVisitor
import app.player.PlayerListener
import app.recycler.ItemClickListener
import app.rtsp.KeepAliveMonitor
import app.rtsp.LoaderWrapper
import app.rtsp.MediaDescription
import app.rtsp.MediaTrack
import app.rtsp.OptionsResponse
import app.rtsp.ResponseHeaders
import app.rtsp.RtpDataLoadable
import app.rtsp.RtpLoadInfo
import app.rtsp.RtspClient
import app.rtsp.RtspMediaPeriod
import app.rtsp.RtspMediaSource
import app.rtsp.RtspTrackTiming
import app.rtsp.SessionDescription
import app.rtsp.SessionTiming
import app.stream.StreamListener
import app.stub.Assertions
import app.stub.ParsableByteArray
import com.google.android.exoplayer2.util.Util
import app.subtitle.Subtitle
import app.sync.SyncCallback
import app.text.ChatTextFormatter
import app.ts.TrackIdGenerator

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.Executor

import kotlin.reflect.jvm.internal.impl.load.kotlin.t_2
import kotlin.reflect.jvm.internal.impl.name.g_2
import kotlin.reflect.jvm.internal.impl.protobuf.c0_2

class MediaSessionHelper : a1_2, Subtitle, ViewClickListener, PlayerListener, ResultCallback, StreamListener,
    ItemClickListener {

    /**
     * Holds the first collaborator: a DbOpenHelper, a format list, a handler, cue lists, a
     * ChatItemProvider, an ISyncChannelMsgBack or a SwipeRecyclerView, depending on the
     * constructor and the methods used.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Holds the second collaborator: a SQLiteDatabase, a TrackOutput array, an RtspClient, a
     * sorted list of times, an observer map, a ChatMessageItem, a SyncCallback or another
     * MediaSessionHelper.
     */
    @JvmField
    var target: Any? = null

    constructor(owner: Any?, target: Any?) {
        this.owner = owner
        this.target = target
    }

    /**
     * Writes the companion's dbKey and dbName before opening, so they hold the new key even if
     * opening fails. Failures are swallowed, which can leave owner set while target stays null, so
     * later updateRow calls return false.
     */
    constructor(context: Context, dbKey: String) {
        Companion.dbKey = dbKey
        dbName = f_2.O(dbKey, ".db")
        try {
            val helper: SQLiteOpenHelper = DbOpenHelper(context, dbName, null, 1, 1)
            owner = helper
            target = helper.writableDatabase

            // Schema setup runs under this instance's lock and only when a writable database was
            // actually obtained.
            synchronized(this) {
                val db = target as SQLiteDatabase?
                if (db != null) {
                    DbInitializer.init(db)
                }
            }

        } catch (ignored: Exception) {

        }
    }

    /**
     * Makes one empty output slot per format, in the same order as the list; fillCaptionTracks
     * fills them later, so consume before that passes an array of nulls.
     */
    constructor(formats: List<*>) {
        owner = formats
        target = arrayOfNulls<TrackOutput>(formats.size)
    }

    /**
     * The RTSP methods below read only target, the client, and leave this handler untouched.
     */
    constructor(client: RtspClient) {
        target = client
        owner = Util.createHandler(null)
    }

    constructor()

    companion object {
        // Volatile, so the unlocked first check in getInstance sees a fully published reference.
        @Volatile
        @JvmField
        var instance: MediaSessionHelper? = null

        @JvmField
        var dbName: String? = null

        // Key of the currently open instance; closeDatabase empties it, which makes the next
        // getInstance build a new instance.
        @JvmField
        var dbKey: String? = null

        // Builds a new instance when the stored key is empty, differs from dbKey, or no instance
        // exists, checked again under the lock so that a caller that waited for it keeps the
        // instance just built. The previous instance's database is closed before it is replaced.
        @JvmStatic
        fun getInstance(context: Context, dbKey: String): MediaSessionHelper? {
            if (TextUtils.isEmpty(Companion.dbKey) || Companion.dbKey != dbKey || instance == null) {
                synchronized(MediaSessionHelper::class.java) {
                    if (!TextUtils.isEmpty(Companion.dbKey) && Companion.dbKey == dbKey && instance != null) return instance
                    if (instance != null) {
                        // closeDatabase empties Companion.dbKey, and the constructor on the next
                        // line sets it again to the new key, so these two steps must stay in this
                        // order.
                        instance!!.closeDatabase()
                        instance = null
                    }
                    instance = MediaSessionHelper(context, dbKey)
                }
            }
            return instance
        }
    }

    /**
     * Closes the database before its helper and nulls each field only after its own close. Every
     * exception, including a failed cast, is swallowed, so this method never throws.
     */
    fun closeDatabase() {
        try {
            dbKey = ""
            val db = target as SQLiteDatabase?
            if (db != null) {
                db.close()
                target = null
            }
            val helper = owner as DbOpenHelper?
            if (helper != null) {
                helper.close()
                owner = null
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * Returns true only when at least one row changed. Zero matching rows, a null or closed
     * database, and any SQL error all give false.
     */
    fun updateRow(table: String, values: ContentValues, whereClause: String?, whereArgs: Array<String>?): Boolean {
        var updated = false
        try {
            if ((target as SQLiteDatabase).update(table, values, whereClause, whereArgs) > 0) {
                updated = true
            }
        } catch (e: Exception) {

        }
        return updated
    }

    fun consume(data: ParsableByteArray, presentationTimeUs: Long) {
        // Nine bytes are needed: two 4-byte ints plus one byte. With 8 left the method returns
        // without moving the read position.
        if (data.bytesLeft() < 9) {
            return
        }
        val userDataStartCode = data.readInt()
        val userDataIdentifier = data.readInt()
        val userDataTypeCode = data.readUnsignedByte()
        // Only "GA94" user data of type 3 carries closed captions.
        if (userDataStartCode == 434 && userDataIdentifier == 1195456820 && userDataTypeCode == 3) {
            // The remaining payload is handed on with its timestamp and the per-format outputs in
            // their current state.
            com.bumptech.glide.c_2.n(presentationTimeUs, data, target as Array<TrackOutput?>)
        }
    }

    /**
     * Builds one caption track per format, in list order, and replaces the matching slot of
     * target. A format whose MIME type is neither CEA-608 nor CEA-708 makes checkArgument throw
     * IllegalArgumentException, leaving earlier slots already replaced. For example, two valid
     * formats give two new tracks with consecutive generated ids.
     */
    fun fillCaptionTracks(extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {
        val outputs = target as Array<TrackOutput?>
        for (trackId in outputs.indices) {
            // A new id must be generated before trackId or formatId are read; checkInitialized
            // enforces that order.
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            val output: TrackOutput =
                extractorOutput.track(idGenerator.trackId, 3)
            val format = (owner as List<*>)[trackId] as n0_2
            val containerMimeType = format.l
            val isCaptionMimeType =
                "application/cea-608" == containerMimeType || "application/cea-708" == containerMimeType
            Assertions.checkArgument(
                "Invalid closed caption MIME type provided: $containerMimeType",
                isCaptionMimeType
            )
            val newFormat = run {
                val builder = m0_2()
                idGenerator.checkInitialized()
                builder.a = idGenerator.formatId
                builder.k = containerMimeType
                builder.d = format.d
                builder.c = format.c
                builder.C = format.D
                builder.m = format.n
                builder
            }
            d_2.u(newFormat, output)
            outputs[trackId] = output
        }

    }


    /**
     * Returns the index of the first time strictly greater than timeUs, or -1 if none; target must
     * be sorted ascending. With times [0,100,100,200], timeUs 100 lands on one of the 100s and the
     * loop advances to 3. timeUs 50 gives insertion point 1, and timeUs 250 gives 4, which maps to
     * -1.
     */
    override fun findIndex(timeUs: Long): Int {
        val times = target as ArrayList<Long>
        var index = Collections.binarySearch(times, timeUs)
        if (index < 0) {
            index = index.inv()
        } else {
            val size = times.size
            // The loop body is empty; the condition itself steps past every entry equal to timeUs.
            while (++index < size && times[index].compareTo(timeUs) == 0) {
            }
        }
        return if (index >= times.size) -1 else index
    }

    override fun getTimeAt(index: Int): Long {
        // Out-of-range indexes fail here with IllegalArgumentException instead of an
        // IndexOutOfBoundsException from the list.
        Assertions.checkArgument(index >= 0)
        Assertions.checkArgument(index < (target as ArrayList<Long>).size)
        return (target as ArrayList<Long>)[index]
    }

    override fun count(): Int {
        return (target as ArrayList<*>).size
    }

    /**
     * owner is read in parallel with target: entry i of owner holds the cue list for time i. A
     * search result of -1 yields an empty list.
     */
    override fun getCuesAt(index: Long): List<*> {
        val startIndex = Util.binarySearchFloor(target as ArrayList<Long>, index, false)
        return if (startIndex == -1) {
            Collections.emptyList<Any?>()
        } else (owner as ArrayList<*>)[startIndex] as List<*>
    }

    /**
     * Builds playable tracks from the session description and starts loading them, then publishes
     * duration and seekability. A malformed range attribute or a description with no supported
     * encodings is reported to the session listener and ends the method early. In both cases no
     * loader is started and hasUpdatedTimelineAndTracks stays unchanged.
     */
    fun configureTracks(sdp: e0_2) {
        var playbackTimeRange: SessionTiming = SessionTiming.DEFAULT
        val rangeAttributeString = (sdp.c as SessionDescription).attributes["range"] as String?
        val client = target as RtspClient
        if (rangeAttributeString != null) {
            try {
                playbackTimeRange = SessionTiming.parse(rangeAttributeString)
            } catch (e: ParserException) {
                client.sessionInfoListener.V("SDP format error.", e)
                return
            }
        }

        val uri = client.uri
        val rtpTrackBuilder = ImmutableList.Builder<Any>()
        for (i in 0 until (sdp.c as SessionDescription).mediaDescriptions.size) {
            val mediaDescription = (sdp.c as SessionDescription).mediaDescriptions[i] as MediaDescription
            // Upper-casing lets encodings such as "h264" match the list below regardless of case.
            val trackType = Ascii.toUpperCase(mediaDescription.rtpMapAttribute.mediaEncoding)


            val tagged = when (trackType) {
                "AC3",
                "AMR",
                "AMR-WB",
                "H263-1998",
                "H263-2000",
                "H264",
                "H265",
                "L16",
                "L8",
                "MP4A-LATM",
                "MP4V-ES",
                "MPEG4-GENERIC",
                "OPUS",
                "PCMA",
                "PCMU",
                "VP8",
                "VP9" -> true
                else -> false
            }

            if (tagged) {
                // Only descriptions with a listed encoding become tracks, each bound to the
                // client's URI.
                rtpTrackBuilder.add(MediaTrack((sdp.b as ResponseHeaders), mediaDescription, uri))
            }
        }
        val rtpTracks = rtpTrackBuilder.build()
        val sessionListener = client.sessionInfoListener
        if (rtpTracks.isEmpty()) {
            sessionListener.V("No playable track.", null)
            return
        }
        val period = sessionListener.b as RtspMediaPeriod
        for (i in 0 until rtpTracks.size) {
            val rtpTrack = rtpTracks[i] as MediaTrack
            // The loop index ties each wrapper to its track's position in rtpTracks.
            val loaderWrapper = LoaderWrapper(period, rtpTrack, i, period.dataChannelFactory)
            period.loaderWrappers.add(loaderWrapper)
            loaderWrapper.startLoading()
        }
        val startTimeMs = playbackTimeRange.startTimeMs
        val stopTimeMs = playbackTimeRange.stopTimeMs
        // Example: a range of 10000 to 70000 ms gives 60000 ms, which is 60,000,000 us.
        val durationUs = Util.msToUs(stopTimeMs - startTimeMs)
        val timing = RtspMediaPeriod.getListener(period).mediaSource as RtspMediaSource
        timing.durationUs = durationUs
        // A stop time equal to the sentinel marks the timeline live and not seekable; any other
        // value makes it seekable and not live.
        timing.seekable = stopTimeMs != -9223372036854775807L
        timing.live = stopTimeMs == -9223372036854775807L
        timing.placeholder = false
        // The timeline is refreshed only after all four fields are set, so one refresh sees every
        // new value.
        timing.refreshTimeline()
        client.hasUpdatedTimelineAndTracks = true
    }

    /**
     * Requires a state other than -1, or checkState throws IllegalStateException. The session id
     * is stored before continueSetup runs, so it is already in place for that call.
     */
    fun handleSessionStart(session: c0_2) {
        val stateManager = target as RtspClient
        Assertions.checkState(stateManager.rtspState != -1)
        stateManager.rtspState = 1
        stateManager.sessionId = (session.b as q_2).b

        stateManager.continueSetup()
    }

    /**
     * Joins the suffix to the name and returns a new visitor bound to this instance.
     */
    fun buildMemberDescriptor(typeParameterName: g_2, classAndPackageNameSuffix: String): MemberVisitor {
        val classAndPackageName = typeParameterName.b() + classAndPackageNameSuffix
        val internalName = t_2(classAndPackageName)
        return MemberVisitor(this, internalName)
    }

    /**
     * Under the map's lock, the consumer's previous state is turned off with set(false) and
     * replaced by a new state for the given executor. A concurrent remove therefore sees either
     * the old state or the new one. The swap task is handed to w.x() and not run inline.
     */
    override fun d(executor: Executor, consumer: z0_2) {
        synchronized((target as HashMap<z0_2, t0_2>)) {
            val oldState = (target as HashMap<z0_2, t0_2>)[consumer]
            oldState?.a?.set(false)
            val state =
                t0_2(
                    executor,
                    consumer as androidx.camera.view.a_2
                )
            (target as HashMap<z0_2, t0_2>)[consumer] = state
            w.x().execute(SwapObserverTask(this, 3, oldState, state))
        }
    }

    /**
     * Removing a consumer that was never added does nothing; a known one is turned off before its
     * removal task is queued.
     */
    override fun a(consumer: z0_2) {
        synchronized((target as HashMap<z0_2, t0_2>)) {
            val oldState = (target as HashMap<z0_2, t0_2>).remove(consumer)
            if (oldState != null) {
                oldState.a.set(false)
                w.x().execute(RemoveObserverTask(10, this, oldState))
            }
        }
    }

    /**
     * Requires state 2, or throws IllegalStateException, then moves to state 1 and clears the
     * pending-pause flag. Playback restarts only when a seek position is pending; for example,
     * 5,000,000 us resumes at 5000 ms.
     */
    fun resume() {
        val stateManager = target as RtspClient
        Assertions.checkState(stateManager.rtspState == 2)
        stateManager.rtspState = 1
        stateManager.hasPendingPauseRequest = false
        if (stateManager.pendingSeekPositionUs != -9223372036854775807L) {
            stateManager.startPlayback(Util.usToMs(stateManager.pendingSeekPositionUs))
            return
        }

    }

    /**
     * Accepts a seek reply only in state 1 or 2, then sets state 2 and clears the pending seek.
     * Per-track timing is copied into the matching loaders. Any selected track missing from the
     * reply makes the source unseekable and drops the seeks in progress.
     */
    fun applySeek(seekRequest: y5_2) {
        val stateManager = target as RtspClient
        val sessionOwner = stateManager.rtspState
        Assertions.checkState(sessionOwner == 1 || sessionOwner == 2)
        stateManager.rtspState = 2
        if (stateManager.keepAliveMonitor == null) {
            val handler = KeepAliveMonitor(stateManager)
            stateManager.keepAliveMonitor = handler
            if (!handler.isStarted) {
                handler.isStarted = true
                // The keep-alive is created and posted once, 30000 ms later; later calls skip it
                // because the monitor field is already set.
                handler.handler.postDelayed(handler, 30000L)
            }
        }
        stateManager.pendingSeekPositionUs = -9223372036854775807L
        val controller = stateManager.playbackEventListener
        val offsetStartTimeUs = Util.msToUs((seekRequest.b as SessionTiming).startTimeMs)
        val activeSessions = seekRequest.c as ImmutableList<*>

        val sessionIds = ArrayList<String?>(activeSessions.size)
        for (i in 0 until activeSessions.size) {
            val sessionPath = (activeSessions[i] as RtspTrackTiming).uri.path
            // A track URI without a path fails here with an exception before it is added to the
            // list.
            Assertions.checkNotNull(sessionPath)
            sessionIds.add(sessionPath)
        }

        val period = controller.b as RtspMediaPeriod
        for (i in 0 until RtspMediaPeriod.getSelectedLoadInfos(period).size) {
            val loadInfo = RtspMediaPeriod.getSelectedLoadInfos(period)[i] as RtpLoadInfo
            // The match is by URI path string; an unmatched track means the reply cannot position
            // it.
            if (!sessionIds.contains(loadInfo.trackUri.path)) {
                val channel = RtspMediaPeriod.getListener(period).mediaSource as RtspMediaSource
                channel.seekable = false
                channel.refreshTimeline()
                if (RtspMediaPeriod.isSeekPending(period)) {
                    period.notifyDiscontinuity = true
                    RtspMediaPeriod.clearPendingSeek(period)
                    RtspMediaPeriod.clearRequestedSeek(period)
                    RtspMediaPeriod.clearTcpRetrySeek(period)
                }
            }
        }

        for (i in 0 until activeSessions.size) {
            val session = activeSessions[i] as RtspTrackTiming
            val sessionUri = session.uri

            var activeSession: RtpDataLoadable? = null
            for (j in 0 until period.loaderWrappers.size) {
                val loaderWrapper = period.loaderWrappers[j] as LoaderWrapper
                // Canceled wrappers are skipped, and the first live wrapper with an equal URI
                // wins.
                if (!loaderWrapper.canceled) {
                    val loadInfo = loaderWrapper.loadInfo
                    if (loadInfo.trackUri == sessionUri) {
                        activeSession = loadInfo.dataLoadable
                        break
                    }
                }
            }

            if (activeSession != null) {

                val sessionStartTimeUs = session.rtpTimestamp
                if (sessionStartTimeUs != -9223372036854775807L) {
                    // Timestamps and sequence numbers only seed the extractor before its first
                    // packet; once reading has started they are ignored.
                    if (!activeSession.extractor.firstPacketRead) {
                        activeSession.extractor.firstTimestamp = sessionStartTimeUs
                    }
                }
                val sequenceNumber = session.sequenceNumber
                if (!activeSession.extractor.firstPacketRead) {
                    activeSession.extractor.firstSequenceNumber = sequenceNumber
                }

                // The loader is positioned only when the seek being handled is still the latest
                // one requested.
                if (RtspMediaPeriod.isSeekPending(period) &&
                    RtspMediaPeriod.getPendingSeekPositionUs(period) == RtspMediaPeriod.getRequestedSeekPositionUs(period)
                ) {
                    activeSession.pendingSeekPositionUs = offsetStartTimeUs
                    activeSession.nextRtpTimestamp = sessionStartTimeUs
                }
            }

        }

        if (RtspMediaPeriod.isSeekPending(period)) {
            // Equal positions mean the handled seek was the last one, so both records are cleared.
            // Otherwise a newer seek arrived in the meantime and is issued now.
            if (RtspMediaPeriod.getPendingSeekPositionUs(period) == RtspMediaPeriod.getRequestedSeekPositionUs(period)) {
                RtspMediaPeriod.clearPendingSeek(period)
                RtspMediaPeriod.clearRequestedSeek(period)
            } else {
                RtspMediaPeriod.clearPendingSeek(period)

                period.seekToUs(RtspMediaPeriod.getRequestedSeekPositionUs(period))

            }
        } else if (RtspMediaPeriod.getTcpRetrySeekPositionUs(period) != -9223372036854775807L && period.isUsingRtpTcp) {
            // A TCP retry seek is replayed only when it is set and the period already uses RTP
            // over TCP, then it is cleared.
            period.seekToUs(RtspMediaPeriod.getTcpRetrySeekPositionUs(period))
            RtspMediaPeriod.clearTcpRetrySeek(period)
        }

    }

    /**
     * Shows the replied-to message when one can be found locally, then inserts the item's display
     * text at the cursor and reformats the whole input. For example, "hello" with the cursor at 2
     * and content "XY" becomes "heXYllo" with the cursor at 4.
     */
    override fun onClick(v: View) {
        val chat = (owner as ChatItemProvider).getAdapter() as ChatAdapter

        val item = target as ChatMessageItem
        val replyModel: WKReply? = item.wkMsg.baseContentMsgModel.reply
        val chatContext = chat.conversationContext
        if (replyModel != null && !TextUtils.isEmpty(replyModel.message_id)) {
            val wkMsg: WKMsg? = WKIM.getInstance().msgManager
                .getWithMessageID(item.wkMsg.baseContentMsgModel.reply.message_id)
            if (wkMsg != null) (chatContext as ChatActivity).showReplyMsg(wkMsg)
        }

        val showContent: String = item.wkMsg.baseContentMsgModel.displayContent
        val chatActivity = chatContext as ChatActivity
        chatActivity.binding.editText.let { text ->

            val pos = text.selectionStart
            val editMsg: Editable = text.text
            // A null Editable throws NullPointerException here instead of failing inside
            // StringBuilder.
            Objects.requireNonNull(editMsg)
            val msg = editMsg.toString()
            val builder = StringBuilder(msg)
            builder.insert(pos, showContent)
            // setText replaces the whole content, so the cursor must be set again afterwards at
            // the end of the inserted text.
            text.setText(ChatTextFormatter.format(chatActivity, builder.toString()))
            text.setSelection(showContent.length + pos)
        }

    }

    /**
     * The code and message are ignored; the receiver gets only a null result.
     */
    override fun onFail(code: Int, msg: String?) {
        (owner as ISyncChannelMsgBack).onBack(null)
    }

    /**
     * A data value of any other type throws ClassCastException before either callback runs. onBack
     * always runs before onSynced.
     */
    override fun onSuccess(data: Any?) {
        val syncChannelMsg: WKSyncChannelMsg = data as WKSyncChannelMsg
        (owner as ISyncChannelMsgBack).onBack(syncChannelMsg)
        val callback = target as SyncCallback
        callback.onSynced()
    }

    /**
     * Turns an adapter position into a data index by subtracting the header count, then passes it
     * on to target. For example, with 2 headers, position 5 becomes 3 and position 1 becomes -1,
     * which is dropped.
     */
    fun handleItemClick(view: View, position: Int) {
        val recycler = owner as SwipeRecyclerView
        val index = position - recycler.headerCount
        if (index >= 0) (target as MediaSessionHelper).handleItemClick(view, index)
    }

    fun handleDescribe(response: OptionsResponse) {
        val handler = target as RtspClient
        // Once a keep-alive monitor exists, later responses of this kind are ignored.
        if (handler.keepAliveMonitor != null) {
            return
        }

        val supportedMethods = response.supportedMethods as List<Any?>
        // An empty method list or one that contains the value 2 sends a request with the client's
        // URI and session id; any other list is reported as an error.
        if (supportedMethods.isEmpty() || supportedMethods.contains(2)) {
            val uri = handler.uri
            val sessionId = handler.sessionId
            handler.messageSender.sendDescribeRequest(uri, sessionId)
        } else {
            handler.sessionInfoListener.V("DESCRIBE not supported.", null)
        }

    }

}
