/*
 * Couples popup visibility to a chat screen: while a popup shows, refreshing on the ChatActivity
 * reached through the ChatPanel's adapter is turned off and the show_chat_img message and command
 * listeners are removed; on hide refreshing is turned back on.
 */
package app.model2

import app.chat.ChatPanel
import app.media.CompatUtils
import com.chat.base.msg.ChatAdapter
import com.chat.uikit.chat.ChatActivity
import com.lorvevan.wukongim.WKIM

public class ChatActivityListener(val activityRef: kotlin.reflect.jvm.internal.d_2?) :
    CompatUtils() {
    override fun onPopupShow() {
        // A null activityRef makes the callback do nothing; a mismatch in any cast along target,
        // adapter or conversationContext throws ClassCastException.
        activityRef?.let {
            val adapter =
                (activityRef.target as ChatPanel).getAdapter() as ChatAdapter
            (adapter.conversationContext as ChatActivity).allowRefresh = false
            WKIM.getInstance().msgManager.removeRefreshMsgListener("show_chat_img")
            WKIM.getInstance().cmdManager.removeCmdListener("show_chat_img")
        }

    }

    override fun onPopupHide() {
        activityRef?.let {
            val adapter =
                (activityRef.target as ChatPanel).getAdapter() as ChatAdapter
            (adapter.conversationContext as ChatActivity).allowRefresh = true
        }
    }

    // A popup listener is no curve: it evaluates to nothing.
    override fun evaluateInto(x: Double, dst: DoubleArray) {}
    override fun evaluateFloatInto(x: Double, dst: FloatArray) {}
    override fun valueAt(x: Double): Double = 0.0
    override fun derivativeAt(x: Double): Double = 0.0
    override fun derivativesInto(x: Double, dst: DoubleArray) {}
    override fun getKnots(): DoubleArray = DoubleArray(0)
}
