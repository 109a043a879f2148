package chatlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen's message list: each row shows whether its item is highlighted.
 */
public final class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ChatListItem> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setActivated(items.get(position).highlighted);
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
