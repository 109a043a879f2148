/*
 * Routes many unrelated callbacks (future completers, permission results, preview updates, message
 * forwarding, clicks, clipboard copy and stream release) through one class. Each instance stores
 * an int kind plus three untyped slots (owner, extra, data), all fixed at construction. Each
 * override casts those slots to the types its kind expects, so a caller must pair each kind with
 * matching argument types, or the cast fails with ClassCastException when the callback fires. Both
 * batch-forwarding paths build one ForwardEntry per message and target, then hand the list to a
 * ForwardTimerTask on a new Timer starting at delay 0.
 */
package app.task

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Size
import android.view.View

import androidx.camera.core.Logger
import androidx.camera.core.a2_2
import androidx.camera.core.k_2
import androidx.camera.core.q_2
import androidx.camera.core.x_2
import androidx.camera.core.z1
import androidx.camera.core.impl.u_2
import androidx.camera.core.impl.v_2
import androidx.camera.core.impl.utils.executor.l_2
import androidx.camera.camera2.internal.j_2
import androidx.camera.camera2.internal.m_2
import androidx.camera.view.PreviewView
import androidx.camera.view.a_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentActivity

import com.chat.base.R
import com.chat.base.entity.PopupMenuItem
import com.chat.uikit.R as UiR
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.chat.msgmodel.WKCardContent
import com.chat.uikit.chat.msgmodel.WKMultiForwardContent
import com.chat.uikit.user.UserDetailActivity
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKChannel
import com.lorvevan.wukongim.entity.WKMsg
import com.lorvevan.wukongim.entity.WKSendOptions
import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener
import com.lorvevan.wukongim.manager.BaseManager
import com.lorvevan.wukongim.manager.ConnectionManager
import com.lorvevan.wukongim.manager.MsgManager
import com.lorvevan.wukongim.msgmodel.WKMessageContent

import io.reactivex.rxjava3.functions.Consumer

import java.util.Timer

import adapter.OptionAdapter
import callback.CompleterCallback
import futures.CallbackListener
import confirm.ChannelConfirmListener
import dialog.MessageListDialogListener
import forward.ForwardChannelItem
import forward.ForwardListener
import listener.ViewClickListener
import app.lifecycle.DialogConfirmAction
import option.OptionItem
import panel.ForwardPanel
import preview.SurfacePreviewImplementation
import app.processing.SurfaceProcessor
import colors.ColorUtils
import result.SelectionResultListener
import send.ForwardEntry
import send.ForwardTimerTask
import send.SendHub

import app.model2.DialogHelper
import app.model2.PermissionResultListener
import app.model2.ToastHelper

