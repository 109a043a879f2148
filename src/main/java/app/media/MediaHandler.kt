/*
 * MediaHandler is one callback object whose two untyped fields, target and data, are cast to
 * different types by each interface method. An instance therefore works only for the methods whose
 * casts match the objects it was built with. Its roles are: a seek search over peeked stream
 * bytes, time lookups over a sorted LongArray of event times with matching cues, a click that
 * hides the keyboard and opens a web page, and copying padding for window insets. It also wraps a
 * loader's result, forwards upload outcomes to a listener, and handles future callbacks by logging
 * or forwarding.
 */
package app.media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.ProcessingException
import androidx.camera.core.Logger
import androidx.camera.core.r1_2
import androidx.core.view.WindowInsetsCompat as r2
import app.upload.UploadListener
import com.chat.base.act.WKWebViewActivity
import com.google.android.material.internal.j0_2
import com.google.android.material.internal.k0_2
import com.xiaomi.push.service.y0_2
import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener
import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent
import java.util.Collections
import java.util.concurrent.CancellationException
import app.stub.c0_2
import app.stub.e0_2
import app.stub.v_2
import a.b_2
import v5.t0_2
import z7.w

/**
 * Each override reads target and data with its own cast. Calling a method on an instance built for
 * a different role throws at the cast.
 */
