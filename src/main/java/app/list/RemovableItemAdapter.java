package app.list;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.h_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list whose rows show their items' text, and whose rows can be taken out one by one.
 */
public class RemovableItemAdapter extends h_2 {
    public List<Object> getItems() {
        return b;
    }

    public void removeItem(int position) {
        b.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(b.get(position)));
    }

    @Override
    public int getItemCount() {
        return b.size();
    }
}
