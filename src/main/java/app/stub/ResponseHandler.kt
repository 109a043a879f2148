/*
 * Implements many callback and factory interfaces in one class whose behaviour depends on the
 * integer type given at construction, with the secondary constructors fixing it at 14 or 5. create
 * hands out a new list, createRequest opens a buffer request on an endpoint derived from the frame
 * id, and onSuccess casts its value according to type. Several members throw instead of returning,
 * so callers must not route resets, packets, sessions or accepted values through it.
 */
package app.stub

import android.view.View
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk
import androidx.camera.core.impl.g1_2
import com.chat.base.net.entity.CommonResponse
import com.xiaomi.push.o6
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.security.MessageDigest
import java.util.ArrayList
import k4.RequestCallback
import helper.WrappedDrawableHelper
import pool.DigestUpdater
import extractor.SeekMap
import media.Session
import media.SessionFactory
import state.Resettable
import sticker.StickerStore
import request.BufferRequest
import request.Request
import request.RequestFactory
import cache.FileRequest
import cache.FileCache
import digest.PacketHandler

class ResponseHandler(val type: Int) : View.OnClickListener, Consumer<Any>, DigestUpdater, SessionFactory, RequestCallback, RequestFactory, FileCache, Resettable, PacketHandler {
     /**
      * Each call returns a new, empty ArrayList, so no two callers share a buffer.
      */
     override fun create(): Any = ArrayList<Any?>()

      override fun createRequest(frameId: Int): Request {
        // The port is twice the frame id, so frame 3 opens endpoint 6; ids above Int.MAX_VALUE / 2
        // overflow to a negative port.
        return BufferRequest().apply { open(WrappedDrawableHelper.endpointForPort(frameId * 2)) }
    }

    override fun updateDigest(keyBytes: ByteArray?, `object`: Any?, messageDigests: MessageDigest?) {

    }

    override fun reset() {
        throw UnsupportedOperationException()
    }

     override fun handlePacket(payload: SeekMap?) {
        throw UnsupportedOperationException()
    }

    /**
     * Returns null for every request, including null ones.
     */
    override fun getFile(event: FileRequest?): File? {
        return null
     }

    override fun onDataReady(response: FileRequest?, key: o6?) {

    }



    override fun onSuccess(value: Any?) {
        // Type 7 accepts a null response; every other type casts to a non-null CommonResponse, so
        // a null value throws there.
        when (type) {
            7 -> {
                val response = value as CommonResponse?
            }
            else -> {
                val result = (value as CommonResponse).status
            }
        }

     }

    private fun logError(code: Int, msg: String?) {

    }


    private fun logWarning(code: Int, msg: String?) {

    }

    override fun onFail(errCode: Int, errMsg: String?) {
    }

    override fun createSession(timeoutMs: Int, invokerType: Int): Session {
        throw UnsupportedOperationException()
    }

     override fun accept(value: Any) {
        // Always throws, so any stream feeding this consumer fails on its first item.
        throw ClassCastException()
    }

    override fun onClick(view: View) {
    }

    /**
     * Fixes type 14 whatever store is passed in.
     */
    constructor(config: StickerStore?) : this(14) {

    }

    /**
     * Besides fixing type 5, hands the UseTorchAsFlashQuirk class to the helper during
     * construction.
     */
    constructor(helper: g1_2) : this(5) {
        helper.a(UseTorchAsFlashQuirk::class.java)
    }


}
