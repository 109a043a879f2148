/*
 * Shows each entry of b as a check box labelled by the entry's toString, and keeps the entry's
 * flags in step with the box. Entries must be option.OptionItem or forward.ForwardChannelItem,
 * since any other kind fails the cast when bound. A box that turns on passes its item to onChecked
 * if one is set.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items that can be checked, each shown as a check box with its text.
 */
public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.Holder> {
    public final List<Object> b = new ArrayList<>();
    /** Told of an item that the user checks. */
    public java.util.function.Consumer<Object> onChecked;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new CheckBox(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = b.get(position);
        CheckBox box = (CheckBox) holder.itemView;
        box.setText(item.toString());
        // The old listener is cleared before setChecked so that a recycled box does not write the
        // new position's state into the item it showed before.
        box.setOnCheckedChangeListener(null);
        box.setChecked(item instanceof option.OptionItem ? ((option.OptionItem) item).checked
                : ((forward.ForwardChannelItem) item).selected);
        box.setOnCheckedChangeListener((view, checked) -> {
            if (item instanceof option.OptionItem) {
                ((option.OptionItem) item).checked = checked;
                ((option.OptionItem) item).selected = checked;
            } else {
                ((forward.ForwardChannelItem) item).selected = checked;
            }
            // Unchecking only updates the item's flags; onChecked hears only of checks.
            if (checked && onChecked != null) {
                onChecked.accept(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return b.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(CheckBox itemView) {
            super(itemView);
        }
    }
}
