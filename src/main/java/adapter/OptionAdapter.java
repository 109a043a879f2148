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

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new CheckBox(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = b.get(position);
        CheckBox box = (CheckBox) holder.itemView;
        box.setText(item.toString());
        box.setChecked(item instanceof option.OptionItem ? ((option.OptionItem) item).checked
                : ((forward.ForwardChannelItem) item).selected);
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
