/*
 * Puts many callback interfaces into one class. The constructor's tag picks the behaviour, and
 * owner and payload carry the context, each cast to the type that behaviour expects. Callers build
 * one instance per use and hand it to a dialog, adapter, request or stream. When the callback
 * fires, the method reads tag, owner and payload to forward messages to chosen channels, show an
 * auth dialog, open settings or a web page, or preview media. A mismatched owner or payload throws
 * ClassCastException only when the callback runs, not at construction.
 */
package app.lifecycle

import action.ActionListener
import app.chat.MultiTypeAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.impl.q0_2
import androidx.camera.core.impl.r0_2
import androidx.constraintlayout.widget.w
import androidx.fragment.app.FragmentActivity
import auth.AuthCallback
import buttons.SureButtonListener
import app.adapter.Multiplexer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chat.base.R
import com.chat.base.act.WKWebViewActivity
import com.chat.base.base.WKBaseModel
import com.chat.base.config.AppConfig
import com.chat.base.entity.AppInfo
import com.chat.base.entity.NewFriendEntity
import com.chat.base.entity.PopupMenuItem
import com.chat.base.racing.models.BootInfo
import com.chat.base.ui.components.AvatarView
import com.chat.base.ui.dialog.AttachDialog
import com.chat.uikit.TabActivity
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.chat.msgmodel.WKCardContent
import com.chat.uikit.contacts.ChooseContactsActivity
import com.chat.uikit.contacts.NewFriendsActivity
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.qcloud.tuikit.tuicallkit.view.b_2
import com.xbd.tsdd.MainActivity
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKChannel
import com.lorvevan.wukongim.entity.WKChannelType
import com.lorvevan.wukongim.entity.WKSendOptions
import com.lorvevan.wukongim.msgmodel.WKMessageContent
import com.lorvevan.wukongim.msgmodel.WKMixedMessageContent
import com.lorvevan.wukongim.msgmodel.WKTextContent
import app.model2.CalendarItemStyle
import app.model2.PopupMenus
import common.ResultHolder
import listener.BootInfoListener
import dialog.CustomDialog
import dialog.DialogButtonListener
import dialog.SelectionListener
import dismiss.DismissListener
import download.DownloadErrorEvent
import download.DownloadManager
import download.DownloadTask
import endpoint.EndpointManager
import forward.ForwardHost
import forward.ProviderHost
import forward.TextForwardHost
import friends.FriendRepository
import app.friend.FriendService
import io.reactivex.rxjava3.functions.Consumer
import itemclick.OnItemClickListener
import java.util.ArrayList
import media.MediaUrls
import message.ChatMessageHost
import newfriends.NewFriendsHolder
import permission.PermissionListener
import permission.ForwardChannelsListener
import requests.FriendCallback
import app.net.ResultListener
import state.StateListener
import tip.FloatingTip

/**
 * Only accept, onItemClick, onResult(list) and onClick(which) branch on tag; the other overrides
 * ignore it. owner and payload are untyped and must match whatever the chosen method or branch
 * casts them to.
 */
