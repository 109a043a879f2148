package app.model2

import app.chat.ChatPanel
import app.media.CompatUtils
import com.chat.base.msg.ChatAdapter
import com.chat.uikit.chat.ChatActivity
import com.lorvevan.wukongim.WKIM

public class ChatActivityListener(val activityRef: kotlin.reflect.jvm.internal.d_2?) :
    CompatUtils() {
    /**
     * While the popup is shown, chat refresh is turned off and both "show_chat_img" listeners are
     * removed. It assumes activityRef.b is a ChatPanel whose adapter context is a ChatActivity;
     * otherwise the casts throw.
     */
    override fun onPopupShow() {
        activityRef?.let {
            val adapter =
                (activityRef.b as ChatPanel).getAdapter() as ChatAdapter
            (adapter.conversationContext as ChatActivity).allowRefresh = false
            WKIM.getInstance().msgManager.removeRefreshMsgListener("show_chat_img")
            WKIM.getInstance().cmdManager.removeCmdListener("show_chat_img")
        }

    }

    /**
     * Only turns refresh back on. The listeners removed in onPopupShow are not registered again
     * here.
     */
    override fun onPopupHide() {
        activityRef?.let {
            val adapter =
                (activityRef.b as ChatPanel).getAdapter() as ChatAdapter
            (adapter.conversationContext as ChatActivity).allowRefresh = true
        }
    }

}
