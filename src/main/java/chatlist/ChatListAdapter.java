package chatlist;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.uikit.R;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKImageContent;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The chat screen's message list: each row shows its message's text and whether its item is
 * highlighted; a long press on a row goes to onLongClick, a tap on an image message's row to
 * onImageClick. A tap on a file message's row plays an audio file and opens another in
 * FileDetailActivity; a contact card shows its label and name. A received message's row shows its
 * sender's avatar, whose long press mentions the sender.
 */
public final class ChatListAdapter extends com.chat.base.msg.ChatAdapter {
    public final List<ChatListItem> items = new ArrayList<>();
    public Consumer<WKMsg> onLongClick;
    public Consumer<WKMsg> onImageClick;
    /** Told of a tap on a mixed message's row. */
    public Consumer<WKMsg> onMixedClick;
    /** Plays the file messages tapped in the list. */
    public final FilePlayer player = new FilePlayer();

    /** 1 for a message received from someone else, 0 for the others. */
    @Override
    public int getItemViewType(int position) {
        String from = items.get(position).wkMsg == null ? null : items.get(position).wkMsg.fromUID;
        return from != null && !from.equals(com.chat.base.config.AppConfig.getUid()) ? 1 : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == 1 ? R.layout.item_chat_row_received : R.layout.item_chat_row, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ChatListItem item = items.get(position);
        holder.itemView.setActivated(item.highlighted);
        WKMsg msg = item.wkMsg;
        // A message being sent shows faded, one that failed shows disabled.
        holder.itemView.setAlpha(msg != null && msg.status == 0 ? 0.5f : 1f);
        holder.itemView.setEnabled(msg == null || msg.status != 2);
        // The row's text view is the row itself, or beside the sender's avatar.
        TextView text = holder.itemView.findViewById(R.id.nameTv);
        View avatar = holder.itemView.findViewById(R.id.avatarView);
        if (avatar != null) {
            ((com.chat.base.ui.components.AvatarView) avatar).showAvatar(msg.fromUID, (byte) 1);
            avatar.setOnLongClickListener(new com.chad.library.adapter.base.LongClickHandler(3, (message.AdapterHost) () -> this, new message.ChatMessageItem(msg)));
        }
        if (msg != null && msg.remoteExtra != null && msg.remoteExtra.revoke == 1) {
            // A revoked message shows who revoked it; the sender's own one can be edited again.
            text.setText(app.media.CompatUtils.getRevokeMessageText(msg));
            if (msg.fromUID != null && msg.fromUID.equals(com.chat.base.config.AppConfig.getUid())) {
                holder.itemView.setOnClickListener(new app.media2.MediaSessionHelper(
                        new app.chat.ChatItemProvider(new app.chat.ChatAdapter(holder.itemView.getContext())), new app.chat.ChatMessageItem(msg)));
            }
        } else if (msg != null && msg.baseContentMsgModel != null) {
            text.setText(msg.baseContentMsgModel instanceof WKTextContent
                    ? ((WKTextContent) msg.baseContentMsgModel).content : msg.baseContentMsgModel.displayContent);
            if (msg.baseContentMsgModel instanceof WKImageContent) {
                holder.itemView.setOnClickListener(v -> onImageClick.accept(msg));
            }
            if (msg.baseContentMsgModel instanceof com.lorvevan.wukongim.msgmodel.WKMixedMessageContent) {
                holder.itemView.setOnClickListener(v -> onMixedClick.accept(msg));
            }
            if (msg.baseContentMsgModel instanceof com.chat.base.msg.model.WKFileContent) {
                // An audio file plays on a tap, and while it plays, its row shows how far; another file opens in FileDetailActivity.
                String name = ((com.chat.base.msg.model.WKFileContent) msg.baseContentMsgModel).fileName;
                text.setText(name);
                player.listen(new v5.FileItemListener(new v5.FileItemListener.Item(msg), p -> text.setText(name + "  " + Math.round(p * 100) + "%"), text::invalidate));
                String type = name == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
                text.setOnClickListener(v -> {
                    if (type != null && type.startsWith("audio/")) {
                        player.play(msg, () -> notifyItemChanged(items.indexOf(item)));
                    } else {
                        v.getContext().startActivity(new Intent(v.getContext(), com.chat.uikit.chat.FileDetailActivity.class)
                                .putExtra("content", (com.chat.base.msg.model.WKFileContent) msg.baseContentMsgModel).putExtra("channelId", msg.channelID));
                    }
                });
            }
            if (msg.baseContentMsgModel instanceof com.chat.uikit.chat.msgmodel.WKCardContent) {
                // A contact card shows its label and the name of the user that it shows.
                text.setText("[" + text.getContext().getString(R.string.chat_card) + "] " + ((com.chat.uikit.chat.msgmodel.WKCardContent) msg.baseContentMsgModel).name);
            }
        }
        holder.itemView.setOnLongClickListener(v -> {
            if (onLongClick != null && msg != null) {
                onLongClick.accept(msg);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Refreshes the row at position with the kind of refresh as its payload. */
    public void refreshItem(int position, com.chat.base.msg.ChatAdapter.RefreshType type) {
        if (position >= 0 && position < items.size()) {
            notifyItemChanged(position, type);
        }
    }
}
