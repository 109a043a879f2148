package com.chat.uikit.chat;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.t0_2;
import androidx.activity.result.g_2;
import androidx.recyclerview.widget.RecyclerView;

import basebinding.ChatBinding;
import basebinding.ChatPanelBinding;
import chatlist.ChatListAdapter;

import com.chat.base.config.AppConfig;
import com.chat.base.glide.ChooseResult;
import com.chat.base.glide.ChooseResultModel;
import com.chat.base.msg.model.WKFileContent;
import com.chat.base.views.swipeback.SwipeBackActivity;
import com.chat.uikit.R;
import com.chat.uikit.chat.msgmodel.WKCardContent;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKReminder;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import com.lorvevan.wukongim.msgmodel.WKMixedMessageContent;
import com.lorvevan.wukongim.msgmodel.WKTextContent;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Timer;

import app.adapter.Multiplexer;
import app.chat.MultiTypeAdapter;
import app.dispatch2.DispatchCallback;
import adapter.OptionAdapter;
import app.model2.DialogHelper;
import app.task.ChatActionHandler;
import com.chat.uikit.chat.msgmodel.WKMultiForwardContent;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import forward.ForwardChannelItem;
import panel.ForwardPanel;
import app.lifecycle.CallbackDispatcher;
import app.task.ContactsUpdateHandler;
import chatlist.ChatListItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.views.MsgMenuPopup;
import com.chat.base.ui.dialog.AttachDialog;
import app.chat.ReminderListener;
import app.chat.helper.PanelHelper;
import app.chat.mixedmedia.MessageSendTask;
import app.chat.mixedmedia.MixedMessageSenders;
import app.chat.mixedmedia.PendingMessage;
import app.model2.ToastHelper;
import app.task2.TaskRunnable;
import choose.ChooseResultListener;
import permissions.RoleLimitHolder;

/**
 * The chat screen of one channel, given by the extras "channelId" and "channelType": its messages
 * and the reminders not yet seen, mentions (type 1) and join requests (type 2).
 */
public class ChatActivity extends SwipeBackActivity implements conversation.ChatView {
    /** The message list's adapter. */
    public final ChatListAdapter chatAdapter = new ChatListAdapter();
    public ChatBinding binding;
    /** Messages that wait to be sent; while there are any, the panel stays shown. */
    public int pendingCount;
    /** The chat's state; 0 while idle. */
    public int chatState;
    /** True while a request of the chat waits for its answer. */
    public boolean isBusy;
    public PanelHelper panelHelper = new PanelHelper();
    /** Opens the mixed media screen for the picked media; what it sends comes back as a result. */
    public final g_2<Intent> mixedMediaLauncher = registerForActivityResult(new t0_2(3), result -> sendMixed(result));
    public String selfUid;
    public String channelId;
    public final ArrayList<WKReminder> typeOneReminders = new ArrayList<>();
    public final ArrayList<WKReminder> typeTwoReminders = new ArrayList<>();
    /** Whether the rows of the shown messages may refresh; off while a chat image is shown full screen. */
    public boolean allowRefresh = true;
    /** The senders to mention in the next message, in the order they were picked. */
    public final ArrayList<String> mentionUids = new ArrayList<>();