class ChatActionHandler : CallbackToFutureAdapter.Resolver<Any>, BaseManager.ICheckThreadBack, SelectionResultListener, z1, ViewClickListener,
    ChannelConfirmListener, PopupMenuItem.IClick, ForwardListener, Consumer<Any> {

    /**
     * The returned string only labels the future. Kinds 0 and 2 differ only in the processor class
     * and the first CallbackTask argument, 0 or 4.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        // Kinds 0 and 2 submit a task, kind 1 chains a future, and every other kind value,
        // including the kinds used by the other overrides, falls into the else branch.
        when (kind) {
            0 -> {
                // For kind 0 the owner must be a Gate, extra an x_2 and data a Map, or these casts
                // throw.
                val processor = owner as Gate
                val initTask: CallbackTask =
                    CallbackTask(
                        0,
                        processor,
                        extra as x_2,
                        data as Map<*, *>,
                        completer
                    )
                // The completer goes inside the task instead of being resolved here, so this
                // method returns before the future completes.
                processor.runSafely(initTask, j_2(0))
                return "Init GlRenderer"
            }

            1 -> {
                // Kind 1 is what the three-argument constructor produces, so here owner is that
                // future, extra the executor and data the surface list.
                val future = owner as androidx.concurrent.futures.k_2
                val cancelAction = TaskRunner(future, 11)
                val executor = extra as l_2
                // completer.c may be null, and only when it is non-null is the TaskRunner (code
                // 11) registered on it with the same executor.
                val cancellationFuture =
                    completer.c
                if (cancellationFuture != null) {
                    cancellationFuture.b(
                        cancelAction,
                        executor
                    )
                }
                // CompleterCallback (code 6) wraps this completer and is registered on the owner
                // future through a CallbackListener that runs on the same executor.
                val completerCallback: CompleterCallback =
                    CompleterCallback(
                        completer,
                        6
                    )
                future.b(CallbackListener(0, future, completerCallback), executor)
                // The label embeds the list's toString, so a data list of s1 and s2 yields
                // "surfaceList[[s1, s2]]".
                return "surfaceList[" + (data as List<*>) + "]"
            }

            2 -> {
                val processor = owner as SurfaceProcessor
                val initTask: CallbackTask =
                    CallbackTask(
                        4,
                        processor,
                        extra as x_2,
                        data as Map<*, *>,
                        completer
                    )
                processor.runSafely(initTask, j_2(0))
                return "Init GlRenderer"
            }

            else -> {
                // Here extra must be both a q_2 and a u_2 (see the cast below), and data must be a
                // mutable ArrayList.
                val captureFuture = extra as q_2
                val captureCallback: m_2 = m_2(completer, captureFuture)
                (data as ArrayList<Any?>).add(captureCallback)
                (captureFuture as u_2).b(com.xiaomi.mipush.sdk.w.p(), captureCallback)
                return "waitForCaptureResult"
            }
        }
    }

    // kind selects which of the callback bodies this instance runs
    val kind: Int
    /**
     * The meaning of these three slots depends entirely on kind; for kind 1, for example, owner is
     * the future, extra the executor and data the surface list.
     */
    val owner: Any?
    val extra: Any?
    val data: Any?

    constructor(owner: androidx.concurrent.futures.k_2, executor: l_2, surfaces: List<*>) {
        // Pins kind to 1 so attachCompleter takes its surface-list branch.
        this.kind = 1
        this.owner = owner
        this.extra = executor
        this.data = surfaces
    }

    /**
     * Nothing checks that kind fits the argument types, so a mismatch shows up only when the
     * matching callback runs.
     */
    constructor(owner: Any?, kind: Int, extra: Any?, data: Any?) {
        this.kind = kind
        this.owner = owner
        this.extra = extra
        this.data = data
    }

    /**
     * The value is cast to Boolean?, so both null and false take the denial path.
     */
    override fun accept(t: Any) {
        val granted = t as Boolean?
        val resultListener = owner as PermissionResultListener
        if (granted == true) {
            resultListener.onResult(true)
        } else {
            // On denial extra must be a FragmentActivity, and data supplies the dialog message,
            // which may be null.
            val context: Context = extra as FragmentActivity
            val title: String = context.getString(R.string.authorization_request)
            val cancelText: String = context.getString(R.string.cancel)
            val confirmText: String = context.getString(R.string.to_set)
            // onResult(false) is not called on this path; the listener is only handed to the
            // confirm action (code 10) along with the context.
            val onConfirmClickListener = DialogConfirmAction(
                10,
                context,
                resultListener
            )
            DialogHelper.showConfirmDialog(
                context,
                title,
                data as String?,
                true,
                cancelText,
                confirmText,
                onConfirmClickListener
            )
        }
    }

    /**
     * Copies the received info, the image size and a facing flag into previewView.d, then triggers
     * a recompute.
     */
    override fun b(info: k_2) {
        val isFrontCamera: Boolean
        val streamObserver = owner as androidx.camera.view.d_2
        Logger.d("PreviewView", "Preview transformation info updated. $info")
        // The flag is true only when extra's o().g() returns exactly 0, and any other value gives
        // false.
        if ((extra as v_2).o().g() == 0) {
            isFrontCamera = true
        } else {
            isFrontCamera = false
        }
        val previewView = streamObserver.a
        val transformation = previewView.d
        val imageSize: Size = (data as a2_2).b
        Logger.d(
            "PreviewTransform",
            "Transformation info set: $info $imageSize $isFrontCamera"
        )
        // Every transformation field is assigned before previewView.a() runs, so the recompute
        // sees one consistent set of values.
        transformation.b = info.a
        transformation.c = info.b
        val rotationDegrees: Int = info.c
        transformation.e_3 = rotationDegrees
        transformation.a = imageSize
        transformation.f = isFrontCamera
        transformation.g = info.d
        transformation.d = info.e
        // When rotation is -1, e is always true; otherwise e is true only if previewView.b is a
        // SurfacePreviewImplementation, so rotation 90 with a null implementation gives false.
        if (rotationDegrees != -1) {
            val implementation = previewView.b
            if (implementation == null || implementation !is SurfacePreviewImplementation) {
                previewView.e = false
            } else {
                previewView.e = true
            }
        } else {
            previewView.e = true
        }
        previewView.a()
    }

    override fun forwardMessages(list: ArrayList<Any>) {
        when (kind) {
            // sends a card message to the channel
            10 -> {
                // Kind 10 builds and sends one message at once, without the timer used by the
                // batch branch.
                val msg = WKMsg()
                val channel = data as WKChannel
                msg.channelID = channel.channelID
                msg.channelType = channel.channelType
                // extra must be a WKCardContent, and copying its type onto msg keeps the message
                // type consistent with baseContentMsgModel.
                val content: WKMessageContent = extra as WKCardContent
                msg.type = content.type
                msg.baseContentMsgModel = content
                msg.setChannelInfo(channel)
                SendHub.sender.sendMessage(msg)
            }

            else -> {
                // For this branch owner is a ChatActivity, extra the list of message contents and
                // data the single target channel.
                val chatActivity = owner as ChatActivity
                val entries = ArrayList<Any>()
                WKSendOptions().setting.receipt = chatActivity.getChatChannel().receipt
                val messages = extra as ArrayList<*>
                val size: Int = messages.size
                // Creates one entry per message, all aimed at the same channel and kept in list
                // order.
                for (i in 0 until size) {
                    entries.add(
                        ForwardEntry(
                            messages[i] as WKMessageContent,
                            data as WKChannel
                        )
                    )
                }
                val sender = SendHub.sender
                // The timer and index are passed as one-element arrays, so the task gets shared
                // references it can update in place.
                val timer = arrayOf(Timer())
                val index: IntArray = intArrayOf(0)
                // sends the queued entries one after another every 150 ms
                timer[0].schedule(ForwardTimerTask(
                    sender,
                    index,
                    entries,
                    timer
                ), 0L, 150L)
            }
        }
    }

    /**
     * Both branches pass extra and data unchanged to onMessageListDialogItem; kind 9 reaches the
     * listener through an OptionItem, and a null item there throws.
     */
    override fun onClick(view: View) {
        when (this.kind) {
            9 -> {
                val item = owner as OptionItem
                val bundle = extra as String?
                val value = data as String?
                item.listener.onMessageListDialogItem(bundle, value)
            }

            else -> {
                // Outside kind 9 the owner itself is the listener, and if it is null the ?. call
                // makes the click do nothing.
                val dialogListener: MessageListDialogListener? = owner as MessageListDialogListener?
                val bundle = extra as String?
                val value = data as String?
                dialogListener?.onMessageListDialogItem(bundle, value)
            }
        }
    }

    /**
     * Both branches only forward the stored slots to a static manager method: kind 3 to
     * ConnectionManager.b and any other kind to MsgManager.k.
     */
    override fun onMainThread() {
        when (this.kind) {
            3 -> {
                val address = data as String?
                ConnectionManager.b(
                    owner as ConnectionManager,
                    extra as ConnectionManager.IRequestIP,
                    address
                )
            }

            else -> {
                val resultListener = data as IUploadAttacResultListener?
                MsgManager.k(owner as MsgManager, extra as WKMsg, resultListener)
            }
        }
    }

    /**
     * In both branches an empty list does nothing, so no sends, toasts or UI resets happen.
     */
    override fun onResult(list: ArrayList<Any>) {
        when (this.kind) {
            13 -> {
                if (!list.isEmpty()) {
                    // For kind 13 owner is the OptionAdapter, extra the multi-forward content and
                    // data the ForwardPanel.
                    val optionAdapter = owner as OptionAdapter
                    val optionCount: Int = optionAdapter.b.size
                    for (i in 0 until optionCount) {
                        (optionAdapter.b[i] as OptionItem).selected = false
                        (optionAdapter.b[i] as OptionItem).checked = false
                    }
                    optionAdapter.notifyItemRangeChanged(0, optionAdapter.getItemCount())
                    val channelCount: Int = list.size
                    for (i in 0 until channelCount) {
                        val channel = list[i] as WKChannel
                        val options = WKSendOptions()
                        options.setting.receipt = channel.receipt
                        // Each channel is sent immediately with its own receipt setting, so three
                        // selected channels produce three sendWithOptions calls in list order.
                        WKIM.getInstance().getMsgManager()
                            .sendWithOptions(
                                extra as WKMultiForwardContent,
                                channel,
                                options
                            )
                    }
                    val toasts = ToastHelper.instance
                    val forwardPanel = data as ForwardPanel
                    toasts.show(3, forwardPanel.chatActivity.getString(UiR.string.is_forward))
                    // channelAdapter must be set by now, or the !! throws after the messages have
                    // already been sent.
                    val channelAdapter = forwardPanel.channelAdapter!!
                    val itemCount: Int = channelAdapter.b.size
                    for (i in 0 until itemCount) {
                        (forwardPanel.channelAdapter!!.b[i] as ForwardChannelItem).selected = false
                    }
                    channelAdapter.notifyItemRangeChanged(0, channelAdapter.getItemCount())
                    val selectionView = forwardPanel.selectionView
                    if (selectionView != null) {
                        selectionView.setVisibility(View.GONE)
                    }
                    // Kind 13 shows both action views, while the other branch shows only
                    // actionView.
                    forwardPanel.actionView.setVisibility(View.VISIBLE)
                    forwardPanel.secondActionView.setVisibility(View.VISIBLE)
                    // onForwarded runs last, after sending and after all selection state and
                    // visibility are reset.
                    forwardPanel.onForwarded.invoke()
                }
            }

            else -> {
                // For this branch owner is the message list, extra the ForwardPanel and data the
                // OptionAdapter.
                val entries = ArrayList<Any>()
                if (!list.isEmpty()) {
                    val iterator: Iterator<Any> = list.iterator()
                    val forwardPanel = extra as ForwardPanel
                    // Entries are grouped by channel, so 2 channels and 3 messages give 6 entries
                    // ordered c1m1, c1m2, c1m3, c2m1, c2m2, c2m3.
                    while (iterator.hasNext()) {
                        val channel: WKChannel = iterator.next() as WKChannel
                        val messages = owner as ArrayList<*>
                        val messageCount: Int = messages.size
                        for (i in 0 until messageCount) {
                            val options = WKSendOptions()
                            options.setting.receipt =
                                forwardPanel.chatActivity.getChatChannel()
                                    .receipt
                            entries.add(
                                ForwardEntry(
                                    messages[i] as WKMessageContent,
                                    channel
                                )
                            )
                        }
                    }
                    val sender = SendHub.sender
                    val timer = arrayOf(Timer())
                    val index = intArrayOf(0)
                    timer[0].schedule(ForwardTimerTask(
                        sender,
                        index,
                        entries,
                        timer
                    ), 0L, 150L)
                    // The toast is shown right after scheduling, while the timer may still be
                    // sending entries.
                    ToastHelper.instance.show(3, forwardPanel.chatActivity.getString(UiR.string.is_forward))
                    val optionAdapter = data as OptionAdapter
                    val optionCount: Int = optionAdapter.b.size
                    for (i in 0 until optionCount) {
                        (optionAdapter.b[i] as OptionItem).selected = false
                        (optionAdapter.b[i] as OptionItem).checked = false
                    }
                    optionAdapter.notifyItemRangeChanged(0, optionAdapter.getItemCount())
                    val selectionView = forwardPanel.selectionView
                    if (selectionView != null) {
                        selectionView.setVisibility(View.GONE)
                    }
                    forwardPanel.actionView.setVisibility(View.VISIBLE)
                    forwardPanel.onForwarded.invoke()
                }
            }
        }
    }

    /**
     * Copies data as plain text to the clipboard after resetting the clicked view's background,
     * then confirms with a toast.
     */
    override fun onClick() {
        val userDetailActivity = owner as UserDetailActivity
        val color = ColorUtils.getColor(userDetailActivity, UiR.color.transparent)
        (extra as View).setBackgroundColor(color)
        (userDetailActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("Label", (data as String?)))
        ToastHelper.instance.show(3, userDetailActivity.getString(UiR.string.copyed))
    }

    fun releaseStream() {
        val activeObserver = (owner as androidx.camera.view.d_2).a.g
        var observer: a_2
        // The loop retries while the active slot still holds this observer; it exits after a
        // successful compare-and-set, which reports IDLE, or once another value replaces it, in
        // which case IDLE is not reported.
        do {
            observer = extra as a_2
            if (activeObserver.compareAndSet(observer, null)) {
                observer.b(PreviewView.StreamState.IDLE)
                break
            }
        } while (activeObserver.get() === observer)
        // Any pending future is cancelled without interrupting and then cleared, whether or not
        // this observer was the active one.
        val future = observer.e
        if (future != null) {
            future.cancel(false)
            observer.e = null
        }
        (data as v_2).f().a(observer)
    }
}
