/*
 * A BaseQuickAdapter that exposes its item list b and removes rows by position.
 */
package app.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list whose rows can be removed.
 */
public abstract class RemovableItemAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public RemovableItemAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public List<Object> getItems() {
        return b;
    }

    /**
     * Redraws the whole list after the removal. A position outside the list throws
     * IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        b.remove(position);
        notifyDataSetChanged();
    }
}