class MediaHandler(@JvmField var target: Any?, @JvmField var data: Any?) :
    View.OnClickListener,
    androidx.core.view.OnApplyWindowInsetsListener,
    x8.f_2,
    j9.d0_2,
    UploadListener,
    com.google.common.util.concurrent.FutureCallback<Any?>,
    p7.d_2 {

    /**
     * Both fields start null, so any override called before they are assigned fails at its first
     * cast.
     */
    constructor() : this(null, null)

    /**
     * Scans the peeked bytes for pack headers and compares their SCR times with timeUs.
     */
    override fun a(input: p7.g_2, timeUs: Long): p7.c_2 {
        val startPosition: Long = input.d
        // At most 20000 bytes are examined from the current position. For example, with 5000 bytes
        // remaining, limit is 5000.
        val limit = Math.min(20000L, input.c - startPosition).toInt()
        val pesScratch = data as v_2
        pesScratch.D(limit)
        input.h(pesScratch.a, 0, limit, false)
        var endOfLastPackPosition = -1
        // -9223372036854775807L marks that no SCR time has been seen yet, and it stands in the
        // results where only a position matters.
        var lastScrTimeUs = -9223372036854775807L
        var lastScrPositionBytes = -1
        // The scan slides one byte at a time until the four bytes at the cursor equal 442, then
        // treats that spot as a pack.
        while (pesScratch.a() >= 4) {
            if (s7.a_2.d(pesScratch.b, pesScratch.a) != 442) {
                pesScratch.H(1)
                continue
            }
            pesScratch.H(4)
            val scrValue = w.c(pesScratch)
            if (scrValue != -9223372036854775807L) {
                val scrTimeUs =
                    (target as c0_2).b(scrValue)
                // Once a pack's time passes timeUs, the search stops. With no earlier pack it
                // returns -1 with that time; otherwise it returns 0 and points at the previous
                // pack's position.
                if (scrTimeUs > timeUs) {
                    return if (lastScrTimeUs == -9223372036854775807L) {
                        p7.c_2(-1, scrTimeUs, startPosition)
                    } else {
                        p7.c_2(0, -9223372036854775807L, startPosition + lastScrPositionBytes)
                    }
                }
                // A pack whose time is below timeUs by less than 100000 is close enough. For
                // example, with timeUs 500000 and scrTimeUs 450000, 550000 > 500000, so this
                // pack's position is returned.
                if (100000L + scrTimeUs > timeUs) {
                    return p7.c_2(0, -9223372036854775807L, startPosition + pesScratch.b)
                }
                lastScrPositionBytes = pesScratch.b
                lastScrTimeUs = scrTimeUs
            }
            val bufferLimit = pesScratch.c
            // The loop body runs once. A break lands on the line that records
            // endOfLastPackPosition, and each truncated case first moves the cursor to
            // bufferLimit, which also ends the outer scan.
            do {
                if (pesScratch.a() < 10) {
                    pesScratch.G(bufferLimit)
                    break
                }
                pesScratch.H(9)
                // Only the low three bits give the stuffing length; a byte 0xFA gives 2.
                val packStuffingLength: Int = pesScratch.v() and 0x07
                if (pesScratch.a() < packStuffingLength) {
                    pesScratch.G(bufferLimit)
                    break
                }
                pesScratch.H(packStuffingLength)
                if (pesScratch.a() >= 4) {
                    if (s7.a_2.d(pesScratch.b, pesScratch.a) == 443) {
                        pesScratch.H(4)
                        val systemHeaderLength: Int = pesScratch.A()
                        if (pesScratch.a() < systemHeaderLength) {
                            pesScratch.G(bufferLimit)
                            break
                        }
                        pesScratch.H(systemHeaderLength)
                    }
                    while (pesScratch.a() >= 4) {
                        val startCode = s7.a_2.d(pesScratch.b, pesScratch.a)
                        // If this isn't a PES startcode then we've found either the next pack, next
                        // system header, or some corrupt data.
                        if (startCode == 442
                            || startCode == 441 || startCode ushr 8 != 1
                        ) {
                            break
                        }
                        pesScratch.H(4)
                        if (pesScratch.a() < 2) {
                            pesScratch.G(bufferLimit)
                            break
                        }
                        //游标移动到下一个packet开始的位置
                        val pesPacketLength: Int = pesScratch.A()
                        // The jump is clamped to the buffer end, so an oversized length field
                        // cannot move the cursor past the peeked data.
                        val nextStartCodePosition: Int = pesScratch.b + pesPacketLength
                        pesScratch.G(Math.min(pesScratch.c, nextStartCodePosition))
                    }
                } else {
                    pesScratch.G(bufferLimit)
                    break
                }
            } while (false) //仅单次
            endOfLastPackPosition = pesScratch.b //指向下一包
        }

        // When no pack passed timeUs, the result is -2 with the last pack's time and the end of
        // the last parsed pack; if no pack time was found at all, p7.c_2.d is returned.
        return if (lastScrTimeUs != -9223372036854775807L) {
            p7.c_2(-2, lastScrTimeUs, startPosition + endOfLastPackPosition)
        } else {
            p7.c_2.d
        }
    }

    // Hides the keyboard, then opens the web page given in data.
    override fun onClick(view: View) {
        val provider = target as t0_2
        val activity = provider.c() as Activity
        var currentFocus = activity.currentFocus
        // With nothing focused, a new unattached View stands in so the windowToken read has a
        // receiver.
        if (currentFocus == null) {
            currentFocus = View(activity)
        }
        val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        val intent = Intent(provider.c(), WKWebViewActivity::class.java)
        // data must be a String (or null) here; it is passed as the "url" extra.
        intent.putExtra("url", data as String?)
        provider.c().startActivity(intent)
    }

    /**
     * Returns the index found for timeUs, or -1 if it lies past the last event.
     */
    override fun b(timeUs: Long): Int {
        val times = data as LongArray
        val index: Int = e0_2.b(times, timeUs, false)
        // An index equal to the array length means timeUs lies after every event and is reported
        // as -1.
        return if (index >= times.size) -1 else index
    }

    /**
     * Return timestamp of event at given index.
     */
    override fun c(index: Int): Long {
        k9.a_2.h(index >= 0)
        val times = data as LongArray
        k9.a_2.h(index < times.size)
        return times[index]
    }

    override fun onApplyWindowInsets(view: View, insets: r2): r2 {
        // Hand over a copy so the stored padding stays unchanged.
        val initialPadding = data as k0_2
        // The four fields are copied one by one into a fresh k0_2.
        val padding = k0_2()
        padding.a = initialPadding.a
        padding.b = initialPadding.b
        padding.c = initialPadding.c
        padding.d = initialPadding.d
        return (target as j0_2).h(
            view,
            insets,
            padding
        )
    }

    override fun i(timeUs: Long): List<x8.b_2> {
        // data holds the times and target holds the cues in the same order. -1 means no time
        // applies, and a cue identical to x8.b_2.r is treated as nothing to show.
        val cueIndex: Int = e0_2.f(data as LongArray, timeUs, false)
        if (cueIndex != -1) {
            val cue: x8.b_2 = (target as Array<x8.b_2>)[cueIndex]
            if (cue !== x8.b_2.r) {
                return Collections.singletonList(cue)
            }
        }
        return Collections.emptyList()
    }

    /**
     * Returns the number of event times.
     */
    override fun j(): Int {
        return (data as LongArray).size
    }

    override fun e(uri: Uri?, options: j9.l_2?): Any? {
        val loadable = (target as j9.d0_2).e(uri, options) as l8.a_2
        // A null list and an empty list both leave the loadable unchanged; only a non-empty list
        // goes through loadable.a.
        val replacementIds = data as List<Nothing>?
        return if (replacementIds != null && !replacementIds.isEmpty()) loadable.a(replacementIds) as l8.a_2 else loadable
    }

    override fun f() {
        // Loads the contents of e0_2.f into the scratch v_2, using its full length.
        val sampleData: ByteArray = e0_2.f
        (data as v_2).E(sampleData.size, sampleData);
    }

    /**
     * The url is stored on the message content before the listener is told of success, so the
     * listener receives the updated content.
     */
    override fun onUploaded(url: String?) {
        (target as WKMediaMessageContent).url = url
        (data as IUploadAttacResultListener).onUploadResult(true, target as WKMediaMessageContent)
    }

    /**
     * The error text is not forwarded; the listener gets false with the content as it was.
     */
    override fun onError(error: String?) {
        (data as IUploadAttacResultListener).onUploadResult(false, target as WKMediaMessageContent)
    }

    /**
     * helper.f both selects the logging path and is rendered into the warning message through
     * b_2.h.
     */
    override fun onFailure(t: Throwable) {
        val helper = target as a0.t_2
        // Cancellation for target 2 is logged through Logger.d without the throwable; every other
        // failure goes to Logger.w with it.
        if (helper.f == 2 && t is CancellationException) {
            Logger.d("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
        } else {
            Logger.w(
                "DualSurfaceProcessorNode",
                "Downstream node failed to provide Surface. Target: " + b_2.h(helper.f),
                t
            )
        }
    }

    override fun onSuccess(result: Any?) {
        val secondaryOutput = result as r1_2
        // Only ProcessingException is caught and logged here; any other exception from b
        // propagates out of onSuccess.
        try {
            ((data as y0_2).a as a0.v_2).b(secondaryOutput)
        } catch (e: ProcessingException) {
            Logger.e("DualSurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e)
        }
    }
}
