/*
 * Immutable holder for a context, optional text, a callback and two boolean flags, with no
 * behaviour of its own.
 */
package app.config

import android.content.Context
import com.google.zxing.oned.rss.expanded.decoders.k_2

class RequestOptions(
    val context: Context?,
    val text: String?,
    val callback: k_2,
    val cancelable: Boolean,
    val outsideTouchable: Boolean
)
