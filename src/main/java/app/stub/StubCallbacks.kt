/*
 * Gathers stub callbacks for sockets, DRM, playback, log upload and hashing in one class with no
 * fields of its own. createRequest pairs two UDP sockets on adjacent ports, create supplies
 * SHA-256 digests, and initClock records a start time once in the shared ClockState under two
 * locks. The DRM members and getSchemeType all branch on whether the format's o field is null.
 * showDelayed schedules a SwitchTask on the main thread, while the position getters throw rather
 * than return.
 */
package app.stub

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.EditText
import app.keepalive.KeepAliveCallback
import app.model2.EntryProvider
import com.google.android.exoplayer2.drm.DrmSession.DrmSessionException
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.n0_2
import net.SocketFactory
import player.TrackInfo
import util.Closer
import pool.DigestUpdater
import pool.Playlist
import drm.DrmContext
import drm.DrmHandler
import drm.DrmSessionRef
import drm.DrmSessionResult
import drm.ErrorSession
import media.Payload
import extractor.SeekMap
import extractor.UnseekableSeekMap
import tracker.Tracker
import playback.Track
import playback.TrackListener
import request.Request
import request.RequestFactory
import request.UdpSocket
import digest.Digest
import loader.LoadListener
import helper.WrappedDrawableHelper
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import app.task.SwitchTask

class StubCallbacks: SocketFactory, KeepAliveCallback, Playlist, DrmHandler, Tracker, TrackListener, EntryProvider,
    RequestFactory, DigestUpdater, LoadListener {
    // Opens a socket on any port, then a second one on the neighbouring port; the even-port socket is returned with the other as its peer.
    override fun createRequest(index: Int): Request {
        val udpSocket1 = UdpSocket()
        val udpSocket2 = UdpSocket()
        try {
            // The first socket is opened with port 0 and its actual local port is read back next,
            // so the second port follows from it.
            udpSocket1.source.open(WrappedDrawableHelper.endpointForPort(0))
            val localPort1 = udpSocket1.getLocalPort()
            val evenPort: Boolean = localPort1 % 2 == 0
            // Example: if the first socket got 50001 (odd), the second opens on 50000 and is
            // returned; if it got 50000, the second opens on 50001 and the first is returned.
            val localPort2 = if (evenPort) localPort1 + 1 else localPort1 - 1
            udpSocket2.source.open(WrappedDrawableHelper.endpointForPort(localPort2))
            return if (evenPort) {
                udpSocket1.peer = udpSocket2
                udpSocket1
            } else {
                udpSocket2.peer = udpSocket1
                udpSocket2
            }
        } catch (e: IOException) {
            // Both sockets are closed before rethrowing, so a failure opening the second does not
            // leave the first open.
            Closer.closeQuietly(udpSocket1)
            Closer.closeQuietly(udpSocket2)
            throw e
        }
    }

    override fun onEvent(track: Track?) {

    }

    override fun onTracksChanged(looper: Looper?, trackInfo: TrackInfo?) {

    }

    override fun createTrack(type: Int): Track? {
        return null
    }


    override fun acquireSession(drmContext: DrmContext?, format: n0_2?): DrmSessionRef? {
        // A null format throws NullPointerException; a format whose o is null yields no session,
        // otherwise an ErrorSession wrapping an unsupported-DRM exception.
        return if (format!!.o == null) null else ErrorSession(DrmSessionException(UnsupportedDrmException(1), 6001))

    }



    override fun onStop() {

    }


    override fun prepare() {

    }

    override fun onBandwidth(durationMs: Int, offset: Long, size: Long) {

    }

    override fun release() {

    }

    override fun onSeek(time: Long) {


    }

    override fun createTimeline(): SeekMap? {
        return UnseekableSeekMap(-9223372036854775807L)
    }

    override fun getPosition(): Long {
        // Both position getters throw NoSuchElementException, so callers must not query them.
        throw NoSuchElementException()
    }

    override fun getDuration(): Long {
        throw NoSuchElementException()
    }

    /**
     * Logs a fixed message; only the failure log below appends the date.
     */
    override fun onUploadSuccess(date: String) {
        Log.d("Logan", "onSuccess: 日志上报成功:")
    }

    override fun onResult(result: Boolean) {

    }

    override fun onStart() {

    }

    override fun onUploadFailure(date: String) {
        Log.d("Logan", "onSuccess: 日志上报失败:$date")
    }


    override fun getSchemeType(format: n0_2): Int {
        // Uses the same null test as acquireSession, giving 1 when o is set and 0 otherwise.
        return if (format.o != null) 1 else 0
    }

    override fun remove(width: Int) {

    }

    override fun next(): Boolean {
        return false
    }

    override fun getEntries(): List<*>? {
        return null
    }

    override fun getLoadResult(drmContext: DrmContext?, format: n0_2?): DrmSessionResult? {
        // Returns the shared EMPTY result for every context and format, nulls included.
        return DrmSessionResult.EMPTY
    }

    override fun create(): Digest? {
        try {
            // Every call builds a fresh MessageDigest, and every Java platform must provide
            // SHA-256.
            return Digest(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)//应该不可能
        }
    }

    override fun initClock() {
        // The outer lock serializes whole initializations, so elapsedTime is read at most once per
        // start; the inner monitor is taken separately for the check and for the write of started
        // and offset.
        synchronized(ClockState.lock) {
            synchronized(ClockState.monitor) {
                // Repeat calls return here, keeping the first recorded offset.
                if (ClockState.started) {
                    return
                }
            }
            // Read outside the monitor but still inside the outer lock, so no second caller can
            // record a start in between.
            val elapsedRealtime = ClockState.elapsedTime()
            synchronized(ClockState.monitor) {
                ClockState.offset = elapsedRealtime
                ClockState.started = true
            }
        }
    }

    /**
     * Clears the list in place; a null buffer or one that is not a MutableList fails the cast and
     * throws.
     */
    override fun clearBuffer(buffer: Any?) {
        (buffer as MutableList<Any?>).clear()
    }

    override fun getDataSize(payload: Payload?): Long {
        return -1L
    }

    fun showDelayed(context: Context?, text: EditText?){
        // The main looper makes the task run on the UI thread, whichever thread calls this.
        val handler = Handler(Looper.getMainLooper())
        // The task receives this object, the value 19, the text field and the context, and runs
        // after 200 ms.
        handler.postDelayed(
            SwitchTask(
                this,
                19,
                text,
                context
            ), 200L
        )
    }
}
