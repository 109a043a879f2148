/*
 * Runs one of several long-press actions chosen by type, casting target and adapter to the objects
 * that action needs. Types 0 and 2 look at their row but return false, so the press is not
 * consumed. Type 1 reports the adjusted position to the adapter's long-click listener, and type 3
 * passes the message sender's UID to the chat screen. Type 4, set by the second constructor, shows
 * a copy popup for a text view's contents. Any type outside 0 to 3 falls through to that copy
 * branch, so target and adapter must then be a UserDetailActivity and a TextView.
 */
package com.chad.library.adapter.base

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chat.base.msg.ChatAdapter
import com.chad.library.adapter.base.provider.a_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.entity.PopupMenuItem
import com.chat.uikit.R
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.user.UserDetailActivity
import com.lxj.easyadapter.b_2
import com.lxj.easyadapter.c_2
import message.AdapterHost
import message.ChatMessageItem
import app.model2.PopupMenus
import app.task.ChatActionHandler
import app.task.ContactsUpdateHandler
import colors.ColorUtils

// type selects which long-click action runs; target and adapter are the objects it works on
class LongClickHandler : View.OnLongClickListener {
    @JvmField
    val type: Int
    @JvmField
    val target: Any?
    @JvmField
    val adapter: Any?

    constructor(type: Int, target: Any?, adapter: Any?) {
        this.type = type
        this.target = target
        this.adapter = adapter
    }

    /**
     * Fixes type at 4, so onLongClick shows the copy menu for textView inside userDetailActivity.
     */
    constructor(userDetailActivity: UserDetailActivity, textView: TextView) {
        target = userDetailActivity
        adapter = textView
        type = 4
    }

    override fun onLongClick(view: View): Boolean {
        var itemPosition = -1
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type == 3) {
                        // These casts throw ClassCastException if target and adapter are not the
                        // host and message item, and the conversation context must be a
                        // ChatActivity.
                        val adapterHost = target as AdapterHost
                        val chatAdapter = adapterHost.getAdapter() as ChatAdapter
                        val chatMessageItem = adapter as ChatMessageItem
                        val fromUID = chatMessageItem.message.fromUID
                        val chatActivity = chatAdapter.conversationContext as ChatActivity
                        chatActivity.onSenderLongClick(fromUID, true)
                        return true
                    }
                } else {
                    val easyAdapter = target as b_2
                    val viewHolder = adapter as c_2
                    // position and item count are read, but no long click is dispatched
                    if (easyAdapter.e != null) {
                        viewHolder.adapterPosition
                        easyAdapter.b.size
                    }
                    return false
                }
            } else {
                val viewHolder = target as BaseViewHolder
                val headerAdapter = adapter as h_2
                itemPosition = viewHolder.bindingAdapterPosition
                if (itemPosition != RecyclerView.NO_POSITION) {
                    // Example: position 5 with p() true gives index 4 to the listener.
                    itemPosition -= if (headerAdapter.p()) {
                        1
                    } else {
                        0
                    }
                    // With no listener set, the press is left unconsumed and false is returned
                    // below.
                    val listener = headerAdapter.h
                    if (listener != null) {
                        listener.onItemLongClick(headerAdapter, view, itemPosition)
                        return true
                    }
                }
                return false
            }
        } else {
            val viewHolder = target as BaseViewHolder
            val baseQuickAdapter = adapter as f_2
            var position = viewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return false
            }
            position -= if (baseQuickAdapter.p()) 1 else 0
            val provider = ((baseQuickAdapter.l as Lazy<*>).value as SparseArray<*>).get(viewHolder.itemViewType) as a_2
            // the item is looked up, but the provider does not consume the long click
            baseQuickAdapter.b[position]
            return false
        }
        val userDetailActivity = target as UserDetailActivity
        val textView = adapter as TextView
        val text = textView.text.toString()
        // The menu holds a single copy entry, and its handler receives the text as it read at
        // press time.
        val menuItems: ArrayList<PopupMenuItem> = ArrayList<PopupMenuItem>()
        menuItems.add(
            PopupMenuItem(
                R.string.copy, R.drawable.msg_copy,
                ChatActionHandler(userDetailActivity, 11, textView, text)
            )
        )
        // The text view is tinted with color999 before the popup shows, and the
        // ContactsUpdateHandler passed to show also receives textView.
        textView.setBackgroundColor(ColorUtils.getColor(userDetailActivity, R.color.color999))
        PopupMenus.show(userDetailActivity, textView, menuItems, ContactsUpdateHandler(23, userDetailActivity, textView))
        // Returning true consumes the long press, so Android does not also fire a normal click on
        // the view.
        return true
    }
}