    /** What the user's role allows: q5.v_2 for pictures and videos, the holder for stickers. */
    public final q5.v_2 roleConfig = new q5.v_2();
    public final RoleLimitHolder roleLimitHolder = new RoleLimitHolder();
    /** The milliseconds between two queued messages. */
    static final long SEND_PERIOD = 200;
    /** The messages given since the last send tick; null when none waits. */
    ArrayList<PendingMessage> batch;
    /** Where the next picked media go. */
    ChooseResultListener pickListener;
    /** Picks a file in ChooseFileActivity; it is sent as a file message. */
    public final g_2<Intent> fileLauncher = registerForActivityResult(new t0_2(3), result -> sendFile(result));
    /** Picks images and videos in the system picker; they go to the picker's listener (x_2 kind 10). */
    public final g_2<Intent> albumLauncher = registerForActivityResult(new t0_2(3), result -> onMediaPicked(result));
    /** Previews the new image that its hint offered; the confirmed one is sent as an image. */
    public final g_2<Intent> previewLauncher = registerForActivityResult(new t0_2(3), result -> sendNewImage(result));
    /** Picks contacts in ChooseContactsActivity; each is sent to this chat as a contact card. */
    public final g_2<Intent> cardLauncher = registerForActivityResult(new t0_2(3), result -> sendCards(result));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chat);
        channelId = getIntent().getStringExtra("channelId");
        selfUid = AppConfig.getUid();
        binding = new ChatBinding(new ChatPanelBinding(findViewById(R.id.panelContainer)), findViewById(R.id.focusView));
        binding.editText = findViewById(R.id.editText);
        for (WKMsg msg : WKIM.getInstance().getMsgManager().messages) {
            if (channelId != null && channelId.equals(msg.channelID)) {
                ChatListItem item = new ChatListItem();
                item.wkMsg = msg;
                chatAdapter.items.add(item);
            }
        }
        chatAdapter.onLongClick = this::showMessageMenu;
        chatAdapter.conversationContext = this;
        chatAdapter.onImageClick = this::showImage;
        chatAdapter.onMixedClick = this::showMixedMedia;
        WKIM.getInstance().getMsgManager().addOnUploadAttachListener(app.chat.AttachmentUploader.instance);
        WKIM.getInstance().getMsgManager().addOnRefreshMsgListener("ChatActivity", this::onMessageRefresh);
        findViewById(R.id.remindTv).setOnClickListener(v -> showFirstMention());
        markRead();
        loadRoleLimit();
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(chatAdapter);
        new Thread(new TaskRunnable(0, this, getChatChannel())).start();
        WKIM.getInstance().getReminderManager().addOnNewReminderListener("ChatActivity", new ReminderListener(this, 1));
        findViewById(R.id.sendBtn).setOnClickListener(v -> sendText());
        chatpanel.ChatPanelHelper panel = new chatpanel.ChatPanelHelper(this, findViewById(R.id.emojiIv), findViewById(R.id.voiceIv),
                binding.panelBinding.panelContainer, findViewById(R.id.editText),
                new chatpanel.PanelHolder(new com.effective.android.panel.view.PanelSwitchLayout(this)));
        keepKeyboardState((com.effective.android.panel.view.PanelSwitchLayout) panel.panelHolder.layout);
        findViewById(R.id.voiceIv).setOnClickListener(v -> {
            permissionCallback = new kotlin.reflect.jvm.internal.impl.protobuf.c0_2(panel, 18);
            requestPermissions(new String[]{android.Manifest.permission.RECORD_AUDIO}, 1);
        });
        findViewById(R.id.fileBtn).setOnClickListener(v -> fileLauncher.a(new Intent(this, ChooseFileActivity.class)));
        findViewById(R.id.cardBtn).setOnClickListener(v -> cardLauncher.a(new Intent(this, com.chat.uikit.contacts.ChooseContactsActivity.class)));
        findViewById(R.id.albumBtn).setOnClickListener(v -> pickMedia(this::sendMedia));
        findViewById(R.id.mixedBtn).setOnClickListener(v -> pickMedia(list -> {
            com.bumptech.glide.manager.w holder = new com.bumptech.glide.manager.w();
            holder.b = true;
            holder.c = this;
            holder.d = roleConfig;
            new Multiplexer(holder, 20).c(list);
        }));
        findViewById(R.id.stickerAddBtn).setOnClickListener(v -> pickMedia(list -> {
            com.xiaomi.push.h2_2 holder = new com.xiaomi.push.h2_2();
            holder.b = this;
            holder.c = roleLimitHolder;
            new kotlin.reflect.jvm.internal.d_2(holder, 0).onChooseResult(list);
        }));
        showNewImage();
        if (getIntent().getByteExtra("channelType", (byte) 1) == 1) {
            findViewById(R.id.personalInfoBtn).setVisibility(View.VISIBLE);
            findViewById(R.id.personalInfoBtn).setOnClickListener(v -> startActivity(new Intent(this, ChatPersonalActivity.class).putExtra("channelId", channelId)));
            showInputState();
        }
        if (getIntent().getByteExtra("channelType", (byte) 1) == 2) {
            findViewById(R.id.groupInfoBtn).setVisibility(View.VISIBLE);
            findViewById(R.id.groupInfoBtn).setOnClickListener(v -> startActivity(new Intent(this, com.chat.uikit.group.GroupDetailActivity.class).putExtra("groupId", channelId)));
        }
    }

    /**
     * Lays the panel switch layout out in the screen, where the window's insets tell it of the keyboard: its
     * height is kept, and once it hides with no panel open, the panel resets and the chat takes the focus back.
     */
    void keepKeyboardState(com.effective.android.panel.view.PanelSwitchLayout layout) {
        ((android.view.ViewGroup) binding.focusView.getParent()).addView(layout);
        layout.keyboardListeners.add(new app.chat.mediapicker.KeyboardHeightListener());
        layout.panelListeners.add(new app.chat.mediapicker.BackFocusCallback(this, 1));
    }

    /**
     * A one-to-one chat with someone who deleted or blacklisted the user takes no input; one with
     * someone not followed says so.
     */
    void showInputState() {
        boolean deleted = app.model2.CalendarItemStyle.isDeleted(channelId);
        boolean blacklisted = app.model2.CalendarItemStyle.isBlacklisted(channelId);
        if (deleted || blacklisted) {
            binding.editText.setEnabled(false);
            findViewById(R.id.sendBtn).setEnabled(false);
            binding.editText.setHint(deleted ? R.string.chat_be_deleted : R.string.chat_be_blacklisted);
        } else if (app.model2.CalendarItemStyle.isNotFollowed(channelId)) {
            binding.editText.setHint(R.string.chat_not_friend);
        }
    }

    /** A message of this chat was sent or its status changed: it is added, or its row shows the status. */
    void onMessageRefresh(WKMsg msg) {
        if (channelId == null || !channelId.equals(msg.channelID)) {
            return;
        }
        ArrayList<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < chatAdapter.items.size(); i++) {
            if (chatAdapter.items.get(i).wkMsg == msg) {
                indexes.add(i);
            }
        }
        if (!indexes.isEmpty()) {
            if (allowRefresh) {
                runOnUiThread(new TaskRunnable(19, this, indexes));
            }
            return;
        }
        runOnUiThread(() -> {
            ChatListItem item = new ChatListItem();
            item.wkMsg = msg;
            chatAdapter.items.add(item);
            chatAdapter.notifyDataSetChanged();
        });
    }

    /** Highlights the message of the first mention not yet seen. */
    void showFirstMention() {
        for (int i = 0; i < chatAdapter.items.size() && !typeOneReminders.isEmpty(); i++) {
            if (typeOneReminders.get(0).messageID.equals(chatAdapter.items.get(i).wkMsg.messageID)) {
                binding.focusView.post(new androidx.camera.camera2.internal.l_2(i, 4, this));
                return;
            }
        }
    }

    /** Loads the user's role limit, which both roleConfig and roleLimitHolder hold once it answers. */
    void loadRoleLimit() {
        user.UserModel.instance.request(user.UserModel.createService(account.AccountService.class).getUserLimit(selfUid),
                new com.google.common.cache.u_2((usercallback.UserLimitCallback) (code, info) -> {
                    if (code == 200) {
                        roleConfig.a = info.limit;
                        roleLimitHolder.roleLimit = info.limit;
                    }
                }, 26));
    }

    /** The shown messages are read: the highest seq among them becomes the channel's read seq. */
    void markRead() {
        if (com.google.common.reflect.x_2.instance == null) {
            com.google.common.reflect.x_2.instance = new com.google.common.reflect.x_2(new java.util.HashMap<String, Long>(), 0, null, new java.util.HashMap<>());
        }
        long maxSeq = 0;
        for (ChatListItem item : chatAdapter.items) {
            maxSeq = Math.max(maxSeq, item.wkMsg.messageSeq);
        }
        com.google.common.reflect.x_2.instance.updateMaxMessageSeq(channelId, getChatChannel().channelType, maxSeq);
    }

    /**
     * Starts picking messages to forward: the shown messages become options to check, the recent
     * chats quick targets, and the forward bar takes the place of the input bar and the tool row.
     */
    public void startMultiSelect() {
        OptionAdapter messages = new OptionAdapter();
        for (ChatListItem item : chatAdapter.items) {
            WKMessageContent content = item.wkMsg.baseContentMsgModel;
            messages.b.add(new option.OptionItem(content instanceof WKTextContent ? ((WKTextContent) content).content : content.displayContent, null));
        }
        View selection = findViewById(R.id.multiSelectLayout);
        ForwardPanel panel = new ForwardPanel(this, findViewById(R.id.inputLayout), findViewById(R.id.toolLayout), () -> kotlin.Unit.INSTANCE);
        panel.selectionView = selection;
        panel.channelAdapter = new OptionAdapter();
        for (WKUIConversationMsg conversation : WKIM.getInstance().getConversationManager().conversations) {
            WKChannel channel = conversation.getWkChannel();
            panel.channelAdapter.b.add(new ForwardChannelItem(channel != null ? channel : new WKChannel(conversation.channelID, conversation.channelType)));
        }
        // A recent chat checked is confirmed, then the picked messages go to it alone.
        panel.channelAdapter.onChecked = item -> DialogHelper.showConfirmDialog(this, null,
                getString(R.string.chat_forward_to, ((ForwardChannelItem) item).channel.channelID), true,
                getString(R.string.cancel), getString(R.string.sure), (dialog, which) -> {
                    new ChatActionHandler(this, 0, pickedContents(messages), ((ForwardChannelItem) item).channel).forwardMessages(new ArrayList<>());
                    selection.setVisibility(View.GONE);
                    panel.actionView.setVisibility(View.VISIBLE);
                    panel.secondActionView.setVisibility(View.VISIBLE);
                });
        findViewById(R.id.forwardOneByOneBtn).setOnClickListener(v -> ChooseChatActivity.choose(this,
                list -> new ChatActionHandler(pickedContents(messages), 0, panel, messages).onResult((ArrayList<Object>) list)));
        findViewById(R.id.forwardMergedBtn).setOnClickListener(v -> {
            WKMultiForwardContent content = new WKMultiForwardContent();
            content.msgList.addAll(pickedMessages(messages));
            ChooseChatActivity.choose(this, list -> new ChatActionHandler(messages, 13, content, panel).onResult((ArrayList<Object>) list));
        });
        ((RecyclerView) findViewById(R.id.msgSelectRv)).setAdapter(messages);
        ((RecyclerView) findViewById(R.id.forwardChannelRv)).setAdapter(panel.channelAdapter);
        selection.setVisibility(View.VISIBLE);
        panel.actionView.setVisibility(View.GONE);
        panel.secondActionView.setVisibility(View.GONE);
    }

    /** The messages checked among the options, in the list's order. */
    ArrayList<WKMsg> pickedMessages(OptionAdapter messages) {
        ArrayList<WKMsg> picked = new ArrayList<>();
        for (int i = 0; i < messages.b.size(); i++) {
            if (((option.OptionItem) messages.b.get(i)).checked) {
                picked.add(chatAdapter.items.get(i).wkMsg);
            }
        }
        return picked;
    }

    /** The contents of the messages checked among the options. */
    ArrayList<WKMessageContent> pickedContents(OptionAdapter messages) {
        ArrayList<WKMessageContent> contents = new ArrayList<>();
        for (WKMsg msg : pickedMessages(messages)) {
            contents.add(msg.baseContentMsgModel);
        }
        return contents;
    }

    /** The message's menu, a MsgMenuPopup in an AttachDialog; forward sends it to the chats chosen in ChooseChatActivity. */
    public void showMessageMenu(WKMsg msg) {
        AttachDialog dialog = new AttachDialog(this);
        ArrayList<Object> items = new ArrayList<>();
        items.add(new PopupMenuItem(R.string.chat_forward, 0, () -> ChooseChatActivity.choose(this,
                new ContactsUpdateHandler(0, new app.chat.ChatAdapter(this), msg)::onResult)));
        items.add(new PopupMenuItem(R.string.chat_reply, 0, () -> {
            showReplyMsg(msg);
            new app.stub.StubCallbacks().showDelayed(this, binding.editText);
        }));
        // Select is the same for every message: its supplier (DispatchCallback kind 19) ignores the message.
        items.add(new DispatchCallback(new PopupMenuItem(R.string.chat_multi_select, 0, this::startMultiSelect), 19).apply(msg));
        MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_popup_menu, 3, items);
        CallbackDispatcher clicks = new CallbackDispatcher(4, dialog, adapter);
        adapter.g = (list, view, position) -> clicks.onItemClick((BaseQuickAdapter<?, ?>) list, view, position);
        MsgMenuPopup menu = new MsgMenuPopup(this);
        menu.recyclerView.setId(R.id.recyclerView);
        menu.recyclerView.setAdapter(adapter);
        menu.menuCount = items.size();
        menu.popupWidth = getResources().getDisplayMetrics().widthPixels;
        dialog.setContentView(menu);
        dialog.show();
    }

    /** Shows the message's image full screen; while it shows, ChatActivityListener keeps the rows from refreshing. */
    void showImage(WKMsg msg) {
        com.lxj.xpopup.core.ImageViewerPopupView viewer = new com.lxj.xpopup.core.ImageViewerPopupView(this);
        viewer.a = new com.lxj.xpopup.core.PopupInfo();
        viewer.a.callback = new app.model2.ChatActivityListener(new kotlin.reflect.jvm.internal.d_2((app.chat.ChatPanel) () -> chatAdapter, 0));
        androidx.constraintlayout.widget.w.C(this, ((com.lorvevan.wukongim.msgmodel.WKImageContent) msg.baseContentMsgModel).localPath, viewer.imageView);
        viewer.q();
    }

    /** Shows the mixed message's images and videos in a grid; a tapped one opens in the media preview (CallbackDispatcher's item click). */
    void showMixedMedia(WKMsg msg) {
        WKMixedMessageContent content = (WKMixedMessageContent) msg.baseContentMsgModel;
        BaseQuickAdapter<WKMixedMessageContent.Item, com.chad.library.adapter.base.viewholder.BaseViewHolder> grid = new BaseQuickAdapter<>(R.layout.item_pop_media_mixed, content.content.items) {
            @Override
            protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, WKMixedMessageContent.Item item) {
                holder.setGone(R.id.deleteIv, true);
                holder.setGone(R.id.videoPlayIv, !"video".equals(item.mediaType));
                androidx.constraintlayout.widget.w.C(ChatActivity.this, media.MediaUrls.resolve(item), holder.getView(R.id.coverView));
            }
        };
        CallbackDispatcher clicks = new CallbackDispatcher(0, new message.ChatMessageHost(this), content);
        grid.g = (list, view, position) -> clicks.onItemClick(grid, view, position);
        RecyclerView gridView = new RecyclerView(this);
        gridView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this, 3));
        gridView.setAdapter(grid);
        AttachDialog dialog = new AttachDialog(this);
        dialog.setContentView(gridView);
        dialog.show();
    }

    /** Told whether the permissions last asked for were granted. */
    utils.PermissionCallback permissionCallback;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionCallback != null) {
            permissionCallback.onResult(grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * Sends the typed text, mentioning the senders picked since the last one and answering the
     * message that Reply picked, on the UI thread, and empties the input.
     */
    void sendText() {
        String text = binding.editText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        binding.editText.setText("");
        WKTextContent content = new WKTextContent(text);
        if (!mentionUids.isEmpty()) {
            content.mentionInfo = new WKMessageContent.MentionInfo();
            content.mentionInfo.uids.addAll(mentionUids);
            mentionUids.clear();
        }
        if (replyMsg != null) {
            // The text answers the message that Reply picked; the next one answers none.
            content.reply = new com.lorvevan.wukongim.msgmodel.WKReply();
            content.reply.message_id = replyMsg.messageID;
            replyMsg = null;
            binding.editText.setHint(null);
        }
        runOnUiThread(new TaskRunnable(18, this, content));
    }

    /** Sends the file that ChooseFileActivity returned under "paths". */
    void sendFile(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }
        File file = new File(result.getData().getStringExtra("paths"));
        WKFileContent content = new WKFileContent();
        content.localPath = file.getPath();
        content.fileName = file.getName();
        content.extension = file.getName().substring(file.getName().lastIndexOf('.') + 1);
        content.fileSize = file.length();
        sendMessageContent(content);
    }

    /** Sends the picked images and videos, one message each, when the role allows uploads. */
    void sendMedia(ArrayList<ChooseResult> list) {
        com.xiaomi.mipush.sdk.e0_2 holder = new com.xiaomi.mipush.sdk.e0_2();
        holder.b = this;
        holder.c = roleConfig;
        new Multiplexer(holder, 19).c(list);
    }

    /**
     * Offers the newest image of the device's media store once: unless it is the one last shown
     * (kept under "new_img_path"), its hint shows; a tap opens it in PreviewNewImgActivity.
     */
    void showNewImage() {
        try (android.database.Cursor cursor = getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{android.provider.MediaStore.Images.Media.DATA}, null, null, android.provider.MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            String newest = cursor == null || !cursor.moveToFirst() ? null : cursor.getString(0);
            if (newest == null || newest.equals(com.chat.base.config.PreferenceStore.getInstance().getString("new_img_path"))) {
                return;
            }
            popup.NewImagePopup hint = new popup.NewImagePopup(this, findViewById(R.id.newImageLayout));
            hint.onImageClick = path -> previewLauncher.a(new Intent(this, PreviewNewImgActivity.class).putExtra("path", path));
            runOnUiThread(new TaskRunnable(20, hint, newest));
        }
    }

    /** Sends the image that PreviewNewImgActivity returned under "path". */
    void sendNewImage(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }
        ChooseResult image = new ChooseResult();
        image.path = result.getData().getStringExtra("path");
        image.model = ChooseResultModel.image;
        sendMedia(new ArrayList<>(java.util.List.of(image)));
    }

    /** Opens the system picker for images and videos; the picked ones go to the listener. */
    void pickMedia(ChooseResultListener listener) {
        pickListener = listener;
        albumLauncher.a(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"})
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
    }

    /** Copies each picked item into the cache and hands them on as the picker's media. */
    void onMediaPicked(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != RESULT_OK || data == null) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (clip == null && data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (Uri uri : uris) {
            File file = new File(getCacheDir(), System.nanoTime() + "_" + uri.getLastPathSegment());
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
            } catch (IOException | NullPointerException e) {
                continue;
            }
            LocalMedia media = new LocalMedia();
            media.mimeType = getContentResolver().getType(uri);
            media.realPath = file.getPath();
            medias.add(media);
        }
        new com.google.common.reflect.x_2(new androidx.constraintlayout.widget.w(0, null), this, pickListener).onResult(medias);
    }

    /** Sends what ActMediaMixed returned as one mixed message. */
    void sendMixed(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }
        WKMixedMessageContent content = new WKMixedMessageContent();
        for (Object media : result.getData().getParcelableArrayListExtra("medias")) {
            WKMixedMessageContent.MediaItem item = new WKMixedMessageContent.MediaItem();
            item.localPath = ((ChooseResult) media).path;
            item.mediaType = ((ChooseResult) media).model == ChooseResultModel.video ? "video" : "image";
            // A video's cover is its first frame until it is uploaded.
            item.cover = "video".equals(item.mediaType) ? com.xiaomi.push.h2_2.n(item.localPath) : null;
            content.content.items.add(item);
        }
        sendMessageContent(content);
    }

    /** Back in the chat, the messages that were deleted meanwhile (a cleared history) leave the list. */
    @Override
    protected void onRestart() {
        super.onRestart();
        chatAdapter.items.removeIf(item -> !WKIM.getInstance().getMsgManager().messages.contains(item.wkMsg));
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        WKIM.getInstance().getReminderManager().removeNewReminderListener("ChatActivity");
        chatAdapter.player.stop();
        super.onDestroy();
    }

    /** The message that the next message answers, shown as its hint; null when it answers none. */
    public WKMsg replyMsg;

    public void showReplyMsg(WKMsg msg) {
        replyMsg = msg;
        binding.editText.setHint(msg.baseContentMsgModel == null ? null : msg.baseContentMsgModel.displayContent);
    }

    /** The channel of this chat, as the IM SDK keeps it. */
    public WKChannel getChatChannel() {
        byte channelType = getIntent().getByteExtra("channelType", (byte) 1);
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(getIntent().getStringExtra("channelId"), channelType);
        return channel != null ? channel : new WKChannel(getIntent().getStringExtra("channelId"), channelType);
    }

    /** Shows how many mentions are left, or hides the count when there are none. */
    public void refreshReminderViews() {
        show(findViewById(R.id.remindTv), typeOneReminders.size());
    }

    /** Shows how many join requests are left, or hides the count when there are none. */
    public void refreshReminderState() {
        show(findViewById(R.id.applyTv), typeTwoReminders.size());
    }

    /** Sends a contact card to this chat. */
    public void sendCard(WKCardContent card) {
        sendMessageContent(card);
    }

    /** Sends a card of each contact that ChooseContactsActivity returned under "uids". */
    void sendCards(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }
        ArrayList<String> uids = result.getData().getStringArrayListExtra("uids");
        for (String uid : uids) {
            WKChannel contact = WKIM.getInstance().getChannelManager().getChannel(uid, (byte) 1);
            WKCardContent card = new WKCardContent();
            card.uid = uid;
            card.name = contact == null ? uid : contact.channelName;
            new CallbackDispatcher(0, this, card).onSelected(uids);
        }
    }

    /** A long press on a sender's avatar: with mention set, the sender is mentioned once in the next message. */
    public void onSenderLongClick(String fromUID, boolean mention) {
        if (mention && !mentionUids.contains(fromUID)) {
            mentionUids.add(fromUID);
        }
    }

    private static void show(TextView view, int count) {
        view.setText(String.valueOf(count));
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the content to this chat's channel when the group's send interval allows it. The
     * contents given at once are queued and sent one a tick by MessageSendTask.
     */
    public void sendMessageContent(com.lorvevan.wukongim.msgmodel.WKMessageContent content) {
        WKChannel channel = getChatChannel();
        if (content == null) {
            return;
        }
        if (!MixedMessageSenders.instance.canSendMsg(channel.channelID, channel.channelType)) {
            ToastHelper.instance.show(getString(R.string.send_interval_limit));
            return;
        }
        if (batch == null) {
            batch = new ArrayList<>();
            binding.focusView.post(() -> {
                Timer[] timers = {new Timer(true)};
                timers[0].schedule(new MessageSendTask(MixedMessageSenders.instance, new int[]{0}, batch, timers), 0, SEND_PERIOD);
                batch = null;
            });
        }
        batch.add(new PendingMessage(channel, content));
    }
}