class CallbackDispatcher(
    val tag: Int,
    val owner: Any?,
    val payload: Any?,
) : ActionListener, Consumer<Any?>, ForwardChannelsListener, OnItemClickListener,
    StateListener, q0_2, SelectionListener,
    BootInfoListener, PopupMenuItem.IClick, ResultListener {

    /**
     * A dialog is built and shown only when code is 200. Any other code shows msg as a toast if it
     * is non-empty, and no dialog appears. owner must be a WKWebViewActivity.
     */
    override fun showAuthDialog(code:Int,msg:String?,appInfo: AppInfo){
        val activity = owner as WKWebViewActivity
        if (code == 200) {
            // The content layout is passed only as the parent for layout params and the view is
            // not attached to it. The view reaches the screen through the dialog's contentView.
            val dialogView =
                LayoutInflater.from(activity)
                    .inflate(R.layout.auth_dialog_layout, activity.viewBinding.contentLayout, false)
            // Each lookup is forced non-null, so a layout missing any of these ids throws before
            // the dialog is shown.
            val  appNameTV = dialogView.findViewById<TextView>(R.id.appNameTv)!!
            val  appAV = dialogView.findViewById<AvatarView>(R.id.appIV)!!
            val  nameTV = dialogView.findViewById<TextView>(R.id.nameTv)!!
            val  descTV = dialogView.findViewById<TextView>(R.id.descTv)!!
            val  userAV = dialogView.findViewById<AvatarView>(R.id.avatarView)!!
            // The request description is a format string filled with the app's own name, while the
            // requesting app's name goes into the separate name field below.
            descTV.text = String.format(
                activity.getString(R.string.str_request_desc),
                activity.getString(R.string.app_name)
            )


            appAV.setSize(30F)
            appNameTV.text = appInfo.app_name
            w.C(
                activity,
                AppConfig.logoUrl(appInfo.app_logo),
                appAV.avatarImage
            )


            userAV.setSize(40F)
            // The avatar and name show the signed-in user, read from the personal channel whose id
            // is AppConfig.getUid().
            val channel = WKIM.getInstance().channelManager.getChannel(
                AppConfig.getUid(),
                WKChannelType.PERSONAL
            )
            userAV.setChannel(channel,false)
            nameTV.text = channel.channelName

            // Show dialog
            val dlg = CustomDialog(activity, true)
            dlg.contentView = dialogView
            dialogView.findViewById<View>(R.id.cancelBtn)!!.setOnClickListener(DialogButtonListener(dlg,1));
            // The sure button's listener gets appInfo, the payload as a nullable AuthCallback and
            // the dialog. The cancel button's listener gets only the dialog.
            dialogView.findViewById<View>(R.id.sureBtn)!!.setOnClickListener(SureButtonListener(appInfo,payload as AuthCallback?,dlg));

            dlg.dismissListener = DismissListener(9)
            dlg.show()
        }else{
            if (!TextUtils.isEmpty(msg)) activity.showToast(msg!!)
        }

    }

    /**
     * Tag 1 reads result as a permission Boolean. When it is false, a confirm dialog asks the user
     * to go to settings, with payload as its message text. Every other tag reads result as a
     * Throwable from a download stream and reports an error to the owning DownloadManager's
     * listeners.
     */
    override fun accept(result: Any?) {
        when(tag){
            1->{
                val activity = owner as TabActivity
                // result must be a non-null Boolean here. A true value does nothing.
                if((result as Boolean).not()){// If permission is not granted
                    PopupMenus.showConfirmDialog(activity,
                        activity.getString(R.string.authorization_request),payload as String,true,activity.getString(
                            com.chat.uikit.R.string.cancel), activity.getString(com.chat.uikit.R.string.to_set),
                        PermissionListener(activity))
                }
            }
            else->{
                val manager = owner as DownloadManager
                val task = payload as DownloadTask
                // result may be null here; it is only passed as the log's throwable.
                Log.e("DownloadManager", "notifyListeners: Observable error for ID ${task.id}", result as Throwable?)
                // Each registered listener gets its own DownloadErrorEvent with the task id and a
                // fixed message. The Throwable's own text is not passed on.
                manager.listeners.forEach { listener ->
                    listener.updateDownloadState(
                        DownloadErrorEvent(
                            task.id,
                            "decrypt error or unknown Observable error"
                        )
                    )
                }
            }
        }

    }

    /**
     * The proxy argument is ignored. The call is handed to the payload's d with owner cast to
     * Multiplexer.
     */
    override fun d(proxy: r0_2) {
        (payload as q0_2).d(owner as Multiplexer)
    }

    /**
     * The selected list is ignored. The card in payload is sent through the owning ChatActivity
     * whatever was chosen.
     */
    override fun onSelected(list: ArrayList<*>?) {
        (owner as ChatActivity).sendCard(payload as WKCardContent)
    }

    /**
     * owner must be the MainActivity and payload the String passed on with the boot info.
     */
    override fun onBootInfo(bootInfo: BootInfo) {
        MainActivity.enterApp(owner as MainActivity, payload as String, bootInfo)
    }

    /**
     * For tag 4, the clicked item's handler runs before dismiss is called on the dialog.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(tag){
            4->{
                val dialog = owner as AttachDialog
                // The item at the clicked position must be a PopupMenuItem. A null iClick skips
                // the handler, but the dialog is still dismissed.
                val menuAdapter = payload as MultiTypeAdapter
                (menuAdapter.b[position] as PopupMenuItem).iClick?.onClick()
                dialog.dismiss()
            }
            else-> {
                // Other tags open a media preview of a mixed message's items. A null payload,
                // content or item list does nothing.
                val host = owner as ChatMessageHost
                (payload as WKMixedMessageContent?)?.content?.items?.let {
                    val urlList: ArrayList<String> = ArrayList(it.size)
                    val mediaList: ArrayList<LocalMedia> = ArrayList(it.size)
                    // Example: items A, B, C, where B's preview address is empty and position is 2
                    // (C clicked). A is added; at B the url list size is 2, which is ≤ 2, so start
                    // drops to 1; C is added. The preview gets [A, C] opened at index 1, which is
                    // C.
                    var start = position
                    for (item in it) {
                        var url = MediaUrls.resolve(item)
                        // A null address from resolve throws here because of the forced non-null,
                        // even for items whose video address would be used instead.
                        urlList.add(url!!)
                        // Videos are previewed through their own media address
                        if ("video" == item.mediaType) url = MediaUrls.resolveVideo(item)
                        // Empty addresses are left out of the preview list, but the url list
                        // always gets one entry per item. Each item left out before the clicked
                        // one moves the start index back by one.
                        if (!TextUtils.isEmpty(url)) mediaList.add(LocalMedia.generateHttpAsLocalMedia(url))
                        else if (urlList.size <= position) start--
                    }
                    // The start index counts only the preview list's items before the clicked one.
                    if (urlList.isNotEmpty())
                        w.y(host.context, start, mediaList, null)
                }
            }

        }
    }

    /**
     * Sends an accept request for the payload entity's apply_uid through the holder's model. The
     * callback carries a new dispatcher with tag 17, the model's activity as owner and the same
     * entity as payload.
     */
    override fun onClick() {
        val model = (owner as NewFriendsHolder).model
        FriendRepository.model.request(WKBaseModel.createService(FriendService::class.java).acceptRequest((payload as NewFriendEntity).apply_uid), FriendCallback(
            CallbackDispatcher(17, model.activity, payload)
        ))
    }

    /**
     * On code 200, removes the first adapter item whose apply_uid matches the payload's and stops,
     * so later duplicates stay and no match changes nothing. Other codes show msg as a toast.
     */
    override fun onResult(code: Int, msg: String?) {
        val activity = owner as NewFriendsActivity
        if (code == 200) {
            // Every item up to the match is cast to NewFriendEntity before comparing, so any other
            // item type there throws.
            for (index in 0 until activity.adapter.items.size) {
                if ((activity.adapter.items[index] as NewFriendEntity).apply_uid == (payload as NewFriendEntity).apply_uid) {
                    activity.adapter.removeItem(index)
                    break
                }
            }
        } else
            activity.showToast(msg)
    }

    /**
     * owner must be a Context. payload becomes the "url" extra for the web view activity.
     */
    override fun onClick(view: View?) {
        val context = owner as Context
        val intent = Intent(context, WKWebViewActivity::class.java)
        intent.putExtra("url", payload as String)
        context.startActivity(intent)
    }

    /**
     * Sends owner's message to every chosen channel in list order, then shows a floating
     * confirmation tip. An empty list returns before any send or tip. Tags 6 and 11 and the
     * default branch differ only in the host type payload must be; tag 12 sends text with options.
     */
    override fun onResult(list: ArrayList<WKChannel>) {
        when(tag){
            6->{
                if (list.isEmpty()) return
                for (i in list.indices) {
                    val channel = list[i]
                    WKIM.getInstance().msgManager.send(
                        owner as WKMessageContent,
                        channel
                    )
                }
                // The host's context must be an Activity. The tip is attached to the root of its
                // content view.
                val rootView =
                    ((payload as ChatMessageHost).context as Activity).findViewById<View>(android.R.id.content)!!.rootView as ViewGroup
                val tip = FloatingTip.make(
                    rootView,
                    (payload as ChatMessageHost).context.getString(com.chat.uikit.R.string.is_forward)
                )
                tip.setCallback(b_2(8))
                tip.show()
            }
            11->{
                if (list.isEmpty()) return
                for (i in list.indices) {
                    val channel = list[i]
                    WKIM.getInstance().msgManager.send(
                        owner as WKMessageContent,
                        channel
                    )
                }
                val rootView =
                    ((payload as ProviderHost).context as Activity).findViewById<View>(android.R.id.content)!!.rootView as ViewGroup
                val tip = FloatingTip.make(rootView, (payload as ProviderHost).context.getString(com.chat.uikit.R.string.is_forward))
                tip.setCallback(b_2(8))
                tip.show()
            }
            12->{
                if (list.isEmpty()) return

                // The same text object is changed and sent for every channel. Mentions are cleared
                // before each send, and the receipt setting is copied from that channel. For
                // example, two channels with receipt 1 and 0 get one send each with its own flag.
                for (channel in list ) {
                    val message = owner as WKTextContent
                    message.mentionAll = 0
                    message.mentionInfo = null
                    val sendOptions = WKSendOptions()
                    sendOptions.setting.receipt = channel.receipt
                    WKIM.getInstance().msgManager.sendWithOptions(message, channel,sendOptions)
                }

                val rootView =
                    (  (payload as TextForwardHost).context as Activity).findViewById<View>(android.R.id.content)!!.rootView as ViewGroup
                // This branch uses the base module's str_forward text, while the other branches
                // use the uikit is_forward string.
                val tip = FloatingTip.make(rootView, (payload as TextForwardHost).context.getString(R.string.str_forward))
                tip.setCallback(b_2(8))
                tip.show()
            }
            else->{
                if (list.isEmpty()) return
                for (i in list.indices) {
                    val channel = list[i]
                    WKIM.getInstance().msgManager.send(
                        owner as WKMessageContent,
                        channel
                    )
                }
                val rootView =
                    ((payload as ForwardHost).context as Activity).findViewById<View>(android.R.id.content)!!.rootView as ViewGroup
                val tip = FloatingTip.make(
                    rootView,
                    (payload as ForwardHost).context.getString(com.chat.uikit.R.string.is_forward)
                )
                tip.setCallback(b_2(8))
                tip.show()
            }
        }

    }

    /**
     * Tag 10: when which is 1, opens this app's system details page. With any value of which, the
     * payload ResultHolder is then reset and given false, so the caller gets false even after the
     * user goes to settings.
     */
    override fun onClick(which: Int) {
        when(tag){
            10->{
                if (which == 1) {
                    // Open app settings page
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The "package:" scheme plus the owner's package name points the details
                    // screen at this app.
                    val uri =
                        Uri.parse("package:" + (owner as FragmentActivity).packageName)
                    intent.data = uri
                    owner.startActivity(intent)
                }
                (payload as ResultHolder).reset()
                (payload).onResult(false)
            }
            else->{
                // Other tags: owner is a ChooseContactsActivity. When which is 1, the payload list
                // and the activity are first handed to the endpoint manager's "save_label" action.
                // The activity finishes in every case.
                val activity = owner as ChooseContactsActivity
                if (which == 1) {
                    // Save the selected contacts as a label
                    EndpointManager.instance.invoke(
                        CalendarItemStyle(
                            activity,
                            payload as ArrayList<*>
                        ), "save_label"
                    )
                    activity.finish()
                } else {
                    activity.finish()
                }
            }
        }

    }
}
