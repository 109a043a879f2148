/*
 * Binds rows of a list adapter whose row kind is fixed per instance by itemType rather than chosen
 * per item, so each instance casts every item to one model. The models are conversation entries,
 * settings, channel members, popup menu items, country codes or files, and channel selections for
 * any other value. The full convert sets every view of the row from the item. The payload overload
 * handles only itemType 7 as a partial update that refreshes a selection row's checkbox. Some
 * branches scan the adapter's whole data list to find the last row or a letter group's first row,
 * so their output depends on the list's current order and size.
 */
package app.chat

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chat.base.entity.PopupMenuItem
import com.chat.base.ui.components.AvatarView
import com.chat.base.ui.components.CheckBox
import com.chat.base.ui.components.CounterView
import com.chat.login.entity.CountryCodeEntity
import com.chat.uikit.R
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKChannelMember
import app.model2.DensityUtils
import items.ConversationItem
import items.SettingItem
import selection.ChannelSelection
import colors.ColorUtils
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/**
 * itemResID is the row layout handed to the base adapter, and itemType picks the branch in both
 * convert methods for every row this instance binds.
 */
class MultiTypeAdapter(itemResID: Int, val itemType: Int, data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(itemResID, data) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        when (itemType) {
            0 -> {
                // Kind 0 is a conversation entry; the counter is removed from layout when the
                // unread count is zero or below.
                val entry = item as ConversationItem
                holder.setImageResource(R.id.imageView, entry.iconRes)
                holder.setText(R.id.nameTv, entry.name)
                val countView = holder.getView<CounterView>(R.id.msgCountTv)
                countView.setColors(R.color.white, R.color.reminderColor)
                countView.setCount(entry.unreadCount, true)
                countView.visibility = if (entry.unreadCount > 0) View.VISIBLE else View.GONE

                val avatarView = holder.getView<AvatarView>(R.id.avatarView)
                avatarView.setSize(40.0f)
                // No channel is ever set here, so the user layout always stays hidden
                val channelId: String? = null
                if (!TextUtils.isEmpty(channelId)) {
                    holder.setVisible(R.id.userLayout, true)
                    holder.setVisible(R.id.dotIv, true)
                    avatarView.setChannel(channelId, 1)
                } else {
                    holder.setVisible(R.id.userLayout, false)
                }
                // setGone hides the view when its flag is true, so only the row at the last
                // position of data keeps endView. With 3 items, only position 2 shows it.
                holder.setGone(
                    R.id.endView,
                    holder.bindingAdapterPosition != data.size - 1
                )
            }

            1 -> {
                val setting = item as SettingItem
                holder.setText(R.id.nameTv, setting.name)
                holder.setImageResource(R.id.imageView, setting.iconRes)
                if (setting.hasNewVersion) {
                    holder.setVisible(R.id.newVersionIv, true)
                } else {
                    holder.setVisible(R.id.newVersionIv, false)
                }
            }

            2 -> {
                val member = item as WKChannelMember
                // Member UIDs "-1" and "-2" are placeholder rows that show the icon_chat_add or
                // icon_chat_delete handler image in place of the user layout.
                if (member.memberUID.equals("-1", ignoreCase = true)) {
                    holder.setImageResource(R.id.handlerIv, R.drawable.icon_chat_add)
                    holder.setGone(R.id.handlerIv, false)
                    holder.setGone(R.id.userLayout, true)
                } else if (member.memberUID.equals("-2", ignoreCase = true)) {
                    holder.setImageResource(R.id.handlerIv, R.drawable.icon_chat_delete)
                    holder.setGone(R.id.handlerIv, false)
                    holder.setGone(R.id.userLayout, true)
                } else {
                    // The display name falls back in order: remark, then memberRemark, then
                    // memberName, each skipped when TextUtils.isEmpty reports it null or empty.
                    val remark: String =
                        if (TextUtils.isEmpty(member.remark)) {
                            if (TextUtils.isEmpty(member.memberRemark)) {
                                member.memberName
                            } else {
                                member.memberRemark
                            }
                        } else {
                            member.remark
                        }
                    val avatarView = holder.getView<AvatarView>(R.id.avatarView)
                    avatarView.setSize(52.0f)
                    holder.setText(R.id.nameTv, remark)
                    avatarView.setUser(member.memberUID, 1, member.memberAvatarCacheKey)
                    holder.setGone(R.id.handlerIv, true)
                    holder.setGone(R.id.userLayout, false)
                    // Role 1 shows the ic_group_owner identifier and role 2 the ic_group_admin
                    // one, each with roleTv visible. Any other role hides the identifier, roleTv
                    // and badgeView, because a recycled holder may still show a role from an
                    // earlier bind.
                    when (member.role) {
                        1 -> {
                            holder.setGone(R.id.identifierIv, false)
                            holder.setImageResource(R.id.identifierIv, R.mipmap.ic_group_owner)
                            avatarView.roleTv.visibility = View.VISIBLE
                            avatarView.badgeView.visibility = View.GONE
                            avatarView.roleTv.setBackgroundResource(R.drawable.radian_normal_layout)
                            avatarView.roleTv.setTextColor(
                                ColorUtils.getColor(
                                    context,
                                    R.color.colorFFC107
                                )
                            )
                        }

                        2 -> {
                            holder.setGone(R.id.identifierIv, false)
                            holder.setImageResource(R.id.identifierIv, R.mipmap.ic_group_admin)
                            avatarView.roleTv.setTextColor(0xFF0084FE.toInt())
                            avatarView.roleTv.visibility = View.VISIBLE
                            avatarView.roleTv.setBackgroundResource(R.drawable.radian_normal_layout)
                        }

                        else -> {
                            holder.setGone(R.id.identifierIv, true)
                            avatarView.badgeView.visibility = View.GONE
                            avatarView.roleTv.visibility = View.GONE
                        }
                    }
                }
            }

            3 -> {
                val menuItem = item as PopupMenuItem
                // Forces the menu root to fill the row width and wrap its height, whatever the
                // inflated layout had set.
                val menuRoot = holder.getView<LinearLayout>(com.chat.base.R.id.menuRoot)
                val params = menuRoot.layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                menuRoot.layoutParams = params
                holder.setImageResource(com.chat.base.R.id.menuIv, menuItem.iconResourceID)
                holder.setText(com.chat.base.R.id.menuTv, menuItem.textResourceID)
            }

            4 -> {
                val country = item as CountryCodeEntity
                var code = country.code
                // Drops the first two characters of the stored code before showing it after "+". A
                // code shorter than two characters would throw here.
                code = code.substring(2)
                holder.setText(com.chat.login.R.id.nameTv, "${country.name}（+${code}）")
                val position = holder.bindingAdapterPosition
                // Finds the first index in data whose pinyin initial matches this row's, ignoring
                // case, and pyTv is shown only on that row. With initials A, a, B at positions 0
                // to 2, positions 0 and 2 show the header and position 1 hides it. This needs data
                // to hold only CountryCodeEntity items with non-empty pying, grouped by initial,
                // and the scan walks the list on every bind.
                var firstPosition = -1
                val pinyin = country.pying
                val initial = pinyin.substring(0, 1)
                for (i in data.indices) {
                    val other = data[i] as CountryCodeEntity
                    val otherInitial =
                        other.pying.substring(0, 1)
                    if (initial.equals(otherInitial, ignoreCase = true)) { // 不区分大小写
                        firstPosition = i
                        break
                    }
                }
                holder.setText(com.chat.login.R.id.pyTv, country.pying.substring(0, 1))
                holder.setGone(com.chat.login.R.id.pyTv,position != firstPosition)
            }

            5 -> {
                val menuItem = item as PopupMenuItem
                holder.setImageResource(com.chat.base.R.id.iconIv, menuItem.iconResourceID)
                holder.setText(com.chat.base.R.id.menuTv, menuItem.textResourceID)
                // menuDesTv gets text only for a non-zero subtext resource and is hidden
                // otherwise; the divider is always hidden for this kind.
                if (menuItem.subTextResourceID != 0) {
                    holder.setText(com.chat.base.R.id.menuDesTv, menuItem.subTextResourceID)
                }
                holder.setGone(com.chat.base.R.id.menuDesTv,menuItem.subTextResourceID==0)
                holder.setGone(com.chat.base.R.id.divider,true)
            }

            6 -> {
                val file = item as File
                // File rows never show the checkbox.
                holder.setGone( R.id.checkbox,true)
                holder.setText(
                    R.id.extensionTv,
                    file.name.lastIndexOf(".").let { index ->
                        if (index >= 0 && index < file.name.length - 1) {
                            file.name.substring(index + 1)
                        } else {
                            ""
                        }
                    })
                // Only a leading "d_" is removed from the shown name; the extension stays in it.
                holder.setText(R.id.nameTv, file.name.removePrefix("d_"))

                holder.setText(R.id.sizeTv, file.length().let { fileSize ->
                    if (fileSize <= 0) "0 B" else {
                        val units = arrayOf("B", "KB", "MB", "GB", "TB")
                        // digitGroups is the largest power of 1024 not above the size, and it
                        // picks the unit. 1536 bytes gives log10(1536)/log10(1024) ≈ 1.06,
                        // truncated to 1, and 1536/1024 = 1.5 formats as "1.5 KB". 500 bytes gives
                        // 0 and "500 B".
                        val digitGroups = (log10(fileSize.toDouble()) / log10(1024.0)).toInt()
                        DecimalFormat("0.##").format(
                            fileSize / 1024.0.pow(digitGroups.toDouble())
                        ) + " " + units[digitGroups]
                    }
                })
            }

            else -> {
                // Every itemType not matched above, including 7, binds a channel selection row.
                val selection = item as ChannelSelection
                val checkBox = holder.getView<CheckBox>(R.id.checkbox)
                // mutate() gives this drawable its own state, so styling this checkbox does not
                // change other users of the same mipmap.
                checkBox.checkDrawable =
                    context.resources.getDrawable(R.mipmap.round_check2).mutate()
                checkBox.setDrawBackground(selection.selected)
                checkBox.setHasBorder(true)
                checkBox.setStrokeWidth(DensityUtils.dpToPx(2f))
                checkBox.setBorderColor(ColorUtils.getColor(context, R.color.layoutColor))
                checkBox.setSize(24)
                checkBox.setCheckColor(ColorUtils.getColor(context, R.color.white))
                checkBox.visibility = View.VISIBLE
                checkBox.setChecked(selection.selected)

                val avatarView = holder.getView<AvatarView>(R.id.avatarView)
                val conversation = selection.conversation
                val wkChannel = conversation.wkChannel
                // With channel info present, the name prefers channelRemark over channelName.
                // banTv shows only when banned and fullStaffingTv only when fullStaffing, and the
                // checkbox is removed when either flag is set.
                if (wkChannel != null) {
                    holder.setText(
                        R.id.nameTv,
                        if (TextUtils.isEmpty(conversation.wkChannel.channelRemark)) {
                            conversation.wkChannel.channelName
                        } else {
                            conversation.wkChannel.channelRemark
                        }
                    )
                    avatarView.setWkChannel(conversation.wkChannel, false)
                    holder.setGone(R.id.banTv, !selection.banned)
                    if (selection.fullStaffing || selection.banned) {
                        holder.setGone(R.id.checkbox, true)
                    } else {
                        holder.setGone(R.id.checkbox, false)
                    }
                    holder.setGone( R.id.fullStaffingTv,!selection.fullStaffing)
                } else {
                    // Without channel info, the avatar is set from the raw ID and type, and the
                    // WuKongIM channel manager is asked to fetch that channel's info. The checkbox
                    // is shown and fullStaffingTv hidden.
                    avatarView.setChannel(conversation.channelID, conversation.channelType)
                    WKIM.getInstance().channelManager.fetchChannelInfo(
                        conversation.channelID,
                        conversation.channelType
                    )
                    holder.setGone(R.id.fullStaffingTv, true)
                    holder.setGone(R.id.checkbox, false)
                }
            }
        }
    }

    /**
     * Partial rebind: only itemType 7 reacts to payloads, and it reads just the first one.
     */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        when (itemType) {
            7 -> {
                val selection = item as ChannelSelection
                super.convert(holder, selection, payloads)
                // A non-null first payload refreshes only the checkbox's check and background from
                // selection.selected, leaving the rest of the row as bound.
                val stateChange = (payloads[0]) as ChannelSelection?
                if (null != stateChange) {
                    val checkBox = holder.getView<CheckBox>(R.id.checkbox)
                    checkBox.setChecked(selection.selected)
                    checkBox.setDrawBackground(selection.selected)
                }
            }

            else -> {
                // Other kinds defer to the base adapter's payload handling.
                super.convert(holder, item, payloads)
            }
        }
    }
}
